/*
 * Supplies title, message and image resource IDs for DataLoadingPlaceholder's empty state, which
 * reads them whenever it shows no content. Default is preset, and callers choose another variant
 * by assigning noContentPresenter.
 */
package com.ixderia.fm988.util.architecture

import com.ixderia.fm988.R

sealed class NoContentPresenter(
        val title: Int,
        val message: Int,
        val image: Int
) {

    class Default: NoContentPresenter(
        R.string.no_content,
        R.string.msg_no_content,
        R.drawable.img_placeholder_no_content
    )

    class NoRewards: NoContentPresenter(
        R.string.no_reward,
        R.string.msg_no_rewards,
        R.drawable.img_no_rewards
    )

    /**
     * Shares the NoRewards image but has its own texts.
     */
    class NoInbox: NoContentPresenter(
        R.string.no_inbox,
        R.string.msg_no_inbox,
        R.drawable.img_no_rewards
    )

    class NoBookmarks: NoContentPresenter(
        R.string.no_bookmark,
        R.string.msg_no_bookmark,
        R.drawable.img_no_bookmarks
    )
}

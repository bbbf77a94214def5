/*
 * Binds one chat comment's name and text to a recycled holder, colouring the name by isTalent and
 * capping the text width when maxMessageWidth is set. A comment that is not expanded is first
 * shown at full length with the more link hidden. A posted check then clips it to COLLAPSED_LINES
 * and reveals the link if the laid-out text runs longer. The tag on the comment view ties that
 * deferred check to the model that scheduled it.
 */
package com.ixderia.fm988.epoxy.player.chat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

/**
 * One live chat comment. A long comment shows its first lines and a "more" link until expanded;
 * talents' names are shown in the accent colour.
 */
@EpoxyModelClass(layout = R.layout.item_live_chat_comment)
abstract class LiveChatCommentModel : EpoxyModelWithHolder<LiveChatCommentModel.Holder>() {

    @EpoxyAttribute @JvmField var name: String? = null
    @EpoxyAttribute @JvmField var comment: String? = null
    @EpoxyAttribute @JvmField var isTalent: Boolean = false
    @EpoxyAttribute @JvmField var isCommentExpanded: Boolean = false
    @EpoxyAttribute @JvmField var maxMessageWidth: Int? = null
    @EpoxyAttribute @JvmField var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        holder.nameTextView.text = name
        holder.nameTextView.setTextColor(
            ContextCompat.getColor(context, if (isTalent) R.color.colorAccent else R.color.colorPrimary)
        )
        // A null width leaves whatever maxWidth the recycled view already had.
        maxMessageWidth?.let { holder.commentTextView.maxWidth = it }
        // Reset to unlimited because a recycled view may still carry the clipped line count of an
        // earlier collapsed comment.
        holder.commentTextView.maxLines = Int.MAX_VALUE
        holder.commentTextView.text = comment
        // Hidden on every bind; only the posted check can show it again.
        holder.moreLayoutWrapper.visibility = View.GONE
        holder.moreLayoutWrapper.setOnClickListener(listener)
        holder.commentTextView.tag = this
        if (!isCommentExpanded) {
            // The line count is known only once the text is laid out; by then the holder may show
            // another comment.
            holder.commentTextView.post {
                // Example: a comment laid out on 5 lines exceeds 3, so it is clipped to 3 and the
                // link appears; one of exactly 3 lines is left as it is.
                if (holder.commentTextView.tag === this@LiveChatCommentModel && holder.commentTextView.lineCount > COLLAPSED_LINES) {
                    holder.commentTextView.maxLines = COLLAPSED_LINES
                    holder.moreLayoutWrapper.visibility = View.VISIBLE
                }
            }
        }
    }

    class Holder : KotlinHolder() {
        val nameTextView by bind<TextView>(R.id.nameTextView)
        val commentTextView by bind<TextView>(R.id.commentTextView)
        val moreLayoutWrapper by bind<LinearLayout>(R.id.moreLayoutWrapper)
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}

// TEMPORARY (shell helper, issue 5): the classes of another area that ui/MainActivity.kt names, so that
// the shell compiles before that area lands. Drop this file when the real class comes into the build.
package com.ixderia.fm988.ui.me.rewards.dialog

class RewardsDialogFragment : androidx.fragment.app.DialogFragment() {
    var reward: com.ixderia.fm988.model.reward.Reward? = null

    interface Listener {
        fun onViewReward(reward: com.ixderia.fm988.model.reward.Reward)
        fun onDismissReward(rewardId: String?)
    }
}

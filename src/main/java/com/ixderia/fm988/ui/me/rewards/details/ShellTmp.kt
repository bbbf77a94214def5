// TEMPORARY (shell helper, issue 5): the classes of another area that ui/MainActivity.kt names, so that
// the shell compiles before that area lands. Drop this file when the real class comes into the build.
package com.ixderia.fm988.ui.me.rewards.details

class RewardDetailsDialogFragment : androidx.fragment.app.DialogFragment() {
    interface Listener {
        fun onDismissRewardDetailsDialog(rewardId: String?)
    }
}

class RewardDetailsFragment : androidx.fragment.app.Fragment()

package com.ixderia.fm988.model.reward

/**
 * Tells the reward details screen whether it shows a reward to save or one already saved.
 */
enum class RewardStatus {
    AvailableReward, ClaimedReward
}

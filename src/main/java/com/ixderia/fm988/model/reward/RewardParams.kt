package com.ixderia.fm988.model.reward

/**
 * Body of a claim or a redemption: the user's profile id and the reward id. Both are nullable.
 */
data class RewardParams(
    val userId: Int?,
    val rewardId: String?
)

/*
 * Lays out the reward detail screen from one Reward: a header with title and banner, an 18 dp
 * spacer, then the HTML body with its QR code. setReward stores the reward and requests a rebuild.
 * A null reward builds an empty screen.
 */
package com.ixderia.fm988.epoxy.me.rewardDetails

import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.epoxy.common.MarginModel_
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getHeightByRatio
import com.ixderia.fm988.util.getScreenWidth
import com.ixderia.fm988.util.imageUrlForTargetSize

class RewardDetailsController : EpoxyController() {
    private var reward: Reward? = null

    fun setReward(reward: Reward?) {
        this.reward = reward
        requestModelBuild()
    }

    override fun buildModels() {
        reward?.let { reward ->
            rewardDetailsHeader {
                // These fixed ids stay unique because each build adds every model at most once.
                id("header")
                title(reward.title)
                imageUrl(reward.images?.banner?.imageSet?.let {
                    // The banner is sized from getHeightByRatio and the screen width.
                    it.imageUrlForTargetSize(getHeightByRatio() , getScreenWidth())
                })
            }
            add(MarginModel_().apply {
                id("margin1")
                margin(18.dipToPixels())
            })
            rewardDetailsBody {
                id("body")
                body(reward.body)
                qrCode(reward.qrCode)
            }
        }
    }
}

/*
 * Converts a talent's raw social media entries into SocialNetwork items, each pairing a known
 * network type with the entry's value as url and a drawable icon. getSocialNetworkList is the only
 * way to create instances, since the constructor is private.
 */
package com.ixderia.fm988.model.talent

import com.ixderia.fm988.R

class SocialNetwork private constructor(
    val type: Type,
    val url: String?) {
    enum class Type {
        WECHAT,
        TWITTER,
        INSTAGRAM,
        WEIBO,
        FACEBOOK
    }
    companion object {
        fun getSocialNetworkList(talent: Talent): List<SocialNetwork> {
            val result = ArrayList<SocialNetwork>()
            talent.socialMedia?.forEach {
                // Null entries and type strings other than these five exact lowercase names are
                // skipped; kept items follow input order.
                when (it?.type) {
                    "wechat" -> {result.add(SocialNetwork(Type.WECHAT, it.value))}
                    "twitter" -> {result.add(SocialNetwork(Type.TWITTER, it.value))}
                    "instagram" -> {result.add(SocialNetwork(Type.INSTAGRAM, it.value))}
                    "weibo" -> {result.add(SocialNetwork(Type.WEIBO, it.value))}
                    "facebook" -> {result.add(SocialNetwork(Type.FACEBOOK, it.value))}
                }
            }
            return result
        }
    }

    /**
     * Set once when the object is built, from the type passed to the constructor.
     */
    val iconId = mapNameToIcon()
    private fun mapNameToIcon(): Int {
        return when (type) {
            Type.WECHAT -> R.drawable.ic_wechat
            Type.TWITTER -> R.drawable.ic_twitter
            Type.INSTAGRAM -> R.drawable.ic_instagram
            Type.WEIBO -> R.drawable.ic_weibo
            Type.FACEBOOK -> R.drawable.ic_facebook
        }
    }
}

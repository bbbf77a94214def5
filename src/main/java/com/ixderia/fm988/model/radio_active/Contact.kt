/*
 * Turns call-in contact records into display entries that pair a platform icon and label with the
 * contact's text and data. generateContacts walks the input in order, picks the icon and label
 * from each record's type, and adds one entry per element, so output order and size match the
 * input.
 */
package com.ixderia.fm988.model.radio_active

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.ixderia.fm988.R
import com.ixderia.fm988.model.callin.CallInContact

data class Contact(
    val platformImage: Drawable?,
    val platform: String?,
    val contactForDisplay: String?,
    val contact: String?
) {

    companion object {
        /**
         * Resolves drawables and strings through the given Context at call time. A null list gives
         * an empty list, and a null element still gives an entry with an empty label and strings.
         */
        fun generateContacts(
            context: Context,
            callInContacts: List<CallInContact?>?
        ): List<Contact> {
            val list = ArrayList<Contact>()

            callInContacts?.forEach { contact ->
                var drawable: Drawable? = null
                var label = ""

                // Matching ignores case, so "WhatsApp" takes the first branch. A null record or
                // type becomes "" and matches no branch.
                when (contact?.type?.lowercase() ?: "") {
                    "whatsapp" -> {
                         drawable = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_whatsapp
                        )

                        label = context.getString(R.string.whatsapp)
                    }

                    "wechat" -> {
                        drawable = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_wechat
                        )

                        label = context.getString(R.string.wechat)
                    }

                    "phone" -> {
                        drawable = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_nav_call_in
                        )

                        label = context.getString(R.string.phone)
                    }
                }
                // Unmatched types still add an entry, with a null image and empty label. The shown
                // text is displayText and the dialled or sent contact is data, null becoming "".
                list.add(
                    Contact(
                        platformImage = drawable,
                        platform = label,
                        contactForDisplay = contact?.displayText ?: "",
                        contact = contact?.data ?: "",
                    )
                )
            }
            return list
        }
    }
}

/*
 * Shows an age confirmation dialog and records confirmations in the local SQLite table described
 * by DatabaseHelper.AgeRestrictionDBContract. saveArticleInDB writes one row holding the current
 * user's uid, an article id and a timestamp. loadArticleFromDB reads the rows for a content id
 * back and reports whether one of them belongs to the current user. A row written by
 * saveArticleInDB for an id is therefore what lets loadArticleFromDB return true for that same id
 * and user.
 */
package com.ixderia.fm988.util

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.provider.BaseColumns
import android.view.Window
import android.widget.Button
import com.ixderia.fm988.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

object AgeVerificationHelper {
    fun showAgeVerification(
        context: Context,
        callback: Callback
    ) {
        val dialog = Dialog(
            context,
            -1
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background lets the layout's own background show without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.fragment_age_verification)
        dialog.findViewById<Button>(R.id.yesBtn).setOnClickListener {
            // The positive callback runs before the dialog is dismissed at once.
            callback.onPositiveClick()
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.noBtn).setOnClickListener {
            callback.onNegativeClick()
            // On the negative path the callback runs first and dismissal waits 200 ms on the main
            // looper.
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 200)
        }
        dialog.show()
    }


    /**
     * Implemented by callers to react to the yes and no buttons of showAgeVerification.
     */
    interface Callback {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    fun saveArticleInDB(
        feedsItemId: Int,
        dbHelper: DatabaseHelper
    ) {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("ms"))
        val formattedDate = format.format(currentDate)
        val database = dbHelper.writableDatabase
        val values = ContentValues().apply {
            // Falls back to an empty string when no user is signed in.
            put(
                DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.USER_ID_COLUMN,
                services.userService.currentUser?.uid ?: ""
            )
            put(
                DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.ARTICLE_ID_COLUMN,
                feedsItemId
            )
            put(
                DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.DATE_COLUMN,
                formattedDate
            )
        }
        database?.insert(
            DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.AGE_RESTRICTION_TABLE,
            null,
            values
        )
    }

    fun loadArticleFromDB(
        contentId: Int,
        dbHelper: DatabaseHelper
    ): Boolean {
        return try {
            val db= dbHelper.readableDatabase
            val projection = arrayOf(
                BaseColumns._ID,
                DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.USER_ID_COLUMN,
                DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.ARTICLE_ID_COLUMN,
                DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.DATE_COLUMN
            )
            // The parameterised selection keeps only rows whose article id equals the given
            // content id.
            val selection = "${DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.ARTICLE_ID_COLUMN} = ?"
            val selectionArgs = arrayOf(contentId.toString())
            val cursor: Cursor = db.query(
                DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.AGE_RESTRICTION_TABLE,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                null
            )
            // Keys by user id, so several rows for the same user and article collapse into one
            // entry.
            val articleIdByUserId: HashMap<String, String> = HashMap()
            while (cursor.moveToNext()) {
                val article_id = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.ARTICLE_ID_COLUMN
                    )
                )
                val user_id = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        DatabaseHelper.AgeRestrictionDBContract.AgeRestrictionDBEntry.USER_ID_COLUMN
                    )
                )
                // A null user or article column throws here, and the catch below turns that into
                // false.
                articleIdByUserId[user_id!!] = article_id!!
            }
            cursor.close()
            if (articleIdByUserId.isNotEmpty()) {
                for (user_id in articleIdByUserId.entries) {
                    // With no signed-in user the uid is null and matches no stored key, not even
                    // an empty one, so the result is false.
                    if (user_id.key == services.userService.currentUser?.uid) {
                        // Every value already passed the selection filter, so a match on the user
                        // key decides the result.
                        return contentId.toString() == user_id.value
                    }
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}

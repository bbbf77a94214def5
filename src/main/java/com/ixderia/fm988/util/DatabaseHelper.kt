/*
 * Opens the app's SQLite database and defines its single age restriction table.
 * AgeRestrictionDBContract holds the table and column names and the create and drop statements
 * used here. The same names are used by the age verification queries. Every version change, up or
 * down, drops the table and recreates it empty, so stored confirmations do not survive a
 * DATABASE_VERSION change.
 */
package com.ixderia.fm988.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.provider.BaseColumns

class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(AgeRestrictionDBContract.SQL_CREATE_ENTRIES)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Stored rows are discarded, not migrated.
        db.execSQL(AgeRestrictionDBContract.SQL_DELETE_ENTRIES)
        onCreate(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // A downgrade takes the same drop-and-recreate path.
        onUpgrade(db, oldVersion, newVersion)
    }

    object AgeRestrictionDBContract {
        /**
         * Implementing BaseColumns brings in the _ID column used as the primary key.
         */
        object AgeRestrictionDBEntry : BaseColumns {
            const val AGE_RESTRICTION_TABLE = "AGE_RESTRICTION_TABLE"
            const val USER_ID_COLUMN = "USER_ID_COLUMN"
            const val ARTICLE_ID_COLUMN = "ARTICLE_ID_COLUMN"
            const val DATE_COLUMN = "DATE_COLUMN"

        }

        /**
         * All non-key columns are TEXT, including the article id.
         */
        const val SQL_CREATE_ENTRIES =
            "CREATE TABLE ${AgeRestrictionDBEntry.AGE_RESTRICTION_TABLE} (" +
                    "${BaseColumns._ID} INTEGER PRIMARY KEY," +
                    "${AgeRestrictionDBEntry.USER_ID_COLUMN} TEXT," +
                    "${AgeRestrictionDBEntry.ARTICLE_ID_COLUMN} TEXT," +
                    "${AgeRestrictionDBEntry.DATE_COLUMN} TEXT)"

        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS ${AgeRestrictionDBEntry.AGE_RESTRICTION_TABLE}"
    }

    companion object {
        const val DATABASE_VERSION = 1
        const val DATABASE_NAME = "star-fm.db"
    }
}

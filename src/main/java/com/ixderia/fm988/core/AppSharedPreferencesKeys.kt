/*
 * Shared-preferences keys, each equal to its constant name; changing a value leaves data stored
 * under the old key unread.
 */
package com.ixderia.fm988.core

object AppSharedPreferencesKeys {
  const val ALLOW_NOTIFICATIONS = "ALLOW_NOTIFICATIONS"
  const val IS_GUEST_USER = "IS_GUEST_USER"
  const val PREFERRED_LOCALE = "PREFERRED_LOCALE"
  const val HAS_REQ_NOTIFICATION_PERMISSION = "HAS_REQ_NOTIFICATION_PERMISSION"
  const val REQ_REMOVE_ACCOUNT_LIST = "REQ_REMOVE_ACCOUNT_LIST"
  const val PUSHED_REWARD_ID = "PUSHED_REWARD_ID"
}

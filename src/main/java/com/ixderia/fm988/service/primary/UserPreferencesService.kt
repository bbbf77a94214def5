/*
 * Reads and writes app settings in the default SharedPreferences of App.appContext: the preferred
 * language, two notification flags and a string under REQ_REMOVE_ACCOUNT_LIST. Changing the
 * language posts AppConfigurationSettingChanged on the default EventBus, and
 * createConfigurationContext applies the stored language to a given context.
 */
package com.ixderia.fm988.service.primary

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager
import com.ixderia.fm988.App
import com.ixderia.fm988.model.event.AppConfigurationSettingChanged
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class UserPreferencesService {

    /**
     * App.appContext is read once, when the service is constructed.
     */
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext())

    private fun getContext(): Context = App.appContext

    val locale: String
        get() {
            val defaultLocaleCode: String = Locale.getDefault().language
            // Only en and zh pass as defaults, so a device language of fr falls back to en while
            // zh stays zh. A stored PREFERRED_LOCALE value always wins over this default.
            val defaultSetting: String =
                if (defaultLocaleCode !in arrayOf("en", "zh")) "en"
                else defaultLocaleCode
            return requireNotNull(sharedPreferences.getString("PREFERRED_LOCALE", defaultSetting))
        }

    fun setLocale(locale: String) {
        with(sharedPreferences.edit()) {
            putString("PREFERRED_LOCALE", locale)
            apply()
        }

        // The event is posted after apply, and reads through sharedPreferences already return the
        // new value even if the disk write has not finished.
        EventBus.getDefault().post(AppConfigurationSettingChanged())
    }

    var allowNotifications: Boolean
        get() = sharedPreferences.getBoolean("ALLOW_NOTIFICATIONS", true)
        set(value) {
            with(sharedPreferences.edit()) {
                putBoolean("ALLOW_NOTIFICATIONS", value)
                apply()
            }
        }

    var hasReqNotificationPermission: Boolean
        get() = sharedPreferences.getBoolean("HAS_REQ_NOTIFICATION_PERMISSION", false)
        set(value) {
            with(sharedPreferences.edit()) {
                putBoolean("HAS_REQ_NOTIFICATION_PERMISSION", value)
                apply()
            }
        }

    fun createConfigurationContext(context: Context): Context {
        val locale = Locale(locale)
        // This also changes the process-wide default Locale, not only the configuration of the
        // returned context.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    var requestDeleteAccountList: String
        get() = requireNotNull(sharedPreferences.getString("REQ_REMOVE_ACCOUNT_LIST", ""))
        set(value) {
            with(sharedPreferences.edit()) {
                putString("REQ_REMOVE_ACCOUNT_LIST", value)
                apply()
            }
        }
}

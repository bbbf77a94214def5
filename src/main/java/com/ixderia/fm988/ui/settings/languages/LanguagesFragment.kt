/*
 * Marks the stored locale ("en" or "zh") with a check image and stores a new locale when the other
 * row is tapped. The locale is read once when the view is created. The screen is refreshed by the
 * reopening the stored locale triggers, not by this fragment.
 */
package com.ixderia.fm988.ui.settings.languages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixderia.fm988.R
import com.ixderia.fm988.util.services

/**
 * English or Chinese. A new choice is stored through UserPreferencesService.setLocale, whose event
 * makes MainActivity reopen the app on this screen in the new locale.
 */
class LanguagesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_languages, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setupWithNavController(findNavController())

        val locale = services.userPreferencesService.locale
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the check
        // shows. A stored value other than "en" or "zh" leaves both checks hidden.
        view.findViewById<View>(R.id.englishCheckImageView).visibility = if (locale == "en") View.VISIBLE else View.INVISIBLE
        view.findViewById<View>(R.id.chineseCheckImageView).visibility = if (locale == "zh") View.VISIBLE else View.INVISIBLE

        view.findViewById<View>(R.id.englishLayout).setOnClickListener { onSelectLocale("en") }
        view.findViewById<View>(R.id.chineseLayout).setOnClickListener { onSelectLocale("zh") }
    }

    private fun onSelectLocale(locale: String) {
        // Tapping the language already in use does nothing, so it never triggers a reopen with an
        // unchanged locale.
        if (locale != services.userPreferencesService.locale) {
            services.userPreferencesService.setLocale(locale)
        }
    }
}

/*
 * Shows the FAQ HTML kept in the activity's settings view model. A placeholder view covers loading
 * and failure states and offers a retry that reloads the FAQ. The observer renders the HTML once a
 * result arrives.
 */
package com.ixderia.fm988.ui.settings.faq

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixderia.fm988.R
import com.ixderia.fm988.ui.settings.SettingsViewModel
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder
import com.ixderia.fm988.util.services

/**
 * The FAQ page from the server (HTML), loaded by the settings view model when it is created.
 */
class FaqFragment : Fragment() {

    /**
     * Scoped to the activity, so the FAQ already loaded is shared with the other settings screens
     * and survives this fragment being recreated.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels {
        SettingsViewModel.Factory(services)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_faq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setupWithNavController(findNavController())
        val faqTextView = view.findViewById<TextView>(R.id.faqTextView)
        val placeholder = view.findViewById<DataLoadingPlaceholder>(R.id.dataLoadingPlaceholder)

        // Retry starts the same load again; the new result reaches the observer below.
        placeholder.onRetry { settingsViewModel.faq.load() }
        // Observing with the view's lifecycle stops updates once the view is destroyed, so a late
        // result never touches a dead TextView. A null FAQ or a null text renders as an empty
        // string.
        settingsViewModel.faq.result.observe(viewLifecycleOwner) { result ->
            placeholder.updateViews(result) { faq ->
                faqTextView.text = Html.fromHtml(faq?.faq.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }
}

package com.ixderia.fm988.epoxy.settings

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.ItemMyProfileBinding
import com.ixderia.fm988.databinding.ItemSettingsFooterBinding

/**
 * The settings list: the signed-in user's name and email, the settings and app sections, and the
 * app version. The setters only store their values; the caller requests the build once all are
 * set.
 */
class SettingsController : EpoxyController() {

    private var onItemClickListener: ((String) -> Unit)? = null
    private var fullName: String? = null
    private var email: String? = null
    private var settingsLabel: String? = null
    private var settingItems: List<String> = emptyList()
    private var appLabel: String? = null
    private var appItems: List<String> = emptyList()
    private var footer: String? = null

    /**
     * The listener receives the title of the tapped item.
     */
    fun setOnItemClickListener(listener: (String) -> Unit) {
        onItemClickListener = listener
    }

    fun setHeader(fullName: String?, email: String?) {
        this.fullName = fullName
        this.email = email
    }

    fun setSettingItems(label: String, items: List<String>) {
        settingsLabel = label
        settingItems = items
    }

    fun setAppItems(label: String, items: List<String>) {
        appLabel = label
        appItems = items
    }

    fun setFooter(footer: String) {
        this.footer = footer
    }

    override fun buildModels() {
        // Always first (empty for guests), so the profile arriving later fills it in place rather than inserting it above the shown rows.
        HeaderModel(fullName, email).id("header").addTo(this)
        addSection("settings", settingsLabel, settingItems)
        addSection("app", appLabel, appItems)
        footer?.let { FooterModel(it).id("footer").addTo(this) }
    }

    private fun addSection(key: String, label: String?, items: List<String>) {
        SettingsLabelModel_()
            .id(key)
            .label(label)
            .addTo(this)
        items.forEachIndexed { index, item ->
            SettingsItemModel_()
                .id(key, item)
                .item(item)
                .isLastItem(index == items.lastIndex)
                .clickListener { _ -> onItemClickListener?.invoke(item) }
                .addTo(this)
        }
    }

    private class HeaderModel(val fullName: String?, val email: String?) : EpoxyModel<View>() {
        override fun getDefaultLayout() = R.layout.item_my_profile

        override fun bind(view: View) {
            val binding = ItemMyProfileBinding.bind(view)
            binding.labelTextView.text = fullName
            binding.valueTextView.text = email
        }

        override fun equals(other: Any?) =
            other is HeaderModel && super.equals(other) && fullName == other.fullName && email == other.email

        override fun hashCode() = 31 * (31 * super.hashCode() + fullName.hashCode()) + email.hashCode()
    }

    private class FooterModel(val text: String) : EpoxyModel<View>() {
        override fun getDefaultLayout() = R.layout.item_settings_footer

        override fun bind(view: View) {
            ItemSettingsFooterBinding.bind(view).appVersionTextView.text = text
        }

        override fun equals(other: Any?) = other is FooterModel && super.equals(other) && text == other.text

        override fun hashCode() = 31 * super.hashCode() + text.hashCode()
    }
}

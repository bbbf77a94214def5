/*
 * Shows the settings screen as a list built by an Epoxy-style controller, with a header, a
 * settings section, an app section and a version footer, all derived from the guest flag, the
 * current user and the loaded profile. In onViewCreated it attaches the controller's adapter,
 * routes each clicked item title to a navigation, browser link or sign-out dialog, logs the
 * matching analytics event, and builds the list once. onResume registers observers for guest
 * state, floating icon locations and profile results, and onPause removes them, so they are
 * registered again on every resume.
 */
package com.ixderia.fm988.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentSettingsBinding
import com.ixderia.fm988.epoxy.settings.SettingsController
import com.ixderia.fm988.model.game.FloatingIcon
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.navigateToAuthScreen

class SettingsFragment : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private lateinit var settingsController: SettingsController

    /**
     * Activity-scoped view models are shared with the other fragments of the same activity, so
     * state such as profileData and isGuestUser persists while navigating between screens.
     */
    private val mainViewModel by activityViewModels<MainViewModel> { MainViewModel.Factory(getServices()) }
    private val settingsViewModel by activityViewModels<SettingsViewModel> { SettingsViewModel.Factory(getServices()) }
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel> { AnalyticsViewModel.Factory(getServices()) }
    /**
     * Lazy because it needs a context; its first use is the icon observer registered in onResume.
     */
    private val iconGame by lazy { IconGameUtils(requireContext(), childFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than with the view, so one controller instance outlives view
        // recreation and its adapter is attached again in onViewCreated.
        settingsController = SettingsController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.logViewScreen(AppAnalyticsEvent.ScreenName.Settings())

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = settingsController.adapter

        // Items are matched by their displayed title string, so each title must equal the
        // getString value exactly. A title with no branch yields null and logs no event.
        settingsController.setOnItemClickListener { itemTitle ->
            if (findNavController().currentDestination?.id != null && (findNavController().currentDestination?.id != R.id.settingsFragment)) {
                findNavController().popBackStack()
            }
            val itemClick = when (itemTitle) {
                getString(R.string.login_or_sign_up) -> {
                    // Switches to guest state before opening the auth screen.
                    mainViewModel.continueAsGuest()
                    navigateToAuthScreen()
                    AppAnalyticsEvent.SettingItem.LoginSignUp()
                }
                getString(R.string.my_profile) -> {
                    findNavController().navigate(R.id.action_settingsFragment_to_myProfileFragment)
                    AppAnalyticsEvent.SettingItem.MyProfile()
                }
                getString(R.string.languages) -> {
                    findNavController().navigate(R.id.action_settingsFragment_to_languagesFragment)
                    AppAnalyticsEvent.SettingItem.Language()
                }
                getString(R.string.notification) -> {
                    findNavController().navigate(R.id.action_settingsFragment_to_notificationFragment)
                    AppAnalyticsEvent.SettingItem.Notification()
                }
                getString(R.string.delete_account) -> {
                    findNavController().navigate(R.id.action_settingsFragment_to_deleteAccountFragment)
                    AppAnalyticsEvent.SettingItem.DeleteAccount()
                }
                getString(R.string.faq) -> {
                    // navigate throws IllegalArgumentException when the action is not reachable
                    // from the current destination. The catch pops one entry and retries once; a
                    // second failure propagates.
                    try {
                        findNavController().navigate(R.id.action_settingsFragment_to_faqFragment)
                    }catch (e:java.lang.IllegalArgumentException){
                        e.printStackTrace()
                        findNavController().popBackStack()
                        findNavController().navigate(R.id.action_settingsFragment_to_faqFragment)
                    }
                    AppAnalyticsEvent.SettingItem.FAQ()
                }
                getString(R.string.terms_of_use) -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_terms_of_use)))
                    startActivity(intent)
                    AppAnalyticsEvent.SettingItem.TermsOfUse()
                }
                getString(R.string.privacy_policy) -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_privacy_policy)))
                    startActivity(intent)
                    AppAnalyticsEvent.SettingItem.PrivacyPolicy()
                }
                getString(R.string.sign_out) -> {
                    // The dialog returns immediately, so the LogOut event is logged on the tap
                    // whether the user confirms or cancels. Only the positive button actually
                    // signs out.
                    MaterialDialog(requireActivity()).show {
                        message(text = getString(R.string.msg_sign_out))
                        positiveButton(text = getString(R.string.confirm)) {
                            mainViewModel.continueAsGuest()
                            // Clears the cached profile so the header cannot keep the previous
                            // user's name after the guest-state observer rebuilds the list.
                            settingsViewModel.profileData = null
                            analyticsViewModel.logLogOut()
                        }
                        negativeButton(text = getString(R.string.cancel))
                    }
                    AppAnalyticsEvent.SettingItem.LogOut()
                }
                else -> null
            }
            itemClick?.let {
                analyticsViewModel.logNavigateFromSettings(it)
            }
        }

        val pm = requireActivity().packageManager
        val packageName = requireActivity().packageName
        val info = pm.getPackageInfo(packageName, 0)

        val versionName = info.versionName
        // PackageInfoCompat returns the version code as a long on every API level. For example,
        // version code 45 gives a footer of the app_version text followed by " Build 45".
        val versionCode = PackageInfoCompat.getLongVersionCode(info)

        settingsController.setFooter(getString(R.string.app_version, versionName) + " Build " + versionCode)
        // Seeds the flag from the LiveData's current value, or false when it has none yet, so the
        // first build happens before any observer runs.
        settingsViewModel.isGuestUser = mainViewModel.isGuestUser().value ?: false
        updateViews()
    }

    override fun onResume() {
        super.onResume()
        // Start listening to guest state changes and update the views
        val isGuestUserListener = Observer<Boolean> {
            settingsViewModel.isGuestUser = it
            updateViews()
        }
        mainViewModel.isGuestUser().observe(this, isGuestUserListener)
        val iconLocationsListener = Observer<List<FloatingIcon>?> {
            // A null location for the "settings_main" key removes any icon already placed in the
            // layout.
            mainViewModel.getIconLocation("settings_main") { iconLocation ->
                if (iconLocation != null) {
                    iconGame.setUpIconGame(binding.clSettingsMain, iconLocation)
                } else {
                    iconGame.removeIcon(binding.clSettingsMain)
                }
            }
        }
        mainViewModel.iconLocations.observe(this, iconLocationsListener)

        /**
         * Retrieve user's profile information
         */
        settingsViewModel.profile.load()
        settingsViewModel.profile.result.observe(this) { result ->
            if (result is Result.Success) {
                settingsViewModel.profileData = result.data
                updateViews()
            }
        }
    }

    private fun updateViews() {
        // Add Profile HeaderView
        if (!settingsViewModel.isGuestUser) {
            val profileData = settingsViewModel.profileData
            settingsController.setHeader(profileData?.fullName, profileData?.email)
        } else {
            settingsController.setHeader("", "")
        }

        // Show "Login/Sign Up" for guest user
        val settingsList = if (!settingsViewModel.isGuestUser && mainViewModel.currentUser != null) {
            listOf(getString(R.string.my_profile), getString(R.string.languages), getString(R.string.notification), getString(R.string.delete_account))
        } else {
            listOf(getString(R.string.login_or_sign_up), getString(R.string.languages))
        }
        settingsController.setSettingItems(getString(R.string.settings),settingsList)
        // Add App items; "Sign out" only for logged-in users
        val appList = if (!settingsViewModel.isGuestUser && mainViewModel.currentUser != null) {
            listOf(getString(R.string.faq), getString(R.string.terms_of_use), getString(R.string.privacy_policy), getString(R.string.sign_out))
        } else {
            listOf(getString(R.string.faq), getString(R.string.terms_of_use), getString(R.string.privacy_policy))
        }
        settingsController.setAppItems(getString(R.string.app),appList)

        // All sections are set first and the rebuild is requested once, so the list is built from
        // a consistent state.
        settingsController.requestModelBuild()
    }

    override fun onPause() {
        super.onPause()
        // Removes every observer this fragment owns on these LiveData, matching the registrations
        // made in onResume.
        mainViewModel.isGuestUser().removeObservers(this)
        mainViewModel.iconLocations.removeObservers(this)
        settingsViewModel.profile.result.removeObservers(this)
        // Cleared on every pause.
        settingsViewModel.isEdited = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no destroyed views; the controller itself
        // is kept until the fragment is destroyed.
        _binding = null
    }
}

/*
 * Shows the station's call-in content as a list and reacts to taps on contacts and talent entries.
 * The controller is built once in onCreate and attached to the RecyclerView in onViewCreated. It
 * is fed from the shared StationContentViewModel's callInContent result: first from any cached
 * success, then through an observer that is live only between onResume and onPause. Contact taps
 * open the dialer, WhatsApp, WeChat or the Play Store, and log the contact type. Talent taps log a
 * selection and navigate to the talent details screen.
 */
package com.ixderia.fm988.ui.callin

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRefreshableListBinding
import com.ixderia.fm988.epoxy.callin.CallInController
import com.ixderia.fm988.model.callin.CallIn
import com.ixderia.fm988.model.radio_active.Contact
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ContactType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ContentType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ItemDetails
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ScreenName
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.services

class CallInFragment : Fragment(), CallInController.Listener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws a NullPointerException from the !! in the getter.
     */
    private var _binding: FragmentRefreshableListBinding? = null
    internal val binding: FragmentRefreshableListBinding
        get() = _binding!!

    private val screenName = ScreenName.CallIn()

    private val mainViewModel by activityViewModels<MainViewModel> { MainViewModel.Factory(services) }
    private val viewModel by activityViewModels<StationContentViewModel> { StationContentViewModel.Factory(services) }
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel> { AnalyticsViewModel.Factory(services) }

    /**
     * Created in onCreate rather than with the view, so the same controller is reattached each
     * time the view is recreated; onViewCreated depends on this having run first.
     */
    private lateinit var controller: CallInController

    /**
     * Lazy, so requireContext and childFragmentManager are only read on first use, when the
     * fragment is already attached.
     */
    private val iconGame by lazy { IconGameUtils(requireContext(), childFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = CallInController(requireActivity(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefreshableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup RecyclerView
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.setItemSpacingDp(0)
        binding.recyclerView.setController(controller)

        // Setup views
        binding.dataLoadingPlaceholder.onRetry { viewModel.callInContent.retry() }
        // Pull-to-refresh is switched off, but the layout is still handed to the placeholder's
        // updateViews in onResume.
        binding.swipeRefreshLayout.isEnabled = false

        // Bind models if present
        val content = viewModel.callInContent.result.value
        // Binds any already-loaded data right away so the list is filled before the observer is
        // attached in onResume; a failed or loading result is left to that observer.
        if (content is Result.Success) bindModels(content.data)

        // Show or remove the floating game icon on the on-air section
        mainViewModel.iconLocations.observe(viewLifecycleOwner) { mainViewModel.getIconLocation("fm_onair") {
            // A non-null location for the "fm_onair" key places the game icon on the on-air
            // section; null removes it.
            if(it != null) iconGame.setUpIconGame(binding.clFMOnAir, it)
            else iconGame.removeIcon(binding.clFMOnAir)
        } }

        // Analytics tracking
        analyticsViewModel.logViewScreen(ScreenName.CallIn())
    }

    override fun onResume() {
        super.onResume()

        // Observe data load
        viewModel.callInContent.result.observe(this) { result ->
            binding.dataLoadingPlaceholder.updateViews(
                result,
                binding.swipeRefreshLayout,
                {
                    // Failure callback: shows a short toast. The next callback binds the data only
                    // when it is non-null.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.msg_refresh_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                },
                { it?.let { bindModels(it) } }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Remove observer
        viewModel.callInContent.result.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    internal fun bindModels(callIn: CallIn) {
        controller.setCallInData(callIn)
    }

    private fun onContactClick(contact: Contact) {
        // Stays null unless a branch below succeeds far enough to set it, so only those cases are
        // logged.
        var contactType: ContactType? = null
        // Matches the platform against localized string resources, so the data must use the same
        // text as the current locale; any other platform does nothing.
        when (contact.platform) {

            // tel-
            getString(R.string.phone) -> {
                // Dials only when a SIM is ready; otherwise the tap is silently ignored and
                // nothing is logged.
                if (isTelephonyEnabled(requireContext())) {
                    try {
                        val intent = Intent(
                            Intent.ACTION_DIAL, Uri.fromParts("tel", contact.contact, null)
                        )
                        startActivity(intent)
                        // Set after startActivity, so an ActivityNotFoundException skips the
                        // analytics event.
                        contactType = ContactType.Phone()
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                }
            }

            // https://api.whatsapp.com/send?phone=
            getString(R.string.whatsapp) -> {
                val pkgName = "com.whatsapp"
                if (isPackageInstalled(pkgName)) {
                    // The contact value is appended to the URL as-is.
                    val url = "https://api.whatsapp.com/send?phone=" + contact.contact
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                } else {
                    // Try to open play store with WhatsApp identifier
                    openPlayStoreFor(pkgName)
                }
                // Logged whether WhatsApp opened or the store page was shown instead.
                contactType = ContactType.WhatsApp()
            }

            // wechat identifier
            getString(R.string.wechat) -> {
                val pkgName = "com.tencent.mm"
                if (isPackageInstalled(pkgName)) {
                    // Starts through the context rather than the fragment, with the package's
                    // launcher intent; no specific chat is targeted.
                    val launchIntent = requireContext().packageManager.getLaunchIntentForPackage(pkgName)
                    requireContext().startActivity(launchIntent)
                } else {
                    // Try to open play store with WeChat identifier
                    openPlayStoreFor(pkgName)
                }
                contactType = ContactType.WeChat()
            }

            else -> Unit
        }

        // Analytics
        contactType?.let {
            analyticsViewModel.logSelectContact(it)
        }
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // Throws NameNotFoundException when the package is not visible to this app, which is
            // mapped to false.
            requireContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Tries the store app's market URI first; if no app handles it, falls back to the web page,
     * and that second start is not caught.
     */
    private fun openPlayStoreFor(packageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Play Store app not available, fall back to the web page
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onClickContact(contact: Contact) {
        onContactClick(contact)
    }

    override fun onViewTalent(id: Int, name: String?) {
        // Logs the selection before navigating, so the event is recorded even if navigation fails.
        analyticsViewModel.logSelectItem(screenName, ItemDetails.DJ(id, name), ContentType.DJ())

        val direction = CallInFragmentDirections.actionCallInFragmentToTalentDetailsFragment()
            .setTalentId(id)
        findNavController().navigate(direction)
    }

    private fun isTelephonyEnabled(context: Context): Boolean {
        // A failed cast gives null, and null == true is false, so a missing TelephonyManager
        // counts as disabled.
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.let {
            it.simState == TelephonyManager.SIM_STATE_READY
        } == true
    }
}

/*
 * Runs the account-deletion request screen: the submit button follows the terms checkbox, the
 * unsubscribe checkbox is passed to the screen's view model, and confirming a dialog starts
 * deletion behind a progress dialog. The progress dialog and bottom navigation are driven through
 * the activity-scoped view model. Two LiveData observers close the progress dialog and either swap
 * in the "requested" view or show an error.
 */
package com.ixderia.fm988.ui.settings.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentDeleteAccountBinding
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.showErrorDialog

class DeleteAccountFragment : Fragment() {
    private var _binding: FragmentDeleteAccountBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this is the instance that owns the progress dialog and the
     * bottom navigation.
     */
    private val mainViewModel: MainViewModel by activityViewModels {
        MainViewModel.Factory(services)
    }

    private val deleteAccountViewModel: DeleteAccountViewModel by viewModels {
        DeleteAccountViewModel.Factory(services)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbar.setupWithNavController(findNavController())
        mainViewModel.hideBottomNavigation()

        // Tying enabled state to the checkbox stops the confirmation dialog from being reached
        // while the terms are unchecked.
        binding.subView.cbTnc.setOnCheckedChangeListener { _, isChecked ->
            binding.subView.btnSubmitReq.isEnabled = isChecked
        }

        binding.subView.cbUnsubscribe.setOnCheckedChangeListener { _, isChecked ->
            deleteAccountViewModel.onUnSubscriptionChange(isChecked)
        }

        binding.subView.btnSubmitReq.setOnClickListener {
            showConfirmationDialog()
        }

        // LiveData sends its latest value to a new observer, so a recreated view that finds true
        // shows the stub again at once.
        deleteAccountViewModel.removeAccountInProgress.observe(viewLifecycleOwner) { isRemoving ->
            if (isRemoving == true) {
                showRemoveAccountInProgress()
            }
            // Runs on every emission, true or false, so any result from the request closes the
            // progress dialog.
            mainViewModel.hideProgressDialog()
        }

        deleteAccountViewModel.errorReqDeleteAccount.observe(viewLifecycleOwner) { isError ->
            if (isError == true) {
                showErrorDialog(R.string.error_req_delete_account)
                // Reset, so a recreated view's observer does not show the same dialog again.
                deleteAccountViewModel.errorReqDeleteAccount.value = false
            }
            mainViewModel.hideProgressDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bottom navigation comes back when the fragment itself is destroyed, not when only
        // its view is torn down.
        mainViewModel.showBottomNavigation()
    }

    private fun showConfirmationDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.req_delete_confirmation))
        builder.setPositiveButton(R.string.btn_confirm) { _, _ ->
            mainViewModel.showProgressDialog()
            deleteAccountViewModel.deleteAccount(requireActivity())
        }
        builder.setNegativeButton(R.string.btn_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    // Hides the request form and shows the "deletion requested" stub, inflating it on first use.
    private fun showRemoveAccountInProgress() {
        binding.subView.root.visibility = View.GONE
        // A ViewStub has a parent only until its first inflate, which replaces it in the layout;
        // after that, setting its visibility shows the inflated view.
        if (binding.vStubReqDelete.parent != null) {
            binding.vStubReqDelete.inflate()
        } else {
            binding.vStubReqDelete.visibility = View.VISIBLE
        }
    }
}

package com.ixderia.fm988.ui.auth.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentForgotPasswordBinding
import com.ixderia.fm988.service.formatter.ErrorFormatter
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.util.hideKeyboard
import com.ixderia.fm988.util.services

/**
 * A form view where the user can enter their registered email address. Also included is a
 * button to send a password reset link. Once the link has been sent, the user is taken to the
 * link sent screen.
 */
class ForgotPasswordFragment : Fragment(), TextWatcher {

    // Data binding to the fragment
    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    // Handle to the ForgotPasswordViewModel
    private val viewModel: ForgotPasswordViewModel by viewModels {
        ForgotPasswordViewModel.factory(services)
    }

    // Handle to the MainViewModel, use the activity as the owner
    private val mainViewModel: MainViewModel by activityViewModels {
        // Scoped to the activity, so the progress dialog is shared beyond this fragment.
        MainViewModel.Factory(services)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.toolbar.setupWithNavController(findNavController())

        // Listen for email address
        binding.emailEditText.addTextChangedListener(this)

        // Assign relevant onClick event handlers
        binding.sendLinkButton.setOnClickListener(::onSendLink)
    }

    /**
     * Observing starts here and stops in onPause, so each resume adds exactly one observer and
     * results arrive only while the fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()

        // Observe the result from the password reset attempt
        viewModel.getPasswordResetResultLiveData().observe(this) { task ->
            mainViewModel.hideProgressDialog()
            if (task != null) {
                when {
                    task.isSuccessful -> {
                        binding.errorTextView.visibility = View.INVISIBLE
                        findNavController().navigate(
                            R.id.action_forgotPasswordFragment_to_linkSentFragment
                        )
                    }
                    else -> {
                        // Relies on a failed task always carrying an exception; a null here
                        // throws.
                        val exception = task.exception!!
                        val strings = ErrorFormatter.stringsForPasswordResetError(requireContext(),
                            exception)
                        binding.errorTextView.text = strings.message
                        binding.errorTextView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Stop observing the password reset result
        viewModel.getPasswordResetResultLiveData().removeObservers(this)
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here to release the view
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Remove the binding
        _binding = null
    }

    // Implement TextWatcher to get the updated email address
    override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
    override fun afterTextChanged(editable: Editable) {
        // Must update the view model first, because updateViews reads its validation state.
        viewModel.updateEmail(binding.emailEditText.text.toString())
        updateViews()
    }

    private fun onSendLink(view: View) {
        // The dialog stays up until the observer in onResume receives a result and hides it.
        mainViewModel.showProgressDialog()
        binding.emailEditText.hideKeyboard()
        // Clears any earlier error so it does not linger during the new attempt.
        binding.errorTextView.visibility = View.INVISIBLE
        viewModel.onSendLink(binding.emailEditText.text.toString())
    }

    /**
     * Updates the UI with Valid or Invalid status depending on the correctness of input
     * validation.
     */
    private fun updateViews() {

        val context = requireContext()
        val validStatusImage = ContextCompat.getDrawable(context, R.drawable.ic_check)
        val invalidStatusIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear)
        val validStatusColor = ContextCompat.getColor(context, R.color.colorSuccess)
        val invalidStatusColor = ContextCompat.getColor(requireContext(), R.color.colorError)

        if (viewModel.isValidForProceeding()) {
            binding.emailStatusImageView.setImageDrawable(validStatusImage)
            binding.emailStatusImageView.setColorFilter(validStatusColor)
        }
        else {
            binding.emailStatusImageView.setImageDrawable(invalidStatusIcon)
            binding.emailStatusImageView.setColorFilter(invalidStatusColor)
        }

        // Sending stays disabled until the email passes validation.
        binding.sendLinkButton.isEnabled = viewModel.isValidForProceeding()
    }
}

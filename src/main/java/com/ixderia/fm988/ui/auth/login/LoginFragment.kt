/*
 * Runs the email and password login screen: edits to the fields are pushed into LoginViewModel and
 * then refresh the clear icons and the login button state. The login button hides the keyboard,
 * shows the progress dialog owned by MainViewModel and calls viewModel.login. The result comes
 * back through MainViewModel.loginResultLiveData, which is watched only between onResume and
 * onPause. Success logs an analytics event, empties the fields and opens the main screen, while
 * failure shows a formatted error. Guest mode and password reset navigate at once, and the
 * Facebook button starts a Facebook login.
 */
package com.ixderia.fm988.ui.auth.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentLoginBinding
import com.ixderia.fm988.service.formatter.ErrorFormatter
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.util.hideKeyboard
import com.ixderia.fm988.util.navigateToMainScreen
import com.ixderia.fm988.util.services

class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentLoginBinding get() = _binding!!

    private val viewModel: LoginViewModel by viewModels {
        LoginViewModel.factory(services)
    }

    /**
     * Activity-scoped, so the login result and the progress dialog are shared with the hosting
     * activity rather than tied to this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels {
        MainViewModel.Factory(services)
    }

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels {
        AnalyticsViewModel.Factory(services)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each watcher passes only its own field to updateParams as a named argument.
        binding.emailEditText.addTextChangedListener(createTextWatcher {
            viewModel.updateParams(email = binding.emailEditText.text.toString())
        })

        binding.passwordEditText.addTextChangedListener(createTextWatcher {
            viewModel.updateParams(password = binding.passwordEditText.text.toString())
        })

        // Clearing the text fires the field's watcher, so the view model and the views update just
        // as they do when typing.
        binding.clearEmailImageView.setOnClickListener {
            binding.emailEditText.setText(null)
        }

        binding.clearPasswordImageView.setOnClickListener {
            binding.passwordEditText.setText(null)
        }

        binding.loginButton.setOnClickListener(::onLogin)
        binding.forgotPasswordButton.setOnClickListener(::onForgotPassword)
        binding.continueAsGuestButton.setOnClickListener(::onContinueAsGuest)

        // Initialize Facebook Login button
        binding.facebookButton.setOnClickListener{ performFbLogin()}
    }

    override fun onResume() {
        super.onResume()
        // Observers are removed in onPause, so each resume adds just one observer. Because
        // LiveData hands a newly added observer its latest value, an earlier result is delivered
        // again on every resume, which is why null is checked.
        mainViewModel.loginResultLiveData.observe(this) { task ->
            mainViewModel.hideProgressDialog()

            if (task != null) {
                if (task.isSuccessful) {
                    // The login event is logged only when a current user with a uid exists.
                    mainViewModel.currentUser?.uid?.let { userId ->
                        analyticsViewModel.logLoginEvent(userId)
                    }
                    binding.loginErrorTextView.visibility = View.GONE
                    binding.emailEditText.setText(null)
                    binding.passwordEditText.setText(null)
                    navigateToMainScreen()
                } else {
                    // A failed task is expected to carry an exception; a null one would throw
                    // here.
                    val error = ErrorFormatter.stringsForLoginError(
                        requireContext(),
                        task.exception!!
                    )
                    binding.loginErrorTextView.setText(error.message)
                    binding.loginErrorTextView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.loginResultLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun createTextWatcher(updateParams: () -> Unit): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            /**
             * Only afterTextChanged acts. The parameters are updated first so that updateViews,
             * through isValidForProceeding, sees the new text.
             */
            override fun afterTextChanged(s: Editable) {
                updateParams()
                updateViews()
            }
        }
    }

    private fun onLogin(view: View) {
        binding.emailEditText.hideKeyboard()
        mainViewModel.showProgressDialog()
        // Hides the error from the previous attempt before the new request starts.
        binding.loginErrorTextView.visibility = View.GONE
        viewModel.login(
            binding.emailEditText.text.toString(),
            binding.passwordEditText.text.toString()
        )
    }

    private fun onForgotPassword(view: View) {
        view.findNavController()
            .navigate(R.id.action_authFragment_to_forgotPasswordFragment)
    }

    private fun onContinueAsGuest(view: View) {
        analyticsViewModel.logContinueAsGuest()
        mainViewModel.continueAsGuest()
        navigateToMainScreen()
    }

    internal fun updateViews() {
        binding.clearEmailImageView.visibility =
            if (binding.emailEditText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE

        binding.clearPasswordImageView.visibility =
            if (binding.passwordEditText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE

        // The button's enabled state comes from the view model's check of the stored parameters,
        // not from the view.
        binding.loginButton.isEnabled = viewModel.isValidForProceeding()
    }

    private fun performFbLogin() {
        // An existing, unexpired Facebook session is logged out first, so a tap always starts a
        // fresh login.
        if(isFbUserLoggedIn()){
            LoginManager.getInstance().logOut()
        }
        // Requires AuthActivity.callbackManager to be non-null when tapped; the force-unwrap
        // throws otherwise.
        LoginManager.getInstance().logInWithReadPermissions(this, AuthActivity.callbackManager!!, listOf("email", "public_profile"))
    }

    private fun isFbUserLoggedIn(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        // A missing token and an expired token both count as not logged in.
        return accessToken != null && !accessToken.isExpired
    }
}

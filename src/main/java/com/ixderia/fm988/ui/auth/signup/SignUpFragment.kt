/*
 * Sign-up screen. Each edit to the text fields or the terms checkbox goes into SignUpViewModel via
 * updateParams, and updateViews then reads back each field's validity and enables the sign-up
 * button only when isValidForProceeding holds. Pressing the button shows the shared progress
 * dialog and calls viewModel.onSignUp. Results arrive on the activity-scoped MainViewModel's
 * signUpResultLiveData and loginResultLiveData, which are observed only between onResume and
 * onPause. Facebook login runs through LoginManager with the host activity's callback manager.
 */
package com.ixderia.fm988.ui.auth.signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentSignUpBinding
import com.ixderia.fm988.service.formatter.ErrorFormatter
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.util.hideKeyboard
import com.ixderia.fm988.util.navigateToMainScreen
import com.ixderia.fm988.util.services

class SignUpFragment : Fragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws a
   * NullPointerException.
   */
  private var _binding: FragmentSignUpBinding? = null
  private val binding: FragmentSignUpBinding
    get() = _binding!!

  /**
   * Scoped to this fragment, so the typed sign-up params belong to this screen only and are not
   * shared with sibling fragments.
   */
  private val viewModel: SignUpViewModel by viewModels { SignUpViewModel.factory(services) }
  /**
   * MainViewModel comes from the jurisdiction of the above [AuthActivity],
   * thats why we need to get the same one via [activityViewModels].
   *
   * Remember this ViewModel has unity of live-data objects for all of the fragments
   * that are being hosted by the AuthActivity.
   */
  private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }
  /**
   * Activity-scoped like mainViewModel, so the same instance is shared by every fragment of the
   * host activity.
   */
  private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory(services) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentSignUpBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    /**
     * Checkbox Related listeners
     */
    binding.termsOfUseCheckbox.setOnCheckedChangeListener { compoundButton, isChecked ->
      viewModel.updateParams(agreeToTermsOfUse = isChecked)
      // Refreshing after the update keeps the button's enabled state in step with the new
      // agreement flag.
      updateViews()
    }

    /**
     * EditText related listeners
     */
    // strips every whitespace character from the typed input
    val inputFilter = InputFilter { source, _, _, _, _, _ ->
      source.toString().filterNot {
        it.isWhitespace()
      }
    }

    // The lambda reads the field's current text, which is the same content the watcher's Editable
    // holds.
    binding.fullNameEditText.addTextChangedListener(createTextWatcher { viewModel.updateParams(fullName = binding.fullNameEditText.text.toString()) })

    binding.emailEditText.addTextChangedListener(createTextWatcher { viewModel.updateParams(email = binding.emailEditText.text.toString()) })
    // Assigning filters replaces the whole array, so any filters declared in the layout are
    // dropped.
    binding.emailEditText.filters = arrayOf(inputFilter)

    binding.passwordEditText.addTextChangedListener(createTextWatcher { viewModel.updateParams(password = binding.passwordEditText.text.toString()) })
    binding.passwordEditText.filters = arrayOf(inputFilter)

    binding.signUpButton.setOnClickListener(::onSignUp)

    /**
     * Agreement footer related setup which includes setting terms of use, policy and 988 agreement clickable
     * spannables.
     */
    val termsOfUseText = getString(R.string.terms_of_use)
    val privacyPolicyText = getString(R.string.privacy_policy)
    val agreeText = getString(R.string.agree_to_988)

    binding.termsOfUseTextView.movementMethod = LinkMovementMethod()
    // Span positions are found by searching the footer text, so the footer string must contain
    // each of the three resource strings word for word.
    val spannable = binding.termsOfUseTextView.text as Spannable
    // Tapping this phrase toggles the checkbox, which fires the checked listener above and so
    // updates params and views.
    spannable.setSpan(agreeSpan, spannable.indexOf(agreeText), spannable.indexOf(agreeText) + agreeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(termsOfUseSpan, spannable.indexOf(termsOfUseText), spannable.indexOf(termsOfUseText) + termsOfUseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(privacyPolicySpan, spannable.indexOf(privacyPolicyText), spannable.indexOf(privacyPolicyText) + privacyPolicyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    /**
     * Facebook related setup AND button click
     */
    binding.facebookButton.setOnClickListener {
      performFbLogin()
    }
  }

  /**
   * Signup response observation
   * refer the comment on [mainViewModel] for further explanation
   */
  override fun onResume() {
    super.onResume()
    // A task of null only hides the dialog. The dialog is hidden first for every emission, whether
    // it succeeds or fails.
    mainViewModel.signUpResultLiveData.observe(this, { task ->
      mainViewModel.hideProgressDialog()
      if (task != null) {
        if (task.isSuccessful) {
          // The sign-up event is logged only when a current user with a uid exists.
          mainViewModel.currentUser?.uid?.let (analyticsViewModel::logSignUpEvent)
          // clear all views
          binding.errorTextView.visibility = View.GONE
          // Clearing the fields fires their text watchers, which reset the params and status icons
          // before navigation.
          binding.fullNameEditText.setText(null)
          binding.emailEditText.setText(null)
          binding.passwordEditText.setText(null)

          findNavController().navigate(R.id.action_authFragment_to_signUpSuccessFragment)
        } else {
          // The error stays visible until onSignUp hides it on the next attempt.
          val strings = ErrorFormatter.stringsForSignUpError(requireContext(), task.exception!!)

          binding.errorTextView.text = strings.message
          binding.errorTextView.visibility = View.VISIBLE
        }
      }
    })

    mainViewModel.loginResultLiveData.observe(this, { task ->
      mainViewModel.hideProgressDialog()
      if (task != null) {
        if (!task.isSuccessful) {
          val strings = ErrorFormatter.stringsForLoginError(requireContext(), task.exception!!)
          binding.errorTextView.text = strings.message
          binding.errorTextView.visibility = View.VISIBLE
        } else {
          // On a successful login, the event is logged only if a uid is available, and then the
          // app leaves for the main screen.
          mainViewModel.currentUser?.uid?.let(analyticsViewModel::logLoginEvent)
          navigateToMainScreen()
        }
      }
    })
  }

  /**
   * Explicitly removes the sign up result observers
   */
  override fun onPause() {
    super.onPause()
    // Both observers are removed here, so onResume does not stack a second one and a login
    // finished on the other tab is not handled twice.
    mainViewModel.signUpResultLiveData.removeObservers(this)
    mainViewModel.loginResultLiveData.removeObservers(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun createTextWatcher(updateParams: () -> Unit): TextWatcher {
    return object : TextWatcher {
      /**
       * Only afterTextChanged does work, so params are updated once per edit, after the text has
       * settled.
       */
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

      override fun afterTextChanged(s: Editable) {
        updateParams()
        updateViews()
      }
    }
  }

  private fun onSignUp(view: View) {
    binding.emailEditText.hideKeyboard()
    // Any earlier error is hidden before the new attempt, so a fresh error always reflects this
    // request.
    binding.errorTextView.visibility = View.GONE

    mainViewModel.showProgressDialog()
    // The values are read straight from the fields rather than from the params held by the view
    // model.
    viewModel.onSignUp(
      name = binding.fullNameEditText.text.toString(),
      email = binding.emailEditText.text.toString(),
      password = binding.passwordEditText.text.toString()
    )
  }

  internal fun updateViews() {
    // Focus only matters the first time an icon appears; see updateImageView.
    updateImageView(binding.fullNameStatusImageView, viewModel.isFullNameValid(), binding.fullNameEditText.hasFocus())
    updateImageView(binding.emailStatusImageView, viewModel.isEmailValid(), binding.emailEditText.hasFocus())
    updateImageView(binding.passwordStatusImageView, viewModel.isPasswordValid(), binding.passwordEditText.hasFocus())

    binding.signUpButton.isEnabled = viewModel.isValidForProceeding()
  }

  private fun updateImageView(imageView: ImageView, isValid: Boolean, hasFocus: Boolean) {
    // Drawables and colours are resolved on every call, which is on every keystroke.
    val tickDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check)
    val crossDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear)

    val tickColor = ContextCompat.getColor(requireContext(), R.color.colorSuccess)
    val crossColor = ContextCompat.getColor(requireContext(), R.color.colorError)

    // For example, a valid field shows ic_check tinted colorSuccess, and an invalid one shows
    // ic_clear tinted colorError.
    imageView.setImageDrawable(if (isValid) tickDrawable else crossDrawable)
    imageView.setColorFilter(if (isValid) tickColor else crossColor)

    // to make the view visible when the view is in initial state
    // it is not made visible when the view loses focus
    if (imageView.visibility == View.GONE) {
      imageView.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
  }

  private val agreeSpan = object : ClickableSpan() {
    // Leaving this empty keeps the agree phrase in the plain text style, with no link colour or
    // underline.
    override fun updateDrawState(p0: TextPaint) { }

    override fun onClick(p0: View) {
      binding.termsOfUseCheckbox.isChecked = !binding.termsOfUseCheckbox.isChecked
    }
  }

  private val termsOfUseSpan = object : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
      // Because super is not called, the link gets colorLink without the default underline.
      ds.color = ContextCompat.getColor(requireContext(), R.color.colorLink)
    }

    override fun onClick(p0: View) {
      val uri = Uri.parse(getString(R.string.url_terms_of_use))
      // Opens the URL held in the string resource with whatever app handles ACTION_VIEW.
      startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
  }

  private val privacyPolicySpan = object : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
      ds.color = ContextCompat.getColor(requireContext(), R.color.colorLink)
    }

    override fun onClick(p0: View) {
      val uri = Uri.parse(getString(R.string.url_privacy_policy))
      startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
  }

  /**
   * Facebook functions
   */
  private fun performFbLogin() {
    // A valid existing Facebook token is logged out first, so each tap starts a new login.
    if (isFbUserLoggedIn()) LoginManager.getInstance().logOut()
    // The callback manager is taken from AuthActivity, which receives the login result. Only the
    // email and public_profile read permissions are requested.
    LoginManager.getInstance().logInWithReadPermissions(this,
      AuthActivity.callbackManager!!, listOf("email", "public_profile"))
  }

  private fun isFbUserLoggedIn(): Boolean {
    val accessToken = AccessToken.getCurrentAccessToken()
    // An expired token counts as logged out, so no logout is done in that case.
    return accessToken != null && !accessToken.isExpired
  }

}

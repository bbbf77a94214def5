package com.ixderia.fm988.ui.auth.signup

import androidx.lifecycle.ViewModel
import com.ixderia.fm988.model.sign_up.SignUpParams
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.isEmail
import com.ixderia.fm988.util.singleArgumentViewModelFactory

/**
 *  Class responsible for the communication between [SignUpFragment] and [UserService]
 */
class SignUpViewModel(private val services: ServiceContainer) : ViewModel() {

    companion object {
        val factory = singleArgumentViewModelFactory(::SignUpViewModel)
    }

    /**
     * One params object for the lifetime of the ViewModel; updateParams changes its fields in
     * place.
     */
    private val signUpParams = SignUpParams()

    /**
     * Update request params
     * @param fullName name got from SignUpFragment.
     * @param email An email got from SignUpFragment.
     * @param password A password got from SignUpFragment.
     * @param agreeToTermsOfUse Boolean got from SignUpFragment.
     */
    fun updateParams(fullName: String? = null,
                     email: String? = null,
                     password: String? = null,
                     agreeToTermsOfUse: Boolean? = null) {
        // A null argument keeps the stored value, so each field can be updated on its own.
        fullName?.let { signUpParams.fullName = it }
        email?.let { signUpParams.email = it }
        password?.let { signUpParams.password = it }
        agreeToTermsOfUse?.let { signUpParams.agreeToTermsOfUse = it }
    }

    /**
     *  Registers a new user
     *  @param name name got from SignUpFragment.
     *  @param email email got from SignUpFragment.
     *  @param password password got from SignUpFragment.
     */
    fun onSignUp(name: String, email: String, password: String) {
        // Sends the arguments as given; nothing here runs isValidForProceeding first.
        services.userService.signUpWithEmailAndPassword(name, email, password)
    }

    /**
     * Checks whether the full name is set and not empty
     * @return [Boolean] which indicates full name validity
     */
    fun isFullNameValid(): Boolean {
        return signUpParams.fullName?.let { it.isNotEmpty() } ?: false
    }

    /**
     * Checks whether the email is set and well-formed
     * @return [Boolean] which indicates email validity
     */
    fun isEmailValid(): Boolean {
        return signUpParams.email?.let {
            it.isEmail()
        } ?: false
    }

    /**
     * Checks whether the password uses allowed characters and has at least 8 of them
     * @return [Boolean] which indicates password validity
     */
    fun isPasswordValid(): Boolean {
        return signUpParams.password?.let {
            // Every character must be an ASCII letter, a digit or one of the listed symbols, and
            // there must be at least 8. For example, "abc12345" passes, "abc 12345" fails on the
            // space, and "abc123" fails on length.
            it.matches(Regex("^[a-zA-Z0-9!@#$&()\\-`.+_*':?%=;,/\"]*$")) &&
                    it.length >= 8
        } ?: false
    }

    /**
     * A method to check if user can proceed to the next step
     * @return [Boolean] which indicates step validity
     */
    fun isValidForProceeding(): Boolean {
        // Agreement to the terms must also be true; checks stop at the first failure.
        return isFullNameValid() && isEmailValid() &&
                isPasswordValid() && signUpParams.agreeToTermsOfUse
    }
}

package com.ixderia.fm988.ui.auth.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.isEmail
import com.ixderia.fm988.util.singleArgumentViewModelFactory

/**
 *  Class responsible for the communication between [ForgotPasswordFragment] and
 *  [UserService]
 */
class ForgotPasswordViewModel(private val services: ServiceContainer) : ViewModel() {

    companion object {
        val factory = singleArgumentViewModelFactory(::ForgotPasswordViewModel)
    }

    /**
     * Stays null until updateEmail is called, and isValidForProceeding treats null as invalid.
     */
    private var email: String? = null

    /**
     *  Provides the result of the password reset request
     */
    fun getPasswordResetResultLiveData(): MutableLiveData<Task<Void>> {
        return services.userService.passwordResetResultLiveData
    }

    /**
     * Requests a password reset link for the given email
     */
    fun onSendLink(email: String){
        // Sends the argument as given, not the stored email, so isValidForProceeding does not
        // guard this call.
        services.userService.resetPassword(email)
    }

    /**
     * A method to check if user can proceed to the next step
     * @return [Boolean] which indicates step validity
     */
    fun isValidForProceeding(): Boolean {
        // An email that is unset or not well-formed blocks the step.
        return email?.let {
            it.isEmail()
        } ?: false
    }

    /**
     * Updates [email] state in the ViewModel
     * @param email as a [String]
     */
    fun updateEmail(email: String) {
        this.email = email
    }
}

package com.ixderia.fm988.ui.auth.login

import androidx.lifecycle.ViewModel
import com.ixderia.fm988.model.login.LoginParams
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.isEmail
import com.ixderia.fm988.util.singleArgumentViewModelFactory

/**
 *  Class responsible for the communication between [LoginFragment] and [UserService]
 */
class LoginViewModel(private val services: ServiceContainer) : ViewModel() {

    companion object {
        val factory = singleArgumentViewModelFactory(::LoginViewModel)
    }

    private var loginParams = LoginParams()

    /**
     * Update request params
     * @param email An email got from LoginFragment.
     * @param password A password got from LoginFragment.
     */
    fun updateParams(email : String? = null , password : String? = null) {
        // A null argument keeps the stored value, so email and password can be updated one at a
        // time.
        email?.let { loginParams.email = it }
        password?.let { loginParams.password = it }
    }

    /**
     *  Logs in with the passed email and password if the current [LoginParams] are valid
     */
    fun login(email: String, password: String) {
        if (isValidForProceeding()) {
            // The check reads the stored params, but the call sends the arguments, so the caller
            // must keep the two in step.
            services.userService.loginWithEmailAndPassword(email, password)
        }
    }

    fun isValidForProceeding(): Boolean {
        val email = loginParams.email
        val password = loginParams.password
        // Any non-empty password passes; no length or character rule applies at login.
        return email != null && email.isEmail() && !password.isNullOrEmpty()
    }
}

/*
 * Mutable holder for sign-up form fields; terms agreement defaults to false.
 */
package com.ixderia.fm988.model.sign_up

data class SignUpParams(
    var fullName: String? = null,
    var email: String? = null,
    var password: String? = null,
    var agreeToTermsOfUse: Boolean = false
)

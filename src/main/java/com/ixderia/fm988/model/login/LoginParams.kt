/*
 * A mutable email and password pair; both start as null until set.
 */
package com.ixderia.fm988.model.login

data class LoginParams(
    var email: String? = null,
    var password: String? = null
)

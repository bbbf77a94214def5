/*
 * User profile with a fixed id and mutable, nullable contact and personal fields.
 */
package com.ixderia.fm988.model.user

data class Profile(
    val id: Int,
    var email: String?,
    var fullName: String?,
    var phoneNumber: String?,
    var dateOfBirth: String?,
    var gender: String?,
    var isTalent: Boolean?,
)

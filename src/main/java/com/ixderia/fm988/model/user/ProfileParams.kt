/*
 * Profile fields without id and isTalent, all mutable and nullable.
 */
package com.ixderia.fm988.model.user

data class ProfileParams(
    var email: String?,
    var fullName: String?,
    var phoneNumber: String?,
    var dateOfBirth: String?,
    var gender: String?,
)

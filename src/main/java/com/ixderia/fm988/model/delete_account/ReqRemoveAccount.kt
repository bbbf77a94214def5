package com.ixderia.fm988.model.delete_account

/**
 * email and time stamp for delete account request
 * */
class ReqRemoveAccount(
    var email: String,
    var timestamp: Long,
)

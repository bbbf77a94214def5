package com.ixderia.fm988.model.web

/**
 * Error body of the API: {"errors":[{"code":"..."}]}. Callers read the first code.
 */
data class ErrorResponse(
    val errors: List<ErrorDetail>?
) {
    data class ErrorDetail(
        val code: String?
    )
}

package com.ixderia.fm988.service.web

/**
 * Carries a NetworkRequestManagerError category and, optionally, the exception behind it, kept in
 * a field.
 */
class AppError(
        val networkRequestManagerError: NetworkRequestManagerError,
        val underlyingError: RuntimeException? = null): RuntimeException()

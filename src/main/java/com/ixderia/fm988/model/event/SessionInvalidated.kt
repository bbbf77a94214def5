/*
 * Declares an empty class without fields; only its type conveys information.
 */
package com.ixderia.fm988.model.event

class SessionInvalidated

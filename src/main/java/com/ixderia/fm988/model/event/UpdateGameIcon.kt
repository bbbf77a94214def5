/*
 * Carries a single boolean, isUpdate; as a plain class, equality is by identity.
 */
package com.ixderia.fm988.model.event

class UpdateGameIcon(val isUpdate: Boolean)

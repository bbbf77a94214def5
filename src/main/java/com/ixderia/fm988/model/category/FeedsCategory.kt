/*
 * Holds a feeds category's integer id and a name that may be null.
 */
package com.ixderia.fm988.model.category

data class FeedsCategory(val id: Int, val name: String?)

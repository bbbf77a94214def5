/*
 * Declares an empty class with no properties or functions.
 */
package com.ixderia.fm988.model.game

class `Mobile$$ExternalSyntheticBackport0`

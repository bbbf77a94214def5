/*
 * Declares an empty class with no fields; instances differ only by type.
 */
package com.ixderia.fm988.model.event

class DailyMotionEvent

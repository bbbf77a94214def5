package com.ixderia.fm988.util

import java.util.NavigableMap
import java.util.TreeMap

class CountFormatter {

    /**
     * Values below 1000 come back as plain digits. Larger ones take the largest suffix not above
     * the value, truncated to one decimal.
     */
    fun format(value: Long): String {
        if (value < 1_000) return "" + value
        val suffixes: NavigableMap<Long, String> = TreeMap<Long, String>().apply {
            put(1_000L, "k")
            put(1_000_000L, "M")
            put(1_000_000_000L, "B")
        }
        val entry = suffixes.floorEntry(value)
        val divideBy = entry.key
        val suffix = entry.value
        // Keeps one decimal place, truncated
        return "" + (value / (divideBy / 10)).toDouble() / 10 + suffix
    }

}

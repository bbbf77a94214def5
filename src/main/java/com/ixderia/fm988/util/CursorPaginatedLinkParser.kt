/*
 * Extracts the "next" page URL from a Link-style HTTP header for cursor-based pagination.
 */
package com.ixderia.fm988.util

import okhttp3.Headers

class CursorPaginatedLinkParser {
    private val LINK_PARAMERTER_DELIMITER = ";"

    /**
     * For a header value `<u>; rel="next"`, splitting on ";" gives "<u>" and ` rel="next"`. The
     * part after "=" is `"next"`, and its quotes are stripped. The first part is trimmed and its
     * angle brackets removed, returning u. Any other rel, a missing header or a malformed value
     * yields null, since exceptions are caught.
     */
    fun getLink( headers: Headers, propertyName: String): String? {
        try {

            val attrLink = headers[propertyName]

            val parts: List<String> = attrLink!!.split(LINK_PARAMERTER_DELIMITER)

            val type: String = parts.get(1).split("=").get(1)


            val dataType: String = type.substring(1, type.length - 1)


            if (dataType != "next") {
                return null
            } else {
                val paramURl = parts.get(0).trim()
                if (paramURl.startsWith("<") && paramURl.endsWith(">")) {
                    return paramURl.substring(1, paramURl.length - 1).trim()
                }

                return null
            }
        } catch (error: Exception) {
            return null
        }
    }
}

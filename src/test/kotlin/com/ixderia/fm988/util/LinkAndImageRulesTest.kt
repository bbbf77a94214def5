/*
 * Plain JVM tests for two helpers: CursorPaginatedLinkParser reading the next-page URL from a Link
 * header, and ImageSet choosing an image URL for a target size.
 */
package com.ixderia.fm988.util

import com.ixderia.fm988.model.image.ImageSet
import com.ixderia.fm988.model.image.ImageVariant
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LinkAndImageRulesTest {

    private val parser = CursorPaginatedLinkParser()

    @Test
    fun theLinkHeaderGivesTheNextPageUrlOnlyForRelNext() {
        val next = "https://api.station.example/api/v1/programs?page=2&limit=10"
        assertEquals(next, parser.getLink(headersOf("Link", "<$next>; rel=\"next\""), "Link"))
        // Only rel="next" counts. A prev link, a URL without angle brackets and a missing header
        // all give null.
        assertNull(parser.getLink(headersOf("Link", "<$next>; rel=\"prev\""), "Link"))
        assertNull(parser.getLink(headersOf("Link", "$next; rel=\"next\""), "Link"))
        assertNull(parser.getLink(headersOf(), "Link"))
    }

    @Test
    fun imageUrlForTargetSizePicksTheClosestSizedVariant() {
        val images = ImageSet(
            small = ImageVariant("s", 100, 100),
            medium = ImageVariant("m", 400, 300),
            large = ImageVariant("l", 1000, 800),
            default = ImageVariant("d", null, null)
        )
        // With no target given, the default variant is returned.
        assertEquals("d", images.imageUrlForTargetSize())
        // For 350 by 350, medium at 400 by 300 is chosen over small and large.
        assertEquals("m", images.imageUrlForTargetSize(targetHeight = 350, targetWidth = 350))
        // Height 700 alone picks large (800) over medium (300), and width 150 alone picks small
        // (100).
        assertEquals("l", images.imageUrlForTargetSize(targetHeight = 700))
        assertEquals("s", images.imageUrlForTargetSize(targetWidth = 150))
        // Medium has no width but a height equal to the target, yet the default must still win.
        // With no variants at all, the result is null.
        val unsized = ImageSet(null, ImageVariant("m", null, 10), null, ImageVariant("d", null, null))
        assertEquals("d", unsized.imageUrlForTargetSize(targetHeight = 10))
        assertNull(ImageSet(null, null, null, null).imageUrlForTargetSize(targetHeight = 10))
    }
}

/*
 * Names the image shapes for which load picks its own loading and error placeholders.
 */
package com.ixderia.fm988.util

enum class ImagePresentationStrategy {
    Square,
    Banner,
    General,
    Circle
}

/*
 * Groups featured and regular music collections; either list may be null.
 */
package com.ixderia.fm988.model.home

import com.ixderia.fm988.model.music_collection.MusicCollection

data class MusicCollectionSection(
    val featuredItems: List<MusicCollection>?,
    val items: List<MusicCollection>?
)

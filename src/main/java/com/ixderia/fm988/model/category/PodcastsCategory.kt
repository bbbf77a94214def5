/*
 * Holds a podcasts category's integer id, plus a name and an image string, either of which may be
 * null.
 */
package com.ixderia.fm988.model.category

data class PodcastsCategory(val id: Int, val name: String?, val image: String?)

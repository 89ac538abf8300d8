/*
 * Immutable value holding a TV show's id, title, caption and image URL.
 */
package com.galtarex.maxseriev6.ui.common

data class TvShowItem(
    val tvShowId: String,
    val title: String,
    val caption: String,
    val imageUrl: String
)

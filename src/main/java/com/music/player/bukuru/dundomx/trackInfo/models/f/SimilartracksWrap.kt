/*
 * Data class wrapping one nullable Similartracks, which is null by default.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.f

data class SimilartracksWrap(
    var similartracks : Similartracks? = null
)

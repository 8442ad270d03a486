/*
 * Data class wrapping one nullable Track, so equality and copy go by that field.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.g

data class TrackWrap(
    var track : Track? = null
)

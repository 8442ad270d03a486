/*
 * Response body for album lookups. Its album stays null when the response has no album object, and
 * equality and hash depend on album alone.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.e

class AlbumWrapper {
    val album: AlbumInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AlbumWrapper && album == other.album
    }

    override fun hashCode(): Int = album?.hashCode() ?: 0

    override fun toString(): String = "AlbumWrap(album=$album)"
}

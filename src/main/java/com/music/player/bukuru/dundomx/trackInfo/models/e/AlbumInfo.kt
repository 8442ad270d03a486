package com.music.player.bukuru.dundomx.trackInfo.models.e

/**
 * Type of AlbumWrapper.album and TrackInfoResult.album; it has no stored fields.
 */
class AlbumInfo {

    val title: String
        get() = throw NullPointerException()

    val artist: String
        get() = throw NullPointerException()

    val image: AlbumImage
        get() = throw NullPointerException()

    val tracks: AlbumTracks
        get() = throw NullPointerException()

    val wiki: AlbumWiki
        get() = throw NullPointerException()
}

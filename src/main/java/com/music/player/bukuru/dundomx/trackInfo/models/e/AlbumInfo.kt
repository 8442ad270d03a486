package com.music.player.bukuru.dundomx.trackInfo.models.e

/**
 * Type of AlbumWrapper.album and TrackInfoResult.album; Gson fills it from the album object of
 * the response, and what the response leaves out keeps its default.
 */
class AlbumInfo {

    val title: String = ""

    val artist: String = ""

    val image: AlbumImage = AlbumImage()

    val tracks: AlbumTracks = AlbumTracks()

    val wiki: AlbumWiki = AlbumWiki()
}

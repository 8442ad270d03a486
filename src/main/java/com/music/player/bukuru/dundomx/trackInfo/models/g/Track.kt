/*
 * Mutable track record linking nullable Artist, Album, Images and Stats; duration is a string that
 * defaults to empty.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.g

class Track {
    var artist: Artist? = null
    var album: Album? = null

    var name = ""
    var uRL = ""
    var mbid = ""

    var duration = ""

    var images: Images? = null
    var stats: Stats? = null
}

/*
 * Mutable album record: string fields default to empty, and the cover to null.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.g

class Album {
    var mbid = ""
    var artist = ""
    var title = ""
    var uRL = ""
    var cover : Images? = null
    var releasedate = ""
}

/*
 * Mutable artist record pairing an mbid with a name, both empty by default.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.g

class Artist {
    var mbid = ""
    var name = ""
}

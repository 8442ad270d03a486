/*
 * Holds four image strings by size, each empty until assigned.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.g

class Images {
    var small = ""
    var medium = ""
    var large = ""
    var extralarge = ""
}

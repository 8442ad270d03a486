/*
 * Per-user counters: a play count starting at zero and a loved flag starting false.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.g

class Stats {
    var userplaycount = 0
    var userloved = false
}

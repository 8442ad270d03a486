/*
 * Holds a list of untyped items, empty until something assigns it.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.f

class Similartracks {
    var items = listOf<Any>()
}

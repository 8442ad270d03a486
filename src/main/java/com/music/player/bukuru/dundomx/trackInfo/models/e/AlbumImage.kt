/*
 * Declares a class with no fields, used as AlbumInfo.image's type.
 */
package com.music.player.bukuru.dundomx.trackInfo.models.e

class AlbumImage

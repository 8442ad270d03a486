/*
 * Holds what one fetch produced: a status that starts POSITIVE and is changed only on failure,
 * plus track, similar tracks and album, each null until its lookup fills it. Callback is how the
 * fetcher hands the result back.
 */
package com.music.player.bukuru.dundomx.trackInfo.models

import com.music.player.bukuru.dundomx.trackInfo.models.e.AlbumInfo
import com.music.player.bukuru.dundomx.trackInfo.models.f.Similartracks
import com.music.player.bukuru.dundomx.trackInfo.models.g.Track

class TrackInfoResult {
    var status: Polarity = Polarity.POSITIVE
    var track: Track? = null
    var similarTracks: Similartracks? = null
    var album: AlbumInfo? = null

    override fun toString(): String {
        return "Track : ${track?.name} \n " +
                "Artist : ${track?.artist} \n" +
                "Album : ${track?.album} \n" +
                "Album info available : $album \n" +
                "Similar track : $similarTracks"
    }

    interface Callback {
        fun onResult(result: TrackInfoResult)
    }

}

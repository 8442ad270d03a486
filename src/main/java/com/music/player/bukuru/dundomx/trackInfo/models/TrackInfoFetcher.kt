/*
 * Looks up a track's details off the main thread and hands one TrackInfoResult to the callback on
 * the main looper. run makes three blocking calls in order: track info by artist and title,
 * similar tracks by the track's mbid, then album info by the album's mbid, with a 500 ms pause
 * between calls. Only a missing track or a thrown exception marks the result NEGATIVE. Missing
 * similar tracks or album just stay null.
 */
package com.music.player.bukuru.dundomx.trackInfo.models

import android.os.Handler
import android.os.Looper

class TrackInfoFetcher(
        private val artist: String,
        private val track: String,
        val callback: TrackInfoResult.Callback
) : Thread() {

    private lateinit var trackInfoService: TrackInfoService
    private val handler = Handler(Looper.getMainLooper())
    private val result: TrackInfoResult = TrackInfoResult()

    override fun run() {

        try {
            trackInfoService = TrackInfoClient.service

            // Getting track info
            val trackRequest = trackInfoService.getTrackInfo(artist, track).execute()

            // The later two lookups need this track's mbids, so without a track the thread stops
            // here and reports NEGATIVE.
            if (null == trackRequest.body()?.track) {
                handler.post {
                    result.status = Polarity.NEGATIVE
                    callback.onResult(result)
                }
                return
            }

            // Setting refetched values to track object
            result.track = trackRequest.body()?.track!!

            // Same Thread
            Thread.sleep(500)

            // Getting similar track info
            val similarTrackRequest = trackInfoService
                    .getSimilarTracks(trackRequest.body()?.track?.mbid ?: "").execute()
            if (null != similarTrackRequest.body()?.similartracks)
                result.similarTracks = similarTrackRequest.body()?.similartracks!!

            // Same Thread
            Thread.sleep(500)

            // Getting album info
            val albumRequest = trackInfoService
                    .getAlbumInfo(trackRequest.body()?.track?.album?.mbid ?: "").execute()
            if (null != albumRequest.body()?.album)
                result.album = albumRequest.body()?.album!!

            // Posting final result
            handler.post { callback.onResult(result) }
        } catch (e: Exception) {
            // Any field set before the exception stays in the result that is posted with NEGATIVE.
            handler.post {
                result.status = Polarity.NEGATIVE
                callback.onResult(result)
            }
        }
    }

}

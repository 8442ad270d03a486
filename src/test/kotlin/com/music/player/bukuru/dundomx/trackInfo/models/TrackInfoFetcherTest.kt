package com.music.player.bukuru.dundomx.trackInfo.models

import android.os.Looper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.LastFmStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TrackInfoFetcherTest {

    companion object {
        private val catalog = File("stubs/catalog.json")
        private lateinit var standIn: LastFmStandIn

        @BeforeClass @JvmStatic
        fun startStandIn() {
            standIn = LastFmStandIn(0, catalog).apply { start() }
            TrackInfoClient.baseUrl = "http://127.0.0.1:${standIn.port}/2.0/"
        }

        @AfterClass @JvmStatic
        fun stopStandIn() = standIn.stop()
    }

    private fun lookUp(artist: String, track: String): TrackInfoResult {
        val results = mutableListOf<TrackInfoResult>()
        TrackInfoFetcher(artist, track, object : TrackInfoResult.Callback {
            override fun onResult(result: TrackInfoResult) {
                results.add(result)
            }
        }).apply { start(); join() }
        // join has already returned, so the callback is queued on the main looper; idling runs it
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        return results.single()
    }

    @Test
    fun foundTrackComesBackWithSimilarTracksAndAlbum() {
        val result = lookUp("the quiet hours", "GLASS HARBOR")
        assertEquals(Polarity.POSITIVE, result.status)
        assertEquals("Glass Harbor", result.track?.name)
        assertEquals("The Quiet Hours", result.track?.artist?.name)
        assertEquals("241000", result.track?.duration)
        assertEquals(listOf("Slow Comet", "Lantern Street"),
                result.similarTracks?.items?.map { (it as Map<*, *>)["name"] })
        assertEquals("Harbor Lights", result.album?.title)
        assertEquals("The Quiet Hours", result.album?.artist)
    }

    @Test
    fun trackWithoutSimilarTracksOrAlbumIsStillPositive() {
        val result = lookUp("Copper Lung", "Basement Demo")
        assertEquals(Polarity.POSITIVE, result.status)
        assertEquals("Basement Demo", result.track?.name)
        assertNull(result.similarTracks)
        assertNull(result.album)
    }

    @Test
    fun unknownTrackIsNegative() {
        val result = lookUp("Copper Lung", "No Such Song")
        assertEquals(Polarity.NEGATIVE, result.status)
        assertNull(result.track)
    }

    @Test
    fun unreachableServerIsNegative() {
        val port = standIn.port
        standIn.stop()
        try {
            assertEquals(Polarity.NEGATIVE, lookUp("Mira Vale", "Slow Comet").status)
        } finally {
            // Restarting on the same port keeps valid the baseUrl that the class set once, for the
            // tests that run after this one.
            standIn = LastFmStandIn(port, catalog).apply { start() }
        }
    }
}

// The calling app's part, as an example: it looks a track up through TrackInfoFetcher and prints
// what comes back. It runs under Robolectric, the Android host here, so surefire runs it on request:
// mvn test -Dtest=TrackInfoExample -DbaseUrl=http://127.0.0.1:8765/2.0/ -Dartist=... -Dtrack=...
package example

import android.os.Looper
import com.music.player.bukuru.dundomx.trackInfo.models.TrackInfoClient
import com.music.player.bukuru.dundomx.trackInfo.models.TrackInfoFetcher
import com.music.player.bukuru.dundomx.trackInfo.models.TrackInfoResult
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackInfoExample {

    @Test
    fun lookUp() {
        // Only a baseUrl property given on the command line changes TrackInfoClient.baseUrl;
        // without one the client keeps its current value.
        System.getProperty("baseUrl")?.let { TrackInfoClient.baseUrl = it }
        val fetcher = TrackInfoFetcher(System.getProperty("artist"), System.getProperty("track"),
                object : TrackInfoResult.Callback {
                    override fun onResult(result: TrackInfoResult) {
                        println("Status : ${result.status}")
                        println(result)
                        result.album?.let { println("Album title : ${it.title}, by ${it.artist}") }
                        // Similar items are untyped, so each is cast to a Map to read its name; an
                        // item that is not a Map throws ClassCastException inside the callback.
                        result.similarTracks?.items?.forEach { println("Similar : ${(it as Map<*, *>)["name"]}") }
                    }
                })
        fetcher.start()
        // join waits for the fetch thread, so its callback is already posted when the looper is
        // idled below; idling first could find nothing queued and print nothing.
        fetcher.join()
        // The callback is posted to the main looper, which runs it here.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

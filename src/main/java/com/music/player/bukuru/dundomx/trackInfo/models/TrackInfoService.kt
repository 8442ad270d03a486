/*
 * Declares three Retrofit GET calls, each a query string on the client's base URL that sets the
 * method, autocorrect=1 and JSON format. Each returns a Call that the caller must execute. Similar
 * tracks are capped at 10, and both mbid lookups accept whatever string they are given, even an
 * empty one.
 */
package com.music.player.bukuru.dundomx.trackInfo.models

import android.support.annotation.Keep
import com.music.player.bukuru.dundomx.trackInfo.models.e.AlbumWrapper
import com.music.player.bukuru.dundomx.trackInfo.models.f.SimilartracksWrap
import com.music.player.bukuru.dundomx.trackInfo.models.g.TrackWrap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface TrackInfoService {

    /* End point */
    @GET("?method=track.getSimilar&api_key=YOUR_API_KEY&autocorrect=1&format=json&limit=10")
    fun getSimilarTracks(@Query("mbid") mbid: String): Call<SimilartracksWrap>

    @GET("?method=track.getInfo&api_key=YOUR_API_KEY&autocorrect=1&format=json")
    fun getTrackInfo(@Query("artist") artist: String, @Query("track") track: String): Call<TrackWrap>

    @GET("?method=album.getInfo&api_key=YOUR_API_KEY&autocorrect=1&format=json")
    fun getAlbumInfo(@Query("mbid") mbid: String): Call<AlbumWrapper>

}

// A stand-in for the Last.fm web service, which no machine here reaches: it serves
// track.getInfo, track.getSimilar and album.getInfo at http://127.0.0.1:PORT/2.0/ from a
// catalogue file (stubs/catalog.json), in the JSON shape that the library's model classes read.
// The api_key is not checked. Start: mvn test-compile exec:java -Dexec.args="PORT CATALOG"
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class LastFmStandIn(port: Int, catalogFile: File) {
    private val catalog = JsonParser.parseString(catalogFile.readText()).asJsonObject
    private val tracks = catalog.getAsJsonArray("tracks").map { it.asJsonObject }
    private val albums = catalog.getAsJsonObject("albums")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = server.address.port

    init {
        server.createContext("/2.0/") { exchange ->
            val query = (exchange.requestURI.rawQuery ?: "").split("&").mapNotNull { pair ->
                pair.split("=", limit = 2).takeIf { it.size == 2 }?.map { URLDecoder.decode(it, "UTF-8") }
            }.associate { it[0] to it[1] }
            val body = answer(query).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun answer(query: Map<String, String>): JsonObject = when (query["method"]) {
        "track.getInfo" -> tracks.firstOrNull {
            it.text("artist").equals(query["artist"], true) && it.text("name").equals(query["track"], true)
        }?.let { wrap("track", trackJson(it)) } ?: failure("Track not found")
        "track.getSimilar" -> query["mbid"]?.takeIf { it.isNotEmpty() }
            ?.let { mbid -> tracks.firstOrNull { it.text("mbid") == mbid } }
            ?.let { track ->
                val items = JsonArray()
                // Unlike Last.fm, whose track.getSimilar also accepts artist and track names, this
                // stub finds the track only by mbid. Similarity here is just the count of
                // catalogue tags shared with that track, and tracks sharing none are left out.
                val ownTags = tags(track)
                tracks.filter { it !== track }
                    .map { other -> other to tags(other).count { it in ownTags } }
                    .filter { it.second > 0 }
                    .sortedByDescending { it.second }
                    .take(query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE)
                    .forEach { items.add(trackJson(it.first)) }
                wrap("similartracks", JsonObject().apply { add("items", items) })
            } ?: failure("Track not found")
        "album.getInfo" -> query["mbid"]?.takeIf { it.isNotEmpty() && albums.has(it) }
            ?.let { wrap("album", albums[it]) } ?: failure("Album not found")
        else -> failure("Invalid Method", 3)
    }

    private fun trackJson(track: JsonObject) = JsonObject().apply {
        for (field in listOf("name", "mbid", "duration")) addProperty(field, track.text(field))
        add("artist", JsonObject().apply { addProperty("name", track.text("artist")) })
        val mbid = track.text("album")
        if (albums.has(mbid)) add("album", albums[mbid].deepCopy().asJsonObject.apply { addProperty("mbid", mbid) })
    }

    private fun tags(track: JsonObject) = track.getAsJsonArray("tags").map { it.asString }

    private fun JsonObject.text(field: String) = get(field)?.asString.orEmpty()

    private fun wrap(member: String, value: JsonElement) = JsonObject().apply { add(member, value) }

    private fun failure(message: String, code: Int = 6) = JsonObject().apply {
        addProperty("error", code)
        addProperty("message", message)
    }
}

fun main(args: Array<String>) {
    val standIn = LastFmStandIn(args[0].toInt(), File(args[1])).apply { start() }
    println("Last.fm stand-in listening on http://127.0.0.1:${standIn.port}/2.0/")
}

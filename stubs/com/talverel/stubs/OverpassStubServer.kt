/*
 * Replacement of OpenStreetMap's Overpass API server (a public service this machine does not reach),
 * for runs and tests: answers RiskPlaceDetector's requests on 127.0.0.1 from the small data file
 * places.json, filtering its nodes for real by the query's tag filters and around: radius.
 */
package com.talverel.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONObject

class OverpassStubServer(dataFile: File = File("stubs/com/talverel/stubs/places.json")) : AutoCloseable {
    private val nodes = JSONObject(dataFile.readText()).getJSONArray("elements").let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }
    }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/interpreter", ::answer)
        start()
    }

    /** The address to give the detector (system property talverel.overpass.url). */
    val url: String get() = "http://127.0.0.1:${server.address.port}/api/interpreter"

    /** When true, every request gets HTTP 500 (a test's own switch). */
    @Volatile var failing = false

    private fun answer(exchange: HttpExchange) {
        val raw = if (exchange.requestMethod == "POST") exchange.requestBody.reader().readText()
        else exchange.requestURI.rawQuery.orEmpty()
        val query = URLDecoder.decode(raw.substringAfter("data="), "UTF-8")
        val found = JSONArray()
        QUERY.findAll(query).forEach { m ->
            val (radius, lat, lon, key, value) = m.destructured
            nodes.filter { node ->
                node.optJSONObject("tags")?.optString(key) == value &&
                    meters(lat.toDouble(), lon.toDouble(), node.getDouble("lat"), node.getDouble("lon")) <= radius.toDouble()
            }.forEach { found.put(it) }
        }
        val body = (if (failing) "server error" else JSONObject().put("elements", found).toString()).toByteArray()
        exchange.sendResponseHeaders(if (failing) 500 else 200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)

    private companion object {
        val QUERY = Regex("""node\(around:([\d.]+),(-?[\d.]+),(-?[\d.]+)\)\["?(\w+)"?="?(\w+)"?]""")

        fun meters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val r = Math.toRadians(1.0)
            val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
            return 2 * 6_371_000 * asin(sqrt(h))
        }
    }
}

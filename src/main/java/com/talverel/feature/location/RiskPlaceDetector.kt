package com.talverel.feature.location

import android.location.Location
import com.talverel.core.model.RiskPlaceType
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** A risky place from map data, [distanceMeters] from the position asked about. */
data class RiskPlace(val id: String, val kind: RiskPlaceType, val distanceMeters: Float)

/**
 * Asks OpenStreetMap's Overpass API for places of the detectable kinds near a position. The
 * system property [ENDPOINT_PROPERTY] points it at another server (runs and tests here).
 */
class RiskPlaceDetector @Inject constructor(private val http: OkHttpClient) {

    /** The places within [radiusMeters], nearest first; throws when the server can't be asked. */
    suspend fun nearbyPlaces(
        latitude: Double,
        longitude: Double,
        kinds: Set<RiskPlaceType>,
        radiusMeters: Int,
    ): List<RiskPlace> {
        val detectable = kinds.filter { it.detectable }
        if (detectable.isEmpty()) return emptyList()
        val around = String.format(Locale.ROOT, "around:%d,%.6f,%.6f", radiusMeters, latitude, longitude)
        val query = detectable.joinToString("", "[out:json][timeout:25];(", ");out;") {
            "node($around)[${it.osmTag}=${it.osmValue}];"
        }
        val request = Request.Builder()
            .url(System.getProperty(ENDPOINT_PROPERTY) ?: DEFAULT_ENDPOINT)
            .post(FormBody.Builder().add("data", query).build())
            .build()
        val body = withContext(Dispatchers.IO) {
            http.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Overpass answered ${response.code}")
                response.body!!.string()
            }
        }
        val elements = JSONObject(body).getJSONArray("elements")
        return (0 until elements.length()).mapNotNull { i ->
            val element = elements.getJSONObject(i)
            val tags = element.optJSONObject("tags") ?: return@mapNotNull null
            val kind = detectable.firstOrNull { tags.optString(it.osmTag) == it.osmValue } ?: return@mapNotNull null
            val distance = FloatArray(1)
            Location.distanceBetween(latitude, longitude, element.getDouble("lat"), element.getDouble("lon"), distance)
            RiskPlace("node/${element.getLong("id")}", kind, distance[0])
        }.sortedBy { it.distanceMeters }
    }

    companion object {
        const val ENDPOINT_PROPERTY = "talverel.overpass.url"
        const val DEFAULT_ENDPOINT = "https://overpass-api.de/api/interpreter"
    }
}

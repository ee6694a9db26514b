/*
 * Compares map coordinates within a fixed tolerance and formats them as semicolon-separated text.
 */
package ua.com.wl.core.extensions.map

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs

fun LatLng.isSameLocation(latLng: LatLng): Boolean {
    return abs(latitude - latLng.latitude) < 0.00001
            && abs(longitude - latLng.longitude) < 0.00001
}

fun LatLng.latLngToString(): String = "$latitude;$longitude"

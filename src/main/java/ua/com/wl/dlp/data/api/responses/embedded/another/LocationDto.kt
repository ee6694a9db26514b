/*
 * Holds a latitude and longitude as the raw lat and lng strings from JSON, without parsing them
 * into numbers, so equality is textual and "50.45" differs from "50.450". Both fields are lateinit
 * and must be present before toString, equals or hashCode run.
 */
package ua.com.wl.dlp.data.api.responses.embedded.another

import com.google.gson.annotations.SerializedName

class LocationDto {
    @SerializedName("lat")
    lateinit var latitude: String
        private set

    @SerializedName("lng")
    lateinit var longitude: String
        private set

    override fun toString(): String {
        return "LocationDto(latitude=$latitude, longitude=$longitude)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationDto) return false

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }
}

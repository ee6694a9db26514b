/*
 * Holds a coordinate pair that Gson fills from the JSON keys lat and lng. The class has no setters
 * or constructor arguments, so it cannot set the values itself. equals and hashCode compare the
 * two strings null-safely and in order, and toString prints both.
 */
package app.dto.geo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Latitude and longitude stay strings as received, so equality is textual: "50.4" and "50.40"
 * differ.
 */
public final class LocationDto {
    @com.google.gson.annotations.SerializedName("lat")
    private String latitude;
    @com.google.gson.annotations.SerializedName("lng")
    private String longitude;

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocationDto) {
                LocationDto dto = (LocationDto) o;
                // areEqual treats two nulls as equal, so two instances with both fields null are
                // equal.
                return Intrinsics.areEqual(latitude, dto.latitude) && Intrinsics.areEqual(longitude, dto.longitude);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String lat = latitude;
        // A null latitude counts as 0, which matches equals treating two nulls as equal.
        int hash = lat != null ? lat.hashCode() : 0;
        String lng = longitude;
        // Field order matters: swapping lat and lng gives a different hash, consistent with equals
        // comparing them positionally.
        return (hash * 31) + (lng != null ? lng.hashCode() : 0);
    }

    @Override
    public String toString() {
        // %s prints a null field as the text null instead of failing.
        return String.format("LocationDto(latitude=%s, longitude=%s)", latitude, longitude);
    }
}

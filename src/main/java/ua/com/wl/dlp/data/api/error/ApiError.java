/*
 * Holds the type code that Gson reads from an API error body, and compares, hashes and prints by
 * that one value. Nothing in the class assigns type, so it stays null when the JSON has no "type"
 * key.
 */
package ua.com.wl.dlp.data.api.error;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError {
    @SerializedName("type")
    private String type;

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ApiError) && Intrinsics.areEqual(this.type, ((ApiError) obj).type);
        }
        return true;
    }

    public int hashCode() {
        String type = this.type;
        return type != null ? type.hashCode() : 0;
    }

    public String toString() {
        return new StringBuilder("ApiError(type=").append(this.type).append(")").toString();
    }
}

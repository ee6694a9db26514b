/*
 * Extends VenueDetails with the strings read from the thumb_photos key.
 */
package app.venue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VenueGallery extends VenueDetails {
    @SerializedName("thumb_photos")
    private List<String> photos;

    public final List<String> getPhotos() {
        return this.photos;
    }
}

/*
 * A VenueGroup whose shops are VenueGallery entries, plus a single thumb_photo string.
 */
package app.venue.group;

import com.google.gson.annotations.SerializedName;

import app.venue.VenueGallery;

public final class VenueGroupPreview extends VenueGroup<VenueGallery> {
    @SerializedName("thumb_photo")
    private String thumbPhoto;

    public final String getThumbPhoto() {
        return this.thumbPhoto;
    }
}

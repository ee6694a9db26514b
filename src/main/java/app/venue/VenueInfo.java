/*
 * Base venue payload filled by Gson: the id, name, address, schedule text, pending flag and image
 * strings that VenueBase and its subclasses inherit.
 */
package app.venue;

import com.google.gson.annotations.SerializedName;

public class VenueInfo {
    /**
     * Stays 0 when the id key is missing.
     */
    @SerializedName("id")
    private int venueId;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    /**
     * The schedule arrives as a single string and is not parsed here.
     */
    @SerializedName("schedule")
    private String schedule;

    /**
     * False when is_pending is missing.
     */
    @SerializedName("is_pending")
    private boolean pending;

    @SerializedName("coordinates_str")
    private String coordinates;

    @SerializedName("thumb_logo")
    private String thumbLogo;

    @SerializedName("thumb_photo")
    private String thumbPhoto;

    public final int getVenueId() {
        return this.venueId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getSchedule() {
        return this.schedule;
    }

    public final String getThumbLogo() {
        return this.thumbLogo;
    }

    public final String getThumbPhoto() {
        return this.thumbPhoto;
    }

    public final boolean isPending() {
        return this.pending;
    }
}

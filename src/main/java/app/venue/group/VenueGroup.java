/*
 * A Gson-read group of venues with its own id, name, description, contacts, image and photos, plus
 * the venues listed under shops; S is the element type of shops and must be VenueDetails or a
 * subclass, and VenueGroupPreview picks VenueGallery.
 */
package app.venue.group;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.shop.dto.ContactsDto;
import app.venue.VenueDetails;

public class VenueGroup<S extends VenueDetails> {
    /**
     * Stays 0 when the id key is absent.
     */
    @SerializedName("id")
    private int groupId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("contacts")
    private ContactsDto contacts;

    @SerializedName("image")
    private String image;

    /**
     * Stays null when the key is absent. Callers of getShops() must handle null as well as empty.
     */
    @SerializedName("shops")
    private List<S> shops;

    /**
     * Group-level thumb photos, separate from any photos each shop carries.
     */
    @SerializedName("thumb_photos")
    private List<String> photos;

    public final String getDescription() {
        return this.description;
    }

    public final ContactsDto getContacts() {
        return this.contacts;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }

    public final List<String> getPhotos() {
        return this.photos;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final List<S> getShops() {
        return this.shops;
    }
}

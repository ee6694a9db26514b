/*
 * The detailed venue view: VenueBase with ShopDetailsDto settings, plus description, services,
 * contact and thumb photos; it extends VenueBase directly, so unlike VenueDetails it carries no
 * phone field.
 */
package app.venue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.shop.dto.ContactsDto;
import app.shop.dto.ShopServiceDto;
import app.shop.dto.settings.ShopDetailsDto;

public final class VenueProfile extends VenueBase<ShopDetailsDto> {
    @SerializedName("description")
    private String description;

    @SerializedName("services")
    private List<ShopServiceDto> services;

    @SerializedName("contact")
    private ContactsDto contact;

    /**
     * This is the same thumb_photos key that VenueGallery reads, declared again because
     * VenueProfile does not inherit from VenueGallery.
     */
    @SerializedName("thumb_photos")
    private List<String> photos;

    public final String getDescription() {
        return this.description;
    }

    public final List<ShopServiceDto> getServices() {
        return this.services;
    }

    public final ContactsDto getContact() {
        return this.contact;
    }

    public final List<String> getPhotos() {
        return this.photos;
    }
}

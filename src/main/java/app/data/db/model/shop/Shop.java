/*
 * Shop record built only through the primary constructor: the masked constructor replaces chosen
 * arguments with null and delegates to it, and copy$default resolves each field by mask before
 * calling it too. Selection, list position, booking and pre-order parameters are assigned
 * afterward through setters and are never carried into a new instance. Equals and hashCode walk
 * the identity fields in declaration order, comparing null-safely and hashing null as 0, so any
 * two equal shops produce the same hash.
 */
package app.data.db.model.shop;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.data.db.model.embedded.shop.BookingParams;
import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.embedded.shop.ShopIcon;
import app.data.db.model.embedded.shop.ShopLocation;
import app.data.db.model.embedded.shop.ShopPreOrderParams;
import app.data.db.model.embedded.shop.permission.ShopPermissions;

/**
 * The fourteen constructor fields make up identity; isCurrent, position, bookingParams and
 * preOrderParams are mutable extras outside equals and hashCode.
 */
public final class Shop {
    public final int id;
    public final String name;
    public final String about;
    public final String address;
    public final ShopLocation location;
    public final String schedule;
    public final Contacts contacts;
    /**
     * Boxed, so it holds null, true or false; equals tells all three apart, and hashCode gives 0,
     * 1231 or 1237 respectively.
     */
    public final Boolean isPending;
    public final ShopPermissions permissions;
    public final String thumbLogoUrl;
    public final String thumbPhotoUrl;
    /**
     * Both list fields are compared through List.equals, which by its contract is element by
     * element and order-sensitive.
     */
    public final List<String> thumbPhotoUrls;
    public final List<ShopIcon> availableServices;
    public final String distance;
    /**
     * Written only by setSelected; starts false and is not read by equals, hashCode or toString.
     */
    public boolean isCurrent;
    /**
     * Starts at -1 from the constructor; only setPosition changes it afterward.
     */
    public int position;
    /**
     * Null until setBookingParams runs; a copy always starts null again.
     */
    public BookingParams bookingParams;
    /**
     * Null until setPreOrderParams runs; likewise reset to null in every copy.
     */
    public ShopPreOrderParams preOrderParams;

    public Shop(int id, String name, String about, String address, ShopLocation location, String schedule, Contacts contacts, Boolean isPending, ShopPermissions permissions, String thumbLogoUrl, String thumbPhotoUrl, List<String> thumbPhotoUrls, List<ShopIcon> availableServices, String distance) {
        this.id = id;
        this.name = name;
        this.about = about;
        this.address = address;
        this.location = location;
        this.schedule = schedule;
        this.contacts = contacts;
        this.isPending = isPending;
        this.permissions = permissions;
        this.thumbLogoUrl = thumbLogoUrl;
        this.thumbPhotoUrl = thumbPhotoUrl;
        this.thumbPhotoUrls = thumbPhotoUrls;
        this.availableServices = availableServices;
        this.distance = distance;
        // Only position needs an explicit start value; isCurrent begins false and both parameter
        // objects null by Java field defaults.
        this.position = -1;
    }

    // A set bit in mask replaces the argument with null.
    public Shop(int id, String name, String about, String address, ShopLocation location, String schedule, Contacts contacts, Boolean isPending, ShopPermissions permissions, String thumbLogoUrl, String thumbPhotoUrl, List thumbPhotoUrls, List availableServices, String distance, int mask) {
        // Example: mask 10 (bits 2 and 8) passes null for name and address and the given values
        // for the rest; bit 1 has no branch because id is an int.
        this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : about, (mask & 8) != 0 ? null : address,
                (mask & 16) != 0 ? null : location, (mask & 32) != 0 ? null : schedule, (mask & 64) != 0 ? null : contacts,
                (mask & 128) != 0 ? null : isPending, (mask & 256) != 0 ? null : permissions, (mask & 512) != 0 ? null : thumbLogoUrl,
                (mask & 1024) != 0 ? null : thumbPhotoUrl, (mask & 2048) != 0 ? null : thumbPhotoUrls, (mask & 4096) != 0 ? null : availableServices,
                (mask & 8192) != 0 ? null : distance);
    }

    // A set bit in mask keeps the shop's own value.
    public static Shop copy$default(Shop shop, int id, String name, String about, String address, ShopLocation location, String schedule, Contacts contacts, Boolean isPending, ShopPermissions permissions, String thumbLogoUrl, String thumbPhotoUrl, List thumbPhotoUrls, List availableServices, String distance, int mask) {
        // Bits follow parameter order, 1 for id up to 8192 for distance; e.g. mask 8191 keeps
        // every field but distance, which comes from the argument.
        id = (mask & 1) != 0 ? shop.id : id;
        name = (mask & 2) != 0 ? shop.name : name;
        about = (mask & 4) != 0 ? shop.about : about;
        address = (mask & 8) != 0 ? shop.address : address;
        location = (mask & 16) != 0 ? shop.location : location;
        schedule = (mask & 32) != 0 ? shop.schedule : schedule;
        contacts = (mask & 64) != 0 ? shop.contacts : contacts;
        isPending = (mask & 128) != 0 ? shop.isPending : isPending;
        permissions = (mask & 256) != 0 ? shop.permissions : permissions;
        thumbLogoUrl = (mask & 512) != 0 ? shop.thumbLogoUrl : thumbLogoUrl;
        thumbPhotoUrl = (mask & 1024) != 0 ? shop.thumbPhotoUrl : thumbPhotoUrl;
        thumbPhotoUrls = (mask & 2048) != 0 ? shop.thumbPhotoUrls : thumbPhotoUrls;
        availableServices = (mask & 4096) != 0 ? shop.availableServices : availableServices;
        distance = (mask & 8192) != 0 ? shop.distance : distance;
        // Builds a fresh Shop, so isCurrent, position, bookingParams and preOrderParams are not carried over and must
        // be set again.
        return new Shop(id, name, about, address, location, schedule, contacts, isPending, permissions, thumbLogoUrl, thumbPhotoUrl, thumbPhotoUrls, availableServices, distance);
    }

    /**
     * Mutates the shop in place; since bookingParams is outside equals and hashCode, setting it is
     * safe for shops held in hash collections.
     */
    public final void setBookingParams(BookingParams bookingParams) {
        this.bookingParams = bookingParams;
    }

    public final void setSelected(boolean selected) {
        // Writes isCurrent despite the method name; nothing else in this class reads that field.
        this.isCurrent = selected;
    }

    public final void setPosition(int position) {
        // Any int is accepted, including -1 again.
        this.position = position;
    }

    public final void setPreOrderParams(ShopPreOrderParams preOrderParams) {
        this.preOrderParams = preOrderParams;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Shop)) {
            return false;
        }
        Shop shop = (Shop)object;
        // The int id is compared first; the remaining fields go through Intrinsics.areEqual, where
        // two nulls count as equal.
        if (this.id != shop.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, shop.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.about, shop.about)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, shop.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, shop.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedule, shop.schedule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, shop.contacts)) {
            return false;
        }
        // Boxed comparison: null and false are different values here, so a shop with unknown
        // pending state never equals one marked false.
        if (!Intrinsics.areEqual(this.isPending, shop.isPending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, shop.permissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbLogoUrl, shop.thumbLogoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbPhotoUrl, shop.thumbPhotoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbPhotoUrls, shop.thumbPhotoUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableServices, shop.availableServices)) {
            return false;
        }
        return Intrinsics.areEqual(this.distance, shop.distance);
    }

    public int hashCode() {
        // One Object variable is reused for each field in turn; every null field contributes 0 to
        // its term.
        Object object = this.name;
        int distanceHash = 0;
        int nameHash = object != null ? object.hashCode() : 0;
        object = this.about;
        int aboutHash = object != null ? object.hashCode() : 0;
        object = this.address;
        int addressHash = object != null ? object.hashCode() : 0;
        object = this.location;
        int locationHash = object != null ? object.hashCode() : 0;
        object = this.schedule;
        int scheduleHash = object != null ? object.hashCode() : 0;
        object = this.contacts;
        int contactsHash = object != null ? object.hashCode() : 0;
        object = this.isPending;
        int isPendingHash = object != null ? object.hashCode() : 0;
        object = this.permissions;
        int permissionsHash = object != null ? object.hashCode() : 0;
        object = this.thumbLogoUrl;
        int thumbLogoUrlHash = object != null ? object.hashCode() : 0;
        object = this.thumbPhotoUrl;
        int thumbPhotoUrlHash = object != null ? object.hashCode() : 0;
        object = this.thumbPhotoUrls;
        int thumbPhotoUrlsHash = object != null ? object.hashCode() : 0;
        object = this.availableServices;
        int availableServicesHash = object != null ? object.hashCode() : 0;
        object = this.distance;
        if (object != null) {
            distanceHash = object.hashCode();
        }
        // Fourteen terms folded by 31 in equals order with int wraparound; a shop with id 0 and
        // every reference null hashes to 0.
        return ((((((((((((this.id * 31 + nameHash) * 31 + aboutHash) * 31 + addressHash) * 31 + locationHash) * 31 + scheduleHash) * 31 + contactsHash) * 31 + isPendingHash) * 31 + permissionsHash) * 31 + thumbLogoUrlHash) * 31 + thumbPhotoUrlHash) * 31 + thumbPhotoUrlsHash) * 31 + availableServicesHash) * 31 + distanceHash;
    }

    public String toString() {
        // Lists only the fourteen identity fields, so two shops that print the same may still
        // differ in selection, position or parameters.
        return "Shop(id=" + this.id + ", name=" + this.name + ", about=" + this.about + ", address=" + this.address + ", location=" + this.location + ", schedule=" + this.schedule + ", contacts=" + this.contacts + ", isPending=" + this.isPending + ", permissions=" + this.permissions + ", thumbLogoUrl=" + this.thumbLogoUrl + ", thumbPhotoUrl=" + this.thumbPhotoUrl + ", thumbPhotoUrls=" + this.thumbPhotoUrls + ", availableServices=" + this.availableServices + ", distance=" + this.distance + ")";
    }
}

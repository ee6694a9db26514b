/*
 * A VenueBase with ShopBaseDto settings, plus the venue's phone text.
 */
package app.venue;

import com.google.gson.annotations.SerializedName;

import app.shop.dto.settings.ShopBaseDto;

public class VenueDetails extends VenueBase<ShopBaseDto> {
    @SerializedName("phone")
    private String phone;

    public final String getPhone() {
        return this.phone;
    }
}

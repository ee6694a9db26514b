/*
 * Booking variant reading "shop" as an integer and "shop_detail" as a BookedShopBase; only the
 * detail object has a getter.
 */
package app.api.response.booking;

import com.google.gson.annotations.SerializedName;

import app.shop.dto.delivery.BookedShopBase;

public final class ShopDetailBooking extends BookingResponse {

    @SerializedName("shop")
    private int shopId;

    @SerializedName("shop_detail")
    private BookedShopBase shopDetail;

    public final BookedShopBase getShopDetail() {
        return this.shopDetail;
    }

}

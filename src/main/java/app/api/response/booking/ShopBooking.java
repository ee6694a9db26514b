/*
 * Booking variant whose JSON carries the shop as an integer id under "shop" plus a BookedShop
 * object under "shop_detail"; Gson also fills the inherited booking fields.
 */
package app.api.response.booking;

import com.google.gson.annotations.SerializedName;

import app.dto.shop.BookedShop;

public final class ShopBooking extends BookingResponse {

    @SerializedName("shop")
    private int shopId;

    @SerializedName("shop_detail")
    private BookedShop shopDetail;

    public final BookedShop getShopDetail() {
        return this.shopDetail;
    }


    public final int getShopId() {
        return this.shopId;
    }

}

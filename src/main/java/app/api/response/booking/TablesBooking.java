/*
 * Table booking variant where "shop" holds a BookedShopCity object rather than an id, alongside
 * the number of tables booked; the other fields come from BookingResponse.
 */
package app.api.response.booking;

import com.google.gson.annotations.SerializedName;

import app.dto.shop.BookedShopCity;

public final class TablesBooking extends BookingResponse {

    @SerializedName("count_of_tables")
    private int countOfTables;

    @SerializedName("shop")
    private BookedShopCity shop;


    public final BookedShopCity getShop() {
        return this.shop;
    }

    public final int getCountOfTables() {
        return this.countOfTables;
    }

}

/*
 * Adds a city name, read from the JSON key city, to the fields of BookedShopBase.
 */
package app.dto.shop;

import app.shop.dto.delivery.BookedShopBase;

public final class BookedShopCity extends BookedShopBase {

    @com.google.gson.annotations.SerializedName("city")
    private String city;

    public final String getCity() {
        return city;
    }
}

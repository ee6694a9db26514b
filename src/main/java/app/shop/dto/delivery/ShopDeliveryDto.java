/*
 * Extends BookedShopBase with a city object decoded from the city key.
 */
package app.shop.dto.delivery;

import app.shop.dto.ShopCityDto;
import com.google.gson.annotations.SerializedName;

public final class ShopDeliveryDto extends BookedShopBase {
    @SerializedName("city")
    private ShopCityDto city;
}

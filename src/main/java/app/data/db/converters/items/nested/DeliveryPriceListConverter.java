/*
 * Turns the pre-order delivery price list into JSON text for storage and reads it back, using the
 * Gson that createGson returns.
 */
package app.data.db.converters.items.nested;

import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.converter.ListConverter;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice;

import java.util.List;

public final class DeliveryPriceListConverter extends ListConverter<ShopPreOrderDeliveryPrice>{

    /**
     * Null or empty text gives null instead of an empty list; any other text must be a JSON array
     * of price entries.
     */
    public List<ShopPreOrderDeliveryPrice> parseDeliveryPrices(String string) {
        // Only a null or zero-length string counts as absent. The text [] parses to an empty list,
        // not null.
        if (string == null || string.length() == 0)
            return null;
        else
            return kotlin.collections.ArraysKt.toList(ApiUtilsKtKt.createGson().fromJson(string, ShopPreOrderDeliveryPrice[].class));
    }

    /**
     * Empty and null lists are both written as null, so the difference between them does not
     * survive a round trip.
     */
    public String serializeDeliveryPrices(List<ShopPreOrderDeliveryPrice> deliveryPrices) {
        if(deliveryPrices == null || deliveryPrices.isEmpty()) {
            return null;
        } else {
            // Written with the element type that ListConverter's getListType gives.
            return ApiUtilsKtKt.createGson().toJson(deliveryPrices, getListType());
        }
    }

}

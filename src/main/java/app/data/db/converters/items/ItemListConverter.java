/*
 * Converts a list of ShopIcon values to and from a JSON array string with the Gson instance
 * returned by createGson. Null or empty input on either side gives null.
 */
package app.data.db.converters.items;

import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.converter.ListConverter;
import app.data.db.model.embedded.shop.ShopIcon;

import java.util.List;

public final class ItemListConverter extends ListConverter<ShopIcon>
{
    public List<ShopIcon> parseItems(String string) {
        // A null or zero-length string is treated as "no items" and returns null, not an empty
        // list.
        if (string == null || string.length() == 0)
            return null;
        else
            return kotlin.collections.ArraysKt.toList(ApiUtilsKtKt.createGson().fromJson(string, ShopIcon[].class));
    }
    public String serializeItems(List<ShopIcon> items) {
        // An empty list is stored as null, so it reads back as null rather than an empty list.
        if(items == null || items.isEmpty()) {
            return null;
        } else {
            return ApiUtilsKtKt.createGson().toJson(items, getListType());
        }
    }
}

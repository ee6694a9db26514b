/*
 * Stores the pre-order work schedule list as JSON text and reads it back through Gson, with the
 * same null and empty rules as the delivery price converter.
 */
package app.data.db.converters.items.nested;

import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.converter.ListConverter;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderSchedule;

import java.util.List;

public final class ScheduleListConverter extends ListConverter<ShopPreOrderSchedule>{

    /**
     * Null or empty text yields null rather than an empty list; other text is parsed as a JSON
     * array of schedules.
     */
    public List<ShopPreOrderSchedule> parseWorkSchedule(String string) {
        // A zero-length string is absent, but the text [] still parses to an empty list.
        if (string == null || string.length() == 0)
            return null;
        else
            return kotlin.collections.ArraysKt.toList(ApiUtilsKtKt.createGson().fromJson(string, ShopPreOrderSchedule[].class));
    }

    /**
     * An empty schedule list is saved as null, so it comes back as null and not as an empty list.
     */
    public String serializeWorkSchedule(List<ShopPreOrderSchedule> workSchedule) {
        // Because an empty list is written as null, a stored empty schedule reads back as null.
        // preOrderScheduleText then throws for it, and the status path reports round the clock.
        if(workSchedule == null || workSchedule.isEmpty()) {
            return null;
        } else {
            return ApiUtilsKtKt.createGson().toJson(workSchedule, getListType());
        }
    }

}

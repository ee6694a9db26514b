/*
 * Turns JSON array text into a list of OrderTradeItem and back, using the Gson that createGson
 * builds.
 */
package app.converter.list;

import java.util.List;


import app.converter.ListConverter;
import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.data.order.OrderTradeItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceListConverter extends ListConverter<OrderTradeItem> {
    public List<OrderTradeItem> parseChoices(String string) {
        // Null and empty text both give null, not an empty list.
        if (string == null || string.length() == 0) {
            return null;
        }
        OrderTradeItem[] items = ApiUtilsKtKt.createGson().fromJson(string, OrderTradeItem[].class);
        Intrinsics.checkNotNullExpressionValue(items, "gson.fromJson(string, clazz)");
        return kotlin.collections.ArraysKt.toList(items);
    }

    public String formatChoices(List<OrderTradeItem> list) {
        // An empty list is stored as null, so it reads back as null rather than as an empty list.
        return list == null || list.isEmpty() ? null : ApiUtilsKtKt.createGson().toJson(list, getListType());
    }
}

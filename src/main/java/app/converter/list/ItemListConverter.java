/*
 * Maps OrderPromotion lists to and from JSON array text with the Gson that createGson builds.
 */
package app.converter.list;

import java.util.List;


import app.converter.ListConverter;
import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.order.model.promotion.OrderPromotion;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListConverter extends ListConverter<OrderPromotion> {
    public List<OrderPromotion> parseItems(String string) {
        if (string == null || string.length() == 0) {
            return null;
        }
        OrderPromotion[] items = ApiUtilsKtKt.createGson().fromJson(string, OrderPromotion[].class);
        // Throws if Gson yields null, as it does for the JSON literal null.
        Intrinsics.checkNotNullExpressionValue(items, "gson.fromJson(string, clazz)");
        return kotlin.collections.ArraysKt.toList(items);
    }

    public String formatItems(List<OrderPromotion> list) {
        // Null and empty lists are both stored as null, and parseItems gives null back for them.
        return list == null || list.isEmpty() ? null : ApiUtilsKtKt.createGson().toJson(list, getListType());
    }
}

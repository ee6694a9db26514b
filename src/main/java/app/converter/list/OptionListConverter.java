/*
 * Stores OrderProductItem lists as JSON array text and rebuilds them, using createGson.
 */
package app.converter.list;

import java.util.List;


import app.converter.ListConverter;
import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.order.model.receipt.product.OrderProductItem;

import kotlin.jvm.internal.Intrinsics;

public final class OptionListConverter extends ListConverter<OrderProductItem> {
    public List<OrderProductItem> parseOptions(String string) {
        if (string == null || string.length() == 0) {
            return null;
        }
        // Gson reads into the concrete array class, so the elements are real OrderProductItem
        // objects, and toList then turns the array into a List.
        OrderProductItem[] items = ApiUtilsKtKt.createGson().fromJson(string, OrderProductItem[].class);
        Intrinsics.checkNotNullExpressionValue(items, "gson.fromJson(string, clazz)");
        return kotlin.collections.ArraysKt.toList(items);
    }

    public String formatOptions(List<OrderProductItem> option) {
        // An empty list is stored as null, the same as a null list.
        return option == null || option.isEmpty() ? null : ApiUtilsKtKt.createGson().toJson(option, getListType());
    }
}

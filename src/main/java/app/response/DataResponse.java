/*
 * Wraps a list of items that Gson reads from either a data or a results key. Both getters return
 * that same list.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DataResponse<T> {

    @SerializedName(alternate = {"results"}, value = "data")
    private final List<T> data;

    @SuppressWarnings("unchecked")
    public DataResponse(List<? extends T> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The cast keeps the caller's list itself; nothing is copied.
        this.data = (List<T>) items;
    }

    public final List<T> getItems() {
        return this.data;
    }

    public final List<T> getData() {
        return this.data;
    }
}

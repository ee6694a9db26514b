package app.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListConverter<T> {
    /**
     * The list type the format methods of subclasses pass to Gson's toJson; its elements are written by their runtime class.
     */
    public final Type getListType() {
        // The TypeToken subclass captures the generic list type
        Type listType = (new ListConverter.ListTypeToken<T>()).getType();
        // Throws with the quoted expression text if getType returns null.
        Intrinsics.checkNotNullExpressionValue(listType, "object : TypeToken<ArrayList<T>>() {}.type");
        return listType;
    }

    public static final class ListTypeToken<T> extends TypeToken<ArrayList<Object>> {
    }
}

/*
 * Stores a string list as one comma-joined text and splits it back, keeping null as null.
 */
package app.converter;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class StringListConverter {
    public final List<String> split(String string) {
        // Without this step, splitting empty text would give a list holding one empty string.
        if (string != null && string.isEmpty()) {
            return new ArrayList<>();
        }
        return string != null ? StringsKt.split(string, new String[]{","}, false, 0) : null;
    }

    public final String join(List<String> list) {
        return list != null ? CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) : null;
    }
}

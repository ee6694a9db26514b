package app.converter;

import java.util.List;

import kotlin.text.StringsKt__IndentKt;

import m.n.j_2;

public final class StringListConverter {
    /**
     * Null passes through as null. The "," here must match the separator used in join for values
     * to round-trip.
     */
    public final List<String> split(String string) {
        return string != null ? StringsKt__IndentKt.z(string, new String[]{","}, false, 0, 6) : null;
    }

    public final String join(List<String> list) {
        return list != null ? j_2.q(list, ",", null, null, 0, null, null, 62) : null;
    }
}

package app.diff;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class StringValidatorsKt {
    /**
     * Null or empty input never matches, even a pattern that allows empty text.
     */
    public static final boolean matchesPattern(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "pattern");
        boolean z = true;
        // The regex is compiled on every call and must match the whole string.
        if ((str == null || str.length() == 0) || !new Regex(str2).matches(str)) {
            z = false;
        }
        return z;
    }

    public static final boolean isLongEnough(String str) {
        boolean z = true;
        // True only for four or more characters; null gives false.
        if ((str == null || str.length() == 0) || str.length() < 4) {
            z = false;
        }
        return z;
    }
}

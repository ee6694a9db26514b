/*
 * Two text checks that treat null and empty input as invalid.
 */
package app.diff;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class StringValidatorsKt {
    public static final boolean matchesPattern(String text, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        boolean matches = true;
        // Regex.matches requires the whole text to match, not just a part of it. The pattern is
        // compiled anew on each call.
        if ((text == null || text.length() == 0) || !new Regex(pattern).matches(text)) {
            matches = false;
        }
        return matches;
    }

    public static final boolean isLongEnough(String text) {
        boolean longEnough = true;
        // Four characters is the minimum: "abc" fails and "abcd" passes.
        if ((text == null || text.length() == 0) || text.length() < 4) {
            longEnough = false;
        }
        return longEnough;
    }
}

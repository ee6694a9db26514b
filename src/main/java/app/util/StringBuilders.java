/*
 * Splits a toString into steps: start makes the builder from the prefix, the caller appends the
 * middle fields, and appendAndClose or appendIntAndClose adds the last value and the suffix.
 */
package app.util;

/**
 * Builds the toString text of the data classes: a prefix, then each field, then a closing text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntAndClose(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}

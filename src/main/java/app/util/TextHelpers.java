/*
 * Folds one field at a time into a running hashCode, e.g. hash 3, multiplier 31 and field hash 5
 * give 98.
 */
package app.util;

/**
 * Builds the hashCode of the data classes field by field.
 */
public final class TextHelpers {

    private TextHelpers() {
    }

    /**
     * The hash so far times [multiplier], plus the field's hash (0 for null).
     */
    public static int hashStep(Object value, int hash, int multiplier) {
        return hash * multiplier + (value != null ? value.hashCode() : 0);
    }
}

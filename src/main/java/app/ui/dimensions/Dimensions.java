/*
 * Holds an immutable width and height pair. One nested subclass builds it from two integers.
 */
package app.ui.dimensions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Dimensions {

    public final int width;
    public final int height;

    /**
     * The marker parameter is ignored, and the nested subclass passes null for it.
     */
    public Dimensions(int width, int height, DefaultConstructorMarker marker) {
        this.width = width;
        this.height = height;
    }

    public static final class FixedDimensions extends Dimensions {

        public FixedDimensions(int width, int height) {
            // Width and height are stored exactly as given, with no range check.
            super(width, height, null);
        }

    }

}

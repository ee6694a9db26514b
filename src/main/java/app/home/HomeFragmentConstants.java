/*
 * Holds only a companion singleton that has no members.
 */
package app.home;

public final class HomeFragmentConstants {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {}
    }
}

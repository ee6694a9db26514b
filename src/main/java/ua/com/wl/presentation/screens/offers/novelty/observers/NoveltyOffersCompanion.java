/*
 * Holds one static Companion instance, built through its marker-taking constructor; the nested
 * class has no state or behaviour.
 */
package ua.com.wl.presentation.screens.offers.novelty.observers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoveltyOffersCompanion {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}

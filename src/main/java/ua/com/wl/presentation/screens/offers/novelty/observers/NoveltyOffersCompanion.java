package ua.com.wl.presentation.screens.offers.novelty.observers;

import m.s.b.m_2;

public final class NoveltyOffersCompanion {
    /**
     * A single shared Companion instance; the constructor argument is passed as null and ignored.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(m_2 marker) {}

        public Companion() {}
    }
}

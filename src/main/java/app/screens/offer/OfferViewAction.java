/*
 * Defines two offer screen actions, CollectBonuses and Reload, as singleton subtypes of LoadEvent
 * so they can be sent wherever load events are accepted.
 */
package app.screens.offer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.promotion.state.LoadEvent;

public abstract class OfferViewAction extends LoadEvent {
    /**
     * Both subtypes pass null for the marker, and it is never read.
     */
    public OfferViewAction(DefaultConstructorMarker marker) {
    }

    public static final class CollectBonuses extends OfferViewAction {

        public static final OfferViewAction.CollectBonuses INSTANCE = new OfferViewAction.CollectBonuses();

        public CollectBonuses() {
            super(null);
        }
    }

    public static final class Reload extends OfferViewAction {
        public static final OfferViewAction.Reload INSTANCE = new OfferViewAction.Reload();

        public Reload() {
            super(null);
        }
    }
}

package app.diff;

import app.promotion2.OfferBase;

import m.s.b.p_2;

/**
 * Offers are the same row when their ids match and unchanged when they are fully equal.
 */
public final class SlotItemDiff extends j.y.b.l_2.e {
    public static final SlotItemDiff INSTANCE = new SlotItemDiff();

    // Same contents: the offers are equal.
    @Override
    public boolean a(Object oldObject, Object newObject) {
        OfferBase offer = (OfferBase) oldObject;
        OfferBase offer2 = (OfferBase) newObject;
        p_2.e(offer, "oldItem");
        p_2.e(offer2, "newItem");
        // Equal contents mean no rebind; equality comes from the offer class.
        return p_2.a(offer, offer2);
    }

    // Same item: the ids match.
    @Override
    public boolean b(Object oldObject, Object newObject) {
        OfferBase offer = (OfferBase) oldObject;
        OfferBase offer2 = (OfferBase) newObject;
        p_2.e(offer, "oldItem");
        p_2.e(offer2, "newItem");
        // Ids are compared with ==, so getId must return a primitive for this to compare values.
        return offer.getId() == offer2.getId();
    }
}

package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.promotion2.OfferBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Offers are the same row when their ids match and unchanged when they are fully equal.
 */
public final class SlotItemDiff extends DiffUtil.ItemCallback {
    public static final SlotItemDiff INSTANCE = new SlotItemDiff();

    // Same contents: the offers are equal.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        OfferBase offer = (OfferBase) oldObject;
        OfferBase offer2 = (OfferBase) newObject;
        Intrinsics.checkNotNullParameter(offer, "oldItem");
        Intrinsics.checkNotNullParameter(offer2, "newItem");
        // Equal contents mean no rebind; equality comes from the offer class.
        return Intrinsics.areEqual(offer, offer2);
    }

    // Same item: the ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        OfferBase offer = (OfferBase) oldObject;
        OfferBase offer2 = (OfferBase) newObject;
        Intrinsics.checkNotNullParameter(offer, "oldItem");
        Intrinsics.checkNotNullParameter(offer2, "newItem");
        // Ids are compared with ==, so getId must return a primitive for this to compare values.
        return offer.getOfferId() == offer2.getOfferId();
    }
}

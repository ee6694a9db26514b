/*
 * Diff rules for a list of OfferBase rows. getOfferId decides row identity and equals decides
 * whether a matched row is rebound, so an offer that keeps its id but changes a compared field is
 * updated in place.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.promotion2.OfferBase;

import kotlin.jvm.internal.Intrinsics;

public final class SlotItemDiff extends DiffUtil.ItemCallback {
    public static final SlotItemDiff INSTANCE = new SlotItemDiff();

    // Same contents: the offers are equal.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        // The casts are unchecked, so an item of another type in the list throws
        // ClassCastException here.
        OfferBase oldItem = (OfferBase) oldObject;
        OfferBase newItem = (OfferBase) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Same item: the ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        OfferBase oldItem = (OfferBase) oldObject;
        OfferBase newItem = (OfferBase) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getOfferId() == newItem.getOfferId();
    }
}

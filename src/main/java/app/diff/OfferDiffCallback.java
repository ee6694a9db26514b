/*
 * Tells a RecyclerView's DiffUtil how to compare two Offer items: rows are matched by getId, and a
 * row is rebound when equals or the pre-order counter differs. The shared INSTANCE comes from the
 * static block.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import ua.com.wl.dlp.data.db.entities.offer.Offer;

public final class OfferDiffCallback extends DiffUtil.ItemCallback {
    public static final OfferDiffCallback INSTANCE;

    // Whether both offers show the same content
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Offer oldItem = (Offer) oldObject;
        Offer newItem = (Offer) newObject;
        // The counter is checked on top of equals, so offers that equals calls equal still rebind
        // if their counters differ, for example 2 and 3.
        return Objects.equals(oldItem, newItem) && oldItem.getPreOrderCounter() == newItem.getPreOrderCounter();
    }

    // Whether both offers are the same offer
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Offer oldItem = (Offer) oldObject;
        Offer newItem = (Offer) newObject;
        return oldItem.getId() == newItem.getId();
    }

    static {
        INSTANCE = new OfferDiffCallback();
    }
}

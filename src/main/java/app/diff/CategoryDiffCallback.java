/*
 * Tells a RecyclerView's DiffUtil how to compare two OfferPromotion items: rows are matched by
 * their id field and rebound only when equals reports a change. The shared INSTANCE comes from the
 * static block.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.offer.promotion.OfferPromotion;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    public static final CategoryDiffCallback INSTANCE;

    // Whether both items show the same content
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        OfferPromotion oldItem = (OfferPromotion) oldObject;
        OfferPromotion newItem = (OfferPromotion) newObject;
        return Objects.equals(oldItem, newItem);
    }

    // Whether both items share the same id
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        OfferPromotion oldItem = (OfferPromotion) oldObject;
        OfferPromotion newItem = (OfferPromotion) newObject;
        // Objects.equals compares the ids by value and treats two null ids as the same item.
        return Objects.equals(oldItem.id, newItem.id);
    }

    static {
        INSTANCE = new CategoryDiffCallback();
    }

}

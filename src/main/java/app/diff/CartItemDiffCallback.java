/*
 * Tells a RecyclerView's DiffUtil how to compare two OrderPromotion items: rows are matched by
 * getId and rebound only when equals reports a change. The one shared INSTANCE is created in the
 * static block.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.order.model.promotion.OrderPromotion;

public final class CartItemDiffCallback extends DiffUtil.ItemCallback {
    public static final CartItemDiffCallback INSTANCE;

    // Whether both items show the same content
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        // The casts mean a list holding any other item type fails here with ClassCastException.
        OrderPromotion oldItem = (OrderPromotion) oldObject;
        OrderPromotion newItem = (OrderPromotion) newObject;
        return Objects.equals(oldItem, newItem);
    }

    // Whether both items share the same promotion id
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        OrderPromotion oldItem = (OrderPromotion) oldObject;
        OrderPromotion newItem = (OrderPromotion) newObject;
        // Equal ids keep the row in place even if other fields changed.
        return oldItem.getId() == newItem.getId();
    }

    static {
        INSTANCE = new CartItemDiffCallback();
    }

}

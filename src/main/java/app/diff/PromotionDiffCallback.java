/*
 * Tells a RecyclerView's DiffUtil how to compare two PreOrder items: rows are matched by getId and
 * rebound only when equals reports a change. The shared INSTANCE is created in the static block.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.orders.preorder.PreOrder;

public final class PromotionDiffCallback extends DiffUtil.ItemCallback {
    public static final PromotionDiffCallback INSTANCE;

    // Whether both items show the same content
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        PreOrder oldItem = (PreOrder) oldObject;
        PreOrder newItem = (PreOrder) newObject;
        return Objects.equals(oldItem, newItem);
    }

    // Whether both items share the same id
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        PreOrder oldItem = (PreOrder) oldObject;
        PreOrder newItem = (PreOrder) newObject;
        // Equal ids keep the row in place; only areContentsTheSame decides whether it is rebound.
        return oldItem.getId() == newItem.getId();
    }

    static {
        INSTANCE = new PromotionDiffCallback();
    }
}

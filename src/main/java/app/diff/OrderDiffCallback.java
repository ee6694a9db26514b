/*
 * Tells a RecyclerView's DiffUtil how to compare two Order items: rows are matched by id, and a
 * row is rebound when equals or version differs. The shared INSTANCE is built in the static block.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.order.Order;

public final class OrderDiffCallback extends DiffUtil.ItemCallback {
    public static final OrderDiffCallback INSTANCE;

    // Whether both orders show the same content
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Order oldItem = (Order) oldObject;
        Order newItem = (Order) newObject;
        // Even when equals returns true, a changed version, for example 4 becoming 5, still forces
        // a rebind.
        return Objects.equals(oldItem, newItem) && oldItem.version == newItem.version;
    }

    // Whether both orders are the same order
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Order oldItem = (Order) oldObject;
        Order newItem = (Order) newObject;
        return oldItem.id == newItem.id;
    }

    static {
        INSTANCE = new OrderDiffCallback();
    }

}

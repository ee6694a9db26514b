/*
 * Tells a RecyclerView's DiffUtil how to compare two Shop items: rows are matched by id, and a row
 * is rebound when equals or position differs. The shared INSTANCE is built in the static block.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.data.db.model.shop.Shop;

public final class ShopDiffCallback extends DiffUtil.ItemCallback {
    public static final ShopDiffCallback INSTANCE;

    // Whether both shops show the same content
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Shop oldItem = (Shop) oldObject;
        Shop newItem = (Shop) newObject;
        // Even when equals returns true, a changed position, for example 1 becoming 3, still
        // forces a rebind.
        return Objects.equals(oldItem, newItem) && oldItem.position == newItem.position;
    }

    // Whether both shops are the same shop
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Shop oldItem = (Shop) oldObject;
        Shop newItem = (Shop) newObject;
        return oldItem.id == newItem.id;
    }

    static {
        INSTANCE = new ShopDiffCallback();
    }

}

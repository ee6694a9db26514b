/*
 * Tells a RecyclerView's DiffUtil how to compare two PromotionResponse items: rows are matched by
 * promotion id and rebound only when equals reports a change. The single shared INSTANCE is built
 * once in the static block.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.promotion3.PromotionResponse;

public final class BannerDiffCallback extends DiffUtil.ItemCallback {
    public static final BannerDiffCallback INSTANCE;

    // Whether both items show the same content
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        // Both arguments are cast before use, so an item of any other type fails with
        // ClassCastException.
        PromotionResponse oldItem = (PromotionResponse) oldObject;
        PromotionResponse newItem = (PromotionResponse) newObject;
        return Objects.equals(oldItem, newItem);
    }

    // Whether both items share the same promotion id
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        PromotionResponse oldItem = (PromotionResponse) oldObject;
        PromotionResponse newItem = (PromotionResponse) newObject;
        // A match here only keeps the row in place; areContentsTheSame still decides whether it is
        // rebound.
        return (oldItem.getPromotionId() == newItem.getPromotionId());
    }

    static {
        INSTANCE = new BannerDiffCallback();
    }

}

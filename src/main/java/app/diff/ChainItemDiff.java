/*
 * Tells a RecyclerView list diff whether two Chain entries are the same row and whether that row
 * must be redrawn, and the adapter shares the single INSTANCE. DiffUtil calls areItemsTheSame
 * first and calls areContentsTheSame only for pairs already matched by id.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.data.db.model.shop.Chain;

import kotlin.jvm.internal.Intrinsics;

public final class ChainItemDiff extends DiffUtil.ItemCallback {
    public static final ChainItemDiff INSTANCE = new ChainItemDiff();

    // Same contents: the chains are equal and keep their position.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Chain oldItem = (Chain) oldObject;
        Chain newItem = (Chain) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // position is compared on top of equals, so a chain whose position field alone changed
        // still counts as changed and is rebound.
        return Intrinsics.areEqual(oldItem, newItem) && oldItem.position == newItem.position;
    }

    // Same item: the ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Chain oldItem = (Chain) oldObject;
        Chain newItem = (Chain) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}

package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.data.db.model.shop.Chain;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chains match by id; a new position counts as changed contents.
 */
public final class ChainItemDiff extends DiffUtil.ItemCallback {
    public static final ChainItemDiff INSTANCE = new ChainItemDiff();

    // Same contents: the chains are equal and keep their position.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Chain chain = (Chain) oldObject;
        Chain chain2 = (Chain) newObject;
        Intrinsics.checkNotNullParameter(chain, "oldItem");
        Intrinsics.checkNotNullParameter(chain2, "newItem");
        // Position is checked apart from equality, so a reorder rebinds the row.
        return Intrinsics.areEqual(chain, chain2) && chain.position == chain2.position;
    }

    // Same item: the ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Chain chain = (Chain) oldObject;
        Chain chain2 = (Chain) newObject;
        Intrinsics.checkNotNullParameter(chain, "oldItem");
        Intrinsics.checkNotNullParameter(chain2, "newItem");
        // Ids are compared with ==.
        return chain.id == chain2.id;
    }
}

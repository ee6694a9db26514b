/*
 * Tells DiffUtil how rows of a history list relate. Entries are either wrapped list items or date
 * separators, and a row keeps its identity only while its kind and its wrapped value stay the
 * same. Contents are then checked with the item's own equals.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.history.transactions.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContactItemDiff extends DiffUtil.ItemCallback {
    public static final ContactItemDiff INSTANCE = new ContactItemDiff();

    // Same contents: the items are equal.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        HistoryItem oldItem = (HistoryItem) oldObject;
        HistoryItem newItem = (HistoryItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Same item: both are of the same kind and wrap equal values.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        HistoryItem oldItem = (HistoryItem) oldObject;
        HistoryItem newItem = (HistoryItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A ListItem never matches a SeparatorItem. Any other HistoryItem kind always yields false
        // here, so such rows are treated as removed and reinserted on every update.
        return ((oldItem instanceof HistoryItem.ListItem) && (newItem instanceof HistoryItem.ListItem) && Intrinsics.areEqual(((HistoryItem.ListItem) oldItem).item, ((HistoryItem.ListItem) newItem).item)) || ((oldItem instanceof HistoryItem.SeparatorItem) && (newItem instanceof HistoryItem.SeparatorItem) && Intrinsics.areEqual(((HistoryItem.SeparatorItem) oldItem).date, ((HistoryItem.SeparatorItem) newItem).date));
    }
}

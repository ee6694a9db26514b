package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.history.transactions.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * List items here are either transactions or date separators.
 */
public final class ContactItemDiff extends DiffUtil.ItemCallback {
    public static final ContactItemDiff INSTANCE = new ContactItemDiff();

    // Same contents: the items are equal.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        HistoryItem listItem = (HistoryItem) oldObject;
        HistoryItem listItem2 = (HistoryItem) newObject;
        Intrinsics.checkNotNullParameter(listItem, "oldItem");
        Intrinsics.checkNotNullParameter(listItem2, "newItem");
        // Full equality decides whether a matched row needs rebinding.
        return Intrinsics.areEqual(listItem, listItem2);
    }

    // Same item: both are of the same kind and wrap equal values.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        HistoryItem listItem = (HistoryItem) oldObject;
        HistoryItem listItem2 = (HistoryItem) newObject;
        Intrinsics.checkNotNullParameter(listItem, "oldItem");
        Intrinsics.checkNotNullParameter(listItem2, "newItem");
        // A transaction never matches a separator; same-kind items match by their wrapped value or
        // date, so changing either one means a new row.
        return ((listItem instanceof HistoryItem.ListItem) && (listItem2 instanceof HistoryItem.ListItem) && Intrinsics.areEqual(((HistoryItem.ListItem) listItem).item, ((HistoryItem.ListItem) listItem2).item)) || ((listItem instanceof HistoryItem.SeparatorItem) && (listItem2 instanceof HistoryItem.SeparatorItem) && Intrinsics.areEqual(((HistoryItem.SeparatorItem) listItem).date, ((HistoryItem.SeparatorItem) listItem2).date));
    }
}

package app.diff;

import app.history.transactions.ListItem;

import m.s.b.p_2;

/**
 * List items here are either transactions or date separators.
 */
public final class ContactItemDiff extends j.y.b.l_2.e {
    public static final ContactItemDiff INSTANCE = new ContactItemDiff();

    // Same contents: the items are equal.
    @Override
    public boolean a(Object oldObject, Object newObject) {
        ListItem listItem = (ListItem) oldObject;
        ListItem listItem2 = (ListItem) newObject;
        p_2.e(listItem, "oldItem");
        p_2.e(listItem2, "newItem");
        // Full equality decides whether a matched row needs rebinding.
        return p_2.a(listItem, listItem2);
    }

    // Same item: both are of the same kind and wrap equal values.
    @Override
    public boolean b(Object oldObject, Object newObject) {
        ListItem listItem = (ListItem) oldObject;
        ListItem listItem2 = (ListItem) newObject;
        p_2.e(listItem, "oldItem");
        p_2.e(listItem2, "newItem");
        // A transaction never matches a separator; same-kind items match by their wrapped value or
        // date, so changing either one means a new row.
        return ((listItem instanceof ListItem.TransactionItem) && (listItem2 instanceof ListItem.TransactionItem) && p_2.a(((ListItem.TransactionItem) listItem).item, ((ListItem.TransactionItem) listItem2).item)) || ((listItem instanceof ListItem.SeparatorItem) && (listItem2 instanceof ListItem.SeparatorItem) && p_2.a(((ListItem.SeparatorItem) listItem).date, ((ListItem.SeparatorItem) listItem2).date));
    }
}

/*
 * Tells a RecyclerView's DiffUtil how to compare rows of the notification history list, which
 * mixes item entries and separator entries. Each kind is matched only against its own kind, by its
 * own key, and rows are rebound only when equals reports a change. The shared INSTANCE is built in
 * the static block.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import presentation.notifications.history.NotificationHistoryListItem;
import presentation.notifications.history.NotificationHistoryListItem.ItemEntry;
import presentation.notifications.history.NotificationHistoryListItem.SeparatorEntry;

public final class ListItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ListItemDiffCallback INSTANCE;

    // Whether both items show the same content
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        NotificationHistoryListItem oldItem = (NotificationHistoryListItem) oldObject;
        NotificationHistoryListItem newItem = (NotificationHistoryListItem) newObject;
        return Objects.equals(oldItem, newItem);
    }

    // Whether both items stand for the same entry or the same separator
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        NotificationHistoryListItem oldItem = (NotificationHistoryListItem) oldObject;
        NotificationHistoryListItem newItem = (NotificationHistoryListItem) newObject;
        // Entries match by their item and separators by their date; an ItemEntry is never the same
        // row as a SeparatorEntry. For example, two separators with equal dates keep their row,
        // but a separator replaced by an entry at that position is treated as a removal plus an
        // insertion.
        return oldItem instanceof ItemEntry && newItem instanceof ItemEntry && Objects.equals(((ItemEntry) oldItem).item, ((ItemEntry) newItem).item) || oldItem instanceof SeparatorEntry && newItem instanceof SeparatorEntry && Objects.equals(((SeparatorEntry) oldItem).date, ((SeparatorEntry) newItem).date);
    }

    static {
        INSTANCE = new ListItemDiffCallback();
    }

}

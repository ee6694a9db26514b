/*
 * Models the rows of the notification history list as two kinds: a notification entry that wraps a
 * NotificationDto, and a separator that holds a date string. Each kind's equality, hash and text
 * form depend only on its one wrapped value.
 */
package presentation.notifications.history;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.notification.dto.NotificationDto;

public abstract class NotificationHistoryListItem {
    /**
     * This constructor ignores its marker parameter, and both subclasses call it with null.
     */
    public NotificationHistoryListItem(DefaultConstructorMarker marker) {
    }

    public NotificationHistoryListItem() {
    }

    public static final class ItemEntry extends NotificationHistoryListItem {
        public final NotificationDto item;

        public ItemEntry(NotificationDto item) {
            super(null);
            this.item = item;
        }

        @Override
        public boolean equals(Object other) {
            // Two entries are equal when they are the same reference, or when the other is an
            // ItemEntry whose item is equal under Intrinsics.areEqual. That check also treats two
            // null items as equal.
            if (this != other) {
                if (other instanceof ItemEntry) {
                    ItemEntry otherEntry = (ItemEntry) other;
                    if (Intrinsics.areEqual(this.item, otherEntry.item)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            NotificationDto item = this.item;
            // A null item hashes to 0, which keeps two null-item entries, already equal, on the
            // same hash.
            return item != null ? item.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The label reads "ListItem", not the class name, so logs show ListItem(item=...).
            sb.append("ListItem(item=");
            sb.append(this.item);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class SeparatorEntry extends NotificationHistoryListItem {
        public final String date;

        public SeparatorEntry(String date) {
            super(null);
            this.date = date;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SeparatorEntry) {
                    SeparatorEntry otherEntry = (SeparatorEntry) other;
                    // Separators match only on their date text, so two separators with the same
                    // string count as the same row.
                    if (Intrinsics.areEqual(this.date, otherEntry.date)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String date = this.date;
            return date != null ? date.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The label reads "SeparatorItem", not the class name.
            sb.append("SeparatorItem(date=");
            sb.append(this.date);
            sb.append(")");
            return sb.toString();
        }
    }

}

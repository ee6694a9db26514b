/*
 * Models the two kinds of row in the transaction history list: one balance-change entry, or a date
 * separator that carries a date string. Both subclasses compare and hash only by their single
 * field, so a list differ treats two instances with equal contents as the same row.
 */
package app.history.transactions;

import java.util.Objects;

import app.account.balance.BalanceChangeItem;

public abstract class HistoryItem {
    public HistoryItem() {}

    /**
     * A row for one balance change. Two ListItems that wrap equal items are equal even when they
     * are different objects.
     */
    public static final class ListItem extends HistoryItem {
        public final BalanceChangeItem item;

        public ListItem(BalanceChangeItem item) {
            super();
            this.item = item;
        }

        @Override
        public boolean equals(Object o) {
            // A null item equals only another ListItem whose item is also null. The instanceof
            // check keeps a SeparatorItem from ever being equal to a ListItem.
            if (this != o) {
                if (o instanceof HistoryItem.ListItem) {
                    HistoryItem.ListItem other = (HistoryItem.ListItem) o;
                    if (Objects.equals(item, other.item)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BalanceChangeItem item = this.item;
            // A null item hashes to 0, which agrees with equals treating two null items as equal.
            return item != null ? item.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ListItem(item=" + item + ")";
        }
    }

    /**
     * A date header row. The date is stored as the given string and is never parsed here.
     */
    public static final class SeparatorItem extends HistoryItem {
        public final String date;

        public SeparatorItem(String date) {
            super();
            this.date = date;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof HistoryItem.SeparatorItem) {
                    HistoryItem.SeparatorItem other = (HistoryItem.SeparatorItem) o;
                    if (Objects.equals(date, other.date)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String date = this.date;
            return date != null ? date.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SeparatorItem(date=" + date + ")";
        }
    }
}

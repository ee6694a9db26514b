/*
 * Pages HistoryItem rows into a RecyclerView and picks a layout for each row from its subclass.
 * getItemViewType maps a ListItem to the transaction layout and a SeparatorItem to the date
 * separator layout, and returns that layout resource id as the view type. onCreateViewHolder
 * inflates the same id and picks the holder class. onBindViewHolder repeats the mapping to cast
 * the holder and hand it the payload. Differences are computed on the default dispatcher and
 * delivered on the main dispatcher.
 */
package app.history.transactions;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.account.balance.BalanceChangeItem;
import app.diff.ContactItemDiff;
import app.recycler.holder.DateViewHolder;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.binding.ItemListBinding;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

public final class TransactionsHistoryAdapter extends PagingDataAdapter<HistoryItem, RecyclerView.ViewHolder> {

    public TransactionsHistoryAdapter() {
        // The arguments are, in order, the diff callback, the main dispatcher that delivers
        // updates, and the default dispatcher that computes differences in the background.
        super(ContactItemDiff.INSTANCE, MainDispatcherLoader.dispatcher, Dispatchers.getDefault());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is a layout id, so it also tells which holder class onCreateViewHolder
        // built for this position.
        int viewType = getItemViewType(position);
        Object item = null;
        LifecycleViewHolder viewHolder;
        if (viewType != R.layout.item_list_separator_date) {
            if (viewType != R.layout.item_transaction_history) {
                // Any other type leaves the holder unbound.
                return;
            }
            Object listItem = getItem(position);
            HistoryItem.ListItem transactionItem =
                    listItem instanceof HistoryItem.ListItem ? (HistoryItem.ListItem) listItem : null;
            if (transactionItem != null) {
                item = transactionItem.item;
            }
            // This cast matches onCreateViewHolder, which builds a TransactionViewHolder for this
            // layout id.
            viewHolder = (TransactionViewHolder) holder;
        } else {
            Object listItem = getItem(position);
            HistoryItem.SeparatorItem separatorItem =
                    listItem instanceof HistoryItem.SeparatorItem ? (HistoryItem.SeparatorItem) listItem : null;
            if (separatorItem != null) {
                item = separatorItem.date;
            }
            viewHolder = (DateViewHolder) holder;
        }
        // For a transaction row, item is the BalanceChangeItem. For a separator, it is the date
        // string. Either may be null if the row had another type.
        viewHolder.bind(item);
    }

    @Override
    public int getItemViewType(int position) {
        HistoryItem item = getItem(position);
        int viewType;
        if (item instanceof HistoryItem.ListItem) {
            viewType = R.layout.item_transaction_history;
        } else {
            if (!(item instanceof HistoryItem.SeparatorItem)) {
                // A null item also ends up here and throws, because instanceof is false for null.
                throw new UnsupportedOperationException("Unknown item type");
            }
            viewType = R.layout.item_list_separator_date;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself the layout resource id, so it is inflated directly.
        View view = InflaterExtCoreKt.inflate(parent, viewType);
        LifecycleViewHolder viewHolder;
        if (viewType != R.layout.item_list_separator_date) {
            if (viewType != R.layout.item_transaction_history) {
                throw new UnsupportedOperationException("Unknown view type");
            }
            viewHolder = new TransactionViewHolder(view);
        } else {
            viewHolder = new DateViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Declares only a constructor. Its binding behaviour comes from LifecycleViewHolder.
     */
    public final class TransactionViewHolder extends LifecycleViewHolder<ItemListBinding, BalanceChangeItem> {
        public TransactionViewHolder(View itemView) {
            super(itemView);
        }
    }
}

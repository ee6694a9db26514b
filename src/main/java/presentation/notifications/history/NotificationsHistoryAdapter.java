/*
 * Shows the paged notification history in two row layouts, using each layout's resource id as the
 * view type. getItemViewType picks the layout from the item's subclass. onCreateViewHolder
 * inflates that layout and builds the matching holder. onBindViewHolder works out the type again,
 * unwraps the row into its inner value (a date string or a NotificationDto) and hands it to the
 * holder's bind. Taps on notification rows go out through the onItemClick field.
 */
package presentation.notifications.history;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import app.notification.dto.NotificationDto;
import app.recycler.holder.DateViewHolder;
import app.recycler.holder.LifecycleViewHolder;
import app.diff.ListItemDiffCallback;

public final class NotificationsHistoryAdapter extends PagingDataAdapter<NotificationHistoryListItem, RecyclerView.ViewHolder> {

    /**
     * The owner sets this callback. While it is null, taps on notification rows do nothing.
     */
    public Function1<? super NotificationDto, Unit> onItemClick;

    public NotificationsHistoryAdapter() {
        // Rows are diffed with ListItemDiffCallback. The main dispatcher applies list updates and
        // the default dispatcher runs the diff work.
        super(ListItemDiffCallback.INSTANCE, MainDispatcherLoader.dispatcher, Dispatchers.getDefault());
    }

    @Override
    public int getItemViewType(int position) {
        // getItem can return null, for example for a placeholder. A null fails both type checks
        // and lands in the exception below.
        NotificationHistoryListItem listItem = getItem(position);
        int itemViewType;

        if (listItem instanceof NotificationHistoryListItem.ItemEntry) {
            itemViewType = R.layout.item_notification_history;
        } else if (listItem instanceof NotificationHistoryListItem.SeparatorEntry) {
            itemViewType = R.layout.item_list_separator_date;
        } else {
            // Any item that is neither an entry nor a separator stops binding here instead of
            // showing a wrong row.
            throw new UnsupportedOperationException("Unknown item type");
        }

        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Object currentItem = null;
        // The type is worked out again from the position, so the cast below depends on this holder
        // having been built for the same layout.
        int viewType = getItemViewType(position);
        LifecycleViewHolder viewHolder = null;

        switch (viewType) {
            case R.layout.item_list_separator_date:
                Object separatorItem = getItem(position);
                NotificationHistoryListItem.SeparatorEntry separatorEntry = separatorItem instanceof NotificationHistoryListItem.SeparatorEntry
                        ? (NotificationHistoryListItem.SeparatorEntry) separatorItem
                        : null;
                // If the row at this position is not a separator, currentItem stays null and is
                // passed to bind as null.
                if (separatorEntry != null) {
                    currentItem = separatorEntry.date;
                }

                // The cast holds only because onCreateViewHolder built a DateViewHolder for this
                // same layout id.
                viewHolder = (DateViewHolder) holder;

                break;
            case R.layout.item_notification_history:
                Object notificationItem = getItem(position);
                NotificationHistoryListItem.ItemEntry itemEntry = notificationItem instanceof NotificationHistoryListItem.ItemEntry
                        ? (NotificationHistoryListItem.ItemEntry) notificationItem
                        : null;
                if (itemEntry != null) {
                    currentItem = itemEntry.item;
                }

                viewHolder = (NotificationHistoryItemViewHolder) holder;
                break;
            default:
                break;
        }

        // viewHolder stays null only for a view type neither case matches, and then nothing is
        // bound.
        if (viewHolder != null) {
            viewHolder.bind(currentItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Since the view type is the layout resource id, it can be inflated directly with no
        // separate lookup.
        View view = InflaterExtCoreKt.inflate(parent, viewType);

        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case R.layout.item_list_separator_date:
                viewHolder = new DateViewHolder(view);
                break;
            case R.layout.item_notification_history:
                viewHolder = new NotificationHistoryItemViewHolder(view);
                break;
            default:
                // Mirrors the check in getItemViewType, so a new row type needs a case in all
                // three methods.
                throw new UnsupportedOperationException("Unknown view type");
        }

        return viewHolder;
    }

    /**
     * It is an inner class, not a static one, so the click handler can read the adapter's
     * onItemClick field.
     */
    public final class NotificationHistoryItemViewHolder extends LifecycleViewHolder {
        public NotificationHistoryItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onSafeBind(Object item) {
            // A null item throws here, so notification rows must be bound with a non-null
            // NotificationDto.
            Intrinsics.checkNotNullParameter(item, "item");

            final NotificationDto notification = (NotificationDto) item;

            // Registers clicks on the root view within the holder's coroutine scope, passing one
            // second converted to milliseconds. The lambda reads onItemClick at each tap, so a
            // callback set after binding still gets the notification bound to this row.
            ViewExtKt.clicks(root, AppExtKt.intSecondsToMillis(1), 0L, false, scope,
                    (clicked, continuation) -> { if (onItemClick != null) onItemClick.invoke(notification); return Unit.INSTANCE; });
        }
    }
}

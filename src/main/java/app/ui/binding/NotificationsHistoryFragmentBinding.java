/*
 * Base binding for the notifications history screen, holding a bindable
 * NotificationsHistoryFragmentVM plus the list and its pull-to-refresh wrapper, both fixed at
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

public abstract class NotificationsHistoryFragmentBinding extends ViewDataBinding {

    /**
     * Assigning vM directly only stores the reference; it neither notifies observers nor schedules
     * a rebind.
     */
    @Bindable
    public NotificationsHistoryFragmentVM vM;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public NotificationsHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {

        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

    }

}

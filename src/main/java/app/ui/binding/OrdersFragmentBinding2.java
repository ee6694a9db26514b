/*
 * Drives the orders screen: a back icon, a swipe-to-refresh list, a progress bar, and two included
 * stubs for the error and empty states. The load state is a Flow on OrdersFragmentVM, turned into
 * LiveData and observed through local field 0, while the view model itself is observed through
 * field 1. Dirty bits are 1 for a load-state change, 2 for a new or changed view model, 4 for the
 * fragment and 8 for a full refresh. executeBindings clears the flags and derives the visibility
 * of both stubs, the progress bar, the list and the refresh spinner from the current LoadState. It
 * sets up the list layout and decorations only on a full refresh, and then runs the two included
 * bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ua.wl.lviv_croissants.R;

import app.ui.ext.AppExtKt;
import app.coroutines.CommonExtKt;
import app.promotion.state.LoadState;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class OrdersFragmentBinding2 extends OrdersFragmentBinding {

    /**
     * Tells mapBindings that slot 3 (the scroll frame) contains two included layouts, whose
     * bindings go into slots 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final NestedScrollableFrame scrollFrame;
    public final TextItemBinding errorStub;
    public final IconVisibilityBinding emptyStub;
    public final ProgressBar progressBar;
    /**
     * Holds the view model that loadStateLiveData was built from, so the Flow is converted only
     * once per view model.
     */
    private OrdersFragmentVM loadStateSource;
    private LiveData loadStateLiveData;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(
                3,
                new String[]{"layout_stub_error_list", "layout_stub_empty_orders"},
                new int[]{6, 7},
                new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_orders});
    }

    public OrdersFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                OrdersFragmentBinding2.INCLUDES, null));
    }

    private OrdersFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed fields: the load-state LiveData (id 0) and the
        // view model (id 1).
        super(
                bindingComponent, root, 2, (ImageView) bindings[1], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        scrollFrame = (NestedScrollableFrame) bindings[3];
        scrollFrame.setTag(null);
        errorStub = (TextItemBinding) bindings[6];
        // An included binding is attached as a child only when mapping produced it, so its pending
        // state and lifecycle follow this binding.
        if (errorStub != null) {
            setContainedBinding(errorStub);
        }
        emptyStub = (IconVisibilityBinding) bindings[7];
        if (emptyStub != null) {
            setContainedBinding(emptyStub);
        }
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        imageView.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrdersFragment presenter = fragment;
        OrdersFragmentVM viewModel = this.viewModel;
        LoadState state = null;
        int emptyVisibility = View.GONE;
        // Mask 11 is bits 1, 2 and 8: a new load state, a new view model or a full refresh all
        // require the state to be read again.
        long stateDirtyFlags = dirtyFlags & 11L;
        boolean showEmpty;
        int errorVisibility;
        if (stateDirtyFlags != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                // When the view model instance changes, the Flow is converted to LiveData again in
                // the view model's context; when it is the same instance, the cached LiveData is
                // reused, so observers are not re-registered on each pass.
                if (viewModel != loadStateSource) {
                    loadStateLiveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getLoadState(), AppExtKt.viewModelContext(viewModel), 0L);
                    loadStateSource = viewModel;
                }
                liveData = loadStateLiveData;
            } else {
                liveData = null;
            }
            // Registering under id 0 replaces any earlier observed LiveData, and later emissions
            // come back through onFieldChange case 0, which sets bit 1.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                state = (LoadState) liveData.getValue();
            }
            boolean isInitial;
            if (state != null) {
                // showEmpty is taken from the end-of-pagination flag, and isInitial from the
                // state's isInitial field; a null state gives false for both.
                showEmpty = state.isEndOfPaginationFlag();
                isInitial = state.isInitial;
            } else {
                showEmpty = false;
                isInitial = false;
            }
            if (stateDirtyFlags != 0L) {
                // Bits 16/32 and 64/128 are set only on the local copy, recording which branch was
                // taken; they never reach mDirtyFlags.
                dirtyFlags |= (showEmpty) ? 32L : 16L;
            }
            if ((dirtyFlags & 11L) != 0L) {
                dirtyFlags |= (isInitial) ? 128L : 64L;
            }
            errorVisibility = (isInitial) ? View.VISIBLE : View.GONE;
        } else {
            showEmpty = false;
            errorVisibility = View.VISIBLE;
        }

        boolean isEmpty;
        // isEmpty is read only when bit 32 was set, that is, when pagination has ended.
        if ((dirtyFlags & 32L) != 0L && state != null) {
            isEmpty = state.isEmpty;
        } else {
            isEmpty = false;
        }
        long emptyDirtyFlags = dirtyFlags & 11L;
        if (emptyDirtyFlags != 0L) {
            if (!showEmpty) {
                isEmpty = false;
            }
            if (emptyDirtyFlags != 0L) {
                dirtyFlags |= (isEmpty) ? 512L : 256L;
            }
            // Example: a state with end-of-pagination true and isEmpty true sets bits 32 and 512,
            // and the empty stub becomes VISIBLE; if either is false, the stub stays GONE.
            if (isEmpty) {
                emptyVisibility = View.VISIBLE;
            }
        } else {
            emptyVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 11L) != 0L) {
            this.errorStub.setVisibility(errorVisibility);
            this.errorStub.setItem(state);
            this.emptyStub.setVisibility(emptyVisibility);
            // The progress bar, the list and the refresh layout each take their own visibility or
            // refreshing state from the same LoadState through LoadingBindings.
            LoadingBindings.bindProgress(this.progressBar, state);
            LoadingBindings.bindVisibility(this.recyclerView, state);
            LoadingBindings.bindRefresh(this.refreshLayout, state);
        }
        // Mask 12 is the fragment bit 4 plus bit 8, so the close action on the icon is rebound
        // when the fragment changes.
        if ((dirtyFlags & 12L) != 0L) {
            CommonExtKt.setCloseProfileScreen(this.imageView, presenter);
        }
        // Only a full refresh (bit 8) rebuilds the layout manager and the decorations, with
        // spacing values of 16dp, 4dp and 16dp taken from dimension resources, and turns off item
        // animations.
        if ((dirtyFlags & 8L) != 0L) {
            RecyclerViewBindings.setLayoutManagerFromFactory(recyclerView, new LinearLayoutFactory());
            RecyclerView recyclerView = this.recyclerView;
            float defaultSpace = recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            float spaceSmall = recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float defaultLeftSpace = recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.setAdapterFromFactory(
                    recyclerView, new LinearDecorationFactory(
                            defaultSpace,
                            spaceSmall,
                            defaultLeftSpace)
            );
            RecyclerViewBindings.setItemAnimationsEnabled(recyclerView, false);
        }
        // The included bindings are run after this binding has pushed the new state into them, so
        // they draw in the same pass.
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.emptyStub);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either included stub has its own pending bindings,
        // not only when this binding's own flags are set.
        if (this.errorStub.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // A full refresh also invalidates both included bindings, so they rebind along with this
        // one.
        this.errorStub.invalidateAll();
        this.emptyStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner down lets the included bindings observe their own LiveData with the
        // same lifecycle.
        this.errorStub.setLifecycleOwner(owner);
        this.emptyStub.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadState((LiveData<LoadState>) object, fieldId);
            case 1:
                return onChangeVm((OrdersFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadState(LiveData<LoadState> loadState, int fieldId) {
        // Only the catch-all BR._all change id marks the binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(OrdersFragmentVM Vm, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.fragment = (OrdersFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (8 == variableId) {
            OrdersFragmentVM viewModel = (OrdersFragmentVM) variable;
            // The view model is registered for observation under id 1 before it is stored; its
            // change sets bit 2, which also makes the next pass recheck which LiveData to observe.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}

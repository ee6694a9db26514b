/*
 * Drives the shops screen from a view model's load state flow: the list, progress bar, refresh
 * layout, an included error stub and an included empty-page stub. The flow becomes LiveData once
 * per view model and is observed in slot 0, while the view model itself is observed in slot 1;
 * changes to either, or setVariable, set bits that executeBindings reads. Each pass derives error
 * and empty visibility, hands the state to the stubs and loading helpers, sets up the recycler
 * only on a full rebind, then runs both stubs' pending bindings. invalidateAll and
 * setLifecycleOwner are forwarded to the stubs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ua.wl.lviv_croissants.R;

import app.promotion.state.LoadState;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class ShopsFragmentBinding2 extends ShopsFragmentBinding {

    /**
     * The two included layouts sit inside the view at index 2, the scroll frame, and fill slots 5
     * and 6.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The filter button is an id-only view in slot 7.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mRootView;
    @Nullable
    public final TextItemBinding mErrorStub;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final NestedScrollableFrame mScrollFrame;
    @Nullable
    public final CounterBinding2 mEmptyStub;
    public long mDirtyFlags = -1L;
    /**
     * Starts null, so with a null view model the first comparison already matches and no LiveData
     * is built.
     */
    private ShopsFragmentVM mLoadStateOwner;
    private LiveData mLoadStateLiveData;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(8)).setIncludes(2, new String[] { "layout_stub_error_list", "layout_stub_empty_page" }, new int[] { 5, 6 }, new int[] { R.layout.layout_stub_error_list, R.layout.layout_stub_empty_page });
        (sViewsWithIds = new SparseIntArray()).put(R.id.filter_button, 7);
    }

    public ShopsFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, refresh layout, scroll frame, progress bar and recycler at 0 to 4,
        // the two stubs at 5 and 6 and the filter button at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, ShopsFragmentBinding2.sIncludes, ShopsFragmentBinding2.sViewsWithIds));
    }

    private ShopsFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] array) {
        // The 2 matches observer slots 0 (load state LiveData) and 1 (view model).
        super(bindingComponent, root, 2, (FloatingActionButton) array[7], (RecyclerView) array[4], (SwipeRefreshLayout) array[1]);
        this.mRootView = (CoordinatorLayout) array[0];
        this.mRootView.setTag(null);
        this.mScrollFrame = (NestedScrollableFrame) array[2];
        this.mScrollFrame.setTag(null);
        this.mErrorStub = (TextItemBinding) array[5];
        this.setContainedBinding(this.mErrorStub);
        this.mEmptyStub = (CounterBinding2) array[6];
        this.setContainedBinding(this.mEmptyStub);
        this.mProgressBar = (ProgressBar) array[3];
        this.mProgressBar.setTag(null);
        this.shopsRecycler.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            this.mDirtyFlags = 0L;
        }
        final ShopsFragmentVM viewModel = this.viewModel;
        LoadState state = null;
        int emptyVisibility = View.GONE;
        // Mask 0x7 is load state (0x1), view model (0x2) or full rebind (0x4).
        final long stateDirty = mDirtyFlags & 0x7L;
        boolean loaded;
        int errorVisibility;
        if (stateDirty != 0L) {
            // The LiveData is built once per view model and reused on later passes; registering
            // slot 0 replaces the previous one.
            if (viewModel != this.mLoadStateOwner) {
                this.mLoadStateOwner = viewModel;
                // A timeout of 0 ms lets the flow's collection be cancelled as soon as the
                // LiveData has no active observer.
                this.mLoadStateLiveData = (viewModel != null) ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.loadStateFlow, AppExtKt.viewModelContext(viewModel), 0L) : null;
            }
            final LiveData liveData = this.mLoadStateLiveData;
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                // The value is null until the flow has emitted, in which case loaded and error
                // both stay false.
                state = (LoadState) liveData.getValue();
            }
            boolean error;
            if (state != null) {
                loaded = state.isLoaded;
                error = state.isError;
            } else {
                loaded = false;
                error = false;
            }
            if (stateDirty != 0L) {
                if (loaded) {
                    // 0x10 gates the empty read below; 0x8, and the 0x20 and 0x40 set next, are
                    // not read again in this pass.
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                mDirtyFlags |= error ? 0x40L : 0x20L;
            }
            if (!error) {
                errorVisibility = View.GONE;
            } else {
                errorVisibility = View.VISIBLE;
            }
        } else {
            loaded = false;
            // Never applied, because the stub write below uses the same 0x7 mask.
            errorVisibility = 0;
        }
        // The empty page is only shown for a loaded state without items
        boolean empty;
        if ((0x10L & mDirtyFlags) != 0L && state != null) {
            empty = state.isEmpty;
        } else {
            empty = false;
        }
        final long emptyDirty = mDirtyFlags & 0x7L;
        if (emptyDirty != 0L) {
            // Worked cases: isLoaded true with isEmpty true shows the empty page; isLoaded false
            // with isEmpty true forces empty to false, so the page stays GONE.
            if (!loaded) {
                empty = false;
            }
            if (emptyDirty != 0L) {
                // 0x100 and 0x80 only record the branch; nothing reads them afterwards.
                mDirtyFlags |= empty ? 0x100L : 0x80L;
            }
            if (empty) {
                emptyVisibility = View.VISIBLE;
            }
        } else {
            // Never applied, for the same mask reason as errorVisibility.
            emptyVisibility = 0;
        }
        if ((0x7L & mDirtyFlags) != 0L) {
            this.mErrorStub.setVisibility(errorVisibility);
            this.mErrorStub.setItem(state);
            // The empty-page stub takes the computed visibility through setBadgeCount.
            this.mEmptyStub.setBadgeCount(emptyVisibility);
            // The loading helpers receive the raw state, which may be null.
            LoadingBindings.bindProgress(this.mProgressBar, state);
            LoadingBindings.bindVisibility(this.shopsRecycler, state);
            LoadingBindings.bindRefresh(this.refreshLayout, state);
        }
        // Bit 0x4 comes only from invalidateAll, so the layout manager, adapter factory and item
        // animation setting are applied once per full rebind, not on each state change.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            RecyclerViewBindings.setLayoutManagerFromFactory(this.shopsRecycler, new LinearLayoutFactory());
            final RecyclerView shopsRecycler = this.shopsRecycler;
            // The decoration factory is built from three dimension resources read from the
            // recycler's resources.
            final LinearDecorationFactory navigationItemsDecoratorFactory = new LinearDecorationFactory(shopsRecycler.getResources().getDimension(R.dimen.unit_dp_16), this.shopsRecycler.getResources().getDimension(R.dimen.unit_dp_4), this.shopsRecycler.getResources().getDimension(R.dimen.unit_dp_16));
            RecyclerViewBindings.setAdapterFromFactory(shopsRecycler, navigationItemsDecoratorFactory);
            RecyclerViewBindings.setItemAnimationsEnabled(this.shopsRecycler, false);
        }
        // Runs on every pass, whatever bits were set here, so each stub flushes its own pending
        // changes after this binding.
        ViewDataBinding.executeBindingsOn(this.mErrorStub);
        ViewDataBinding.executeBindingsOn(this.mEmptyStub);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in either stub counts, so a caller flushing this
            // binding also flushes the stubs.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.mErrorStub.hasPendingBindings()) {
            return true;
        }
        if (this.mEmptyStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0, the load state LiveData, sets 0x1 and slot 1, the view model, sets 0x2; only
        // whole-object changes (BR._all) count, other field ids return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces pending bits; 0x4 alone still selects every branch, and the
            // stubs are invalidated so they fully rebind too.
            this.mDirtyFlags = 4L;
        }
        this.mErrorStub.invalidateAll();
        this.mEmptyStub.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object viewModel) {
        boolean variableSet = true;
        // Variable 8 is the view model; its bit 0x2 lies in the 0x7 mask, so setting a different
        // view model rebuilds and re-registers the load state LiveData on the next pass.
        if (8 == variableId) {
            ShopsFragmentVM vm = (ShopsFragmentVM) viewModel;
            this.updateRegistration(1, vm);
            this.viewModel = vm;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Without a lifecycle owner the LiveData registered in slot 0 is not observed, so load
        // state updates only arrive after this is called; the owner is passed to both stubs as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        this.mErrorStub.setLifecycleOwner(lifecycleOwner);
        this.mEmptyStub.setLifecycleOwner(lifecycleOwner);
    }
}

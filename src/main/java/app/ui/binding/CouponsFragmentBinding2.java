/*
 * Binds the coupons screen's progress bar, list, swipe refresh and two included stubs to a
 * LoadState that the view model exposes as a flow and that is observed here as LiveData.
 * setVariable and onFieldChange only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose mask
 * matches. Bit 0x1 marks a new state value, 0x2 a new or changed view model, and 0x4 a full
 * invalidation that also sets up the RecyclerView. The error and empty stub bindings share this
 * binding's lifecycle owner and are flushed at the end of each pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;
import app.ui.ext.AppExtKt;
import app.promotion.state.LoadState;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;
import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

public class CouponsFragmentBinding2 extends CouponsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout couponsContainer;
    @NonNull
    public final TextItemBinding errorStub;
    @NonNull
    public final CountImageBinding emptyStub;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4. Every
     * later write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    @Nullable
    private LiveData stateLiveData;

    public CouponsFragmentBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the root view and fills six slots, laid out as includedLayouts
        // describes. The private constructor then takes each view or stub binding by its slot
        // index.
        this(component, root, mapBindings(component, root, 6, includedLayouts, null));
    }

    private CouponsFragmentBinding2(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] args) {
        // The 2 is the number of observed local fields handled by onFieldChange: slot 0 for the
        // state LiveData and slot 1 for the view model.
        super(component, root, 2,
                (RecyclerView) args[3],
                (SwipeRefreshLayout) args[0]);

        this.progressBar = (ProgressBar) args[2];
        // Once mapBindings has found the view, its binding tag is cleared.
        this.progressBar.setTag(null);
        this.couponsContainer = (FrameLayout) args[1];
        this.couponsContainer.setTag(null);
        this.errorStub = (TextItemBinding) args[4];
        // Registers the included binding as a child of this one, so its rebind requests run
        // through this binding.
        setContainedBinding(this.errorStub);

        this.emptyStub = (CountImageBinding) args[5];
        setContainedBinding(this.emptyStub);

        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);

        setRootTag(root);
        // Runs last because it touches errorStub and emptyStub, which are only assigned above.
        invalidateAll();
    }

    static {
        // Slot 1, the coupons container, holds both included layouts, and their bindings land in
        // slots 4 and 5 of the mapped array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1,
                new String[]{"layout_stub_error_list", "layout_stub_empty_coupons"},
                new int[]{4, 5},
                new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_coupons});

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit or if either stub still has
            // unexecuted bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (errorStub.hasPendingBindings()) {
            return true;
        }
        if (emptyStub.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier bits. 0x4 alone is enough: it falls inside
            // the 0x6 test in executeBindings, which converts the flow again, and inside the 0x4
            // test, which sets up the RecyclerView.
            dirtyFlags = 0x4L;
        }
        errorStub.invalidateAll();
        emptyStub.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            CouponsFragmentVM viewModel = (CouponsFragmentVM) variable;
            // Observes the view model in slot 1, so its whole-object changes reach case 1 of
            // onFieldChange.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: state LiveData, field 1: view model
        switch (localFieldId) {
            case 0: {
                LiveData viewModelState = (LiveData) object;
                // Only a whole-object notification (BR._all) marks the binding dirty. Any other
                // field id returns false and leaves dirtyFlags untouched.
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                CouponsFragmentVM couponsFragmentVM = (CouponsFragmentVM) object;
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CouponsFragmentVM couponsFragmentVM = viewModel;
        LoadState viewModelState = null;
        int couponEmptyListViewVisibity = 8;
        // 0x7 covers a new value, a new view model and a full invalidation, and any of them
        // recomputes the state-driven values.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        boolean viewModelStateIsEndOfPaginationFlag;
        int couponErrorListViewVisibility;

        if (viewModelDirtyFlags != 0L) {
            LiveData viewModelStateLiveData;
            // Example: a new LoadState emission sets only 0x1. Then 0x1 & 0x6 is 0, so the cached
            // LiveData is reused and no second conversion is created.
            if ((dirtyFlags & 0x6L) == 0L) {
                viewModelStateLiveData = stateLiveData;
            } else if (couponsFragmentVM != null) {
                // The flow is converted again only when the view model changes or on a full
                // rebind. Registering it in slot 0 replaces the previous LiveData, so only the
                // latest one is observed.
                viewModelStateLiveData = FlowLiveDataConversions.asLiveData(couponsFragmentVM.state,
                        AppExtKt.viewModelContext(couponsFragmentVM));
            } else {
                viewModelStateLiveData = null;
            }
            stateLiveData = viewModelStateLiveData;
            // Registering the same instance again keeps its observer, while registering null stops
            // observing slot 0.
            updateLiveDataRegistration(0, viewModelStateLiveData);

            if (viewModelStateLiveData != null) {
                // getValue stays null until the first emission, and then every flag below falls
                // back to false.
                viewModelState = (LoadState) viewModelStateLiveData.getValue();
            }
            boolean viewModelStateEmpty;
            if (viewModelState != null) {
                viewModelStateIsEndOfPaginationFlag = viewModelState.isEndOfPaginationFlag();
                // viewModelStateEmpty carries the state's isInitial flag, and further down
                // viewModelStateInitial carries isEmpty.
                viewModelStateEmpty = viewModelState.isInitial;
            } else {
                viewModelStateIsEndOfPaginationFlag = false;
                viewModelStateEmpty = false;
            }
            if (viewModelDirtyFlags != 0L) {
                if (viewModelStateIsEndOfPaginationFlag) {
                    // 0x10 records the end-of-pagination case and gates the isEmpty read that
                    // follows.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelStateEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Example: a state with isInitial true gives View.VISIBLE (0). A null state gives
            // View.GONE (8).
            couponErrorListViewVisibility = viewModelStateEmpty ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to views, because the write block uses the same 0x7
            // mask that was just found clear.
            viewModelStateIsEndOfPaginationFlag = false;
            couponErrorListViewVisibility = 0;
        }

        boolean viewModelStateInitial;
        // isEmpty is only read on the end-of-pagination path, marked by bit 0x10. On any other
        // path it stays false.
        if ((dirtyFlags & 0x10L) != 0 && viewModelState != null) {
            viewModelStateInitial = viewModelState.isEmpty;
        } else {
            viewModelStateInitial = false;
        }

        long stateDirtyFlags = dirtyFlags & 0x7L;
        if (stateDirtyFlags != 0L) {

            // The empty-stub value is 0 (View.VISIBLE) only when the state is both
            // end-of-pagination and empty. Otherwise it stays 8.
            viewModelStateInitial = viewModelStateIsEndOfPaginationFlag ? viewModelStateInitial : false;

            if (stateDirtyFlags != 0L) {
                if (viewModelStateInitial) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if (viewModelStateInitial) {
                couponEmptyListViewVisibity = 0;
            }
        } else {
            // Not written to any view, since the write block below is skipped whenever 0x7 is
            // clear.
            couponEmptyListViewVisibity = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.errorStub.setVisibility(couponErrorListViewVisibility);
            this.errorStub.setItem(viewModelState);
            // Example: at end of pagination with isEmpty true, the value is 0. Any other state
            // leaves 8. The stub receives this visibility through its count variable.
            this.emptyStub.setCount(couponEmptyListViewVisibity);

            // Each adapter receives the raw state, which may be null.
            LoadingBindings.bindProgress(this.progressBar, viewModelState);
            LoadingBindings.bindVisibility(this.recyclerView, viewModelState);
            LoadingBindings.bindRefresh(this.swipeRefresh, viewModelState);
        }

        // 0x4 is set only by invalidateAll, so the layout manager and decorated adapter are
        // installed on the first pass and on each later full invalidation, never on a plain state
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerView indexedPagingRecyclerView = this.recyclerView;
            RecyclerViewBindings.setLayoutManagerFromFactory(indexedPagingRecyclerView, new LinearLayoutFactory());
            RecyclerView indexedPagingRecyclerView2 = this.recyclerView;
            // getDimension returns pixels for the current density. Top and bottom margins come
            // from unit_dp_16 and the gap between items from unit_dp_4.
            float recyclerViewDecorationMarginTop = indexedPagingRecyclerView2.getResources().getDimension(R.dimen.unit_dp_16);
            float recyclerViewDecorationInterval = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float recyclerViewDecorationMarginBottom = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.setAdapterFromFactory(indexedPagingRecyclerView2, new LinearDecorationFactory(recyclerViewDecorationMarginTop, recyclerViewDecorationInterval, recyclerViewDecorationMarginBottom));
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // The stubs execute after their variables are set above, so they render this pass's values
        // in the same frame.
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.emptyStub);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so both stubs observe on the same lifecycle as this binding.
        errorStub.setLifecycleOwner(lifecycleOwner);
        emptyStub.setLifecycleOwner(lifecycleOwner);
    }
}

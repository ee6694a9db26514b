/*
 * Binds a pre-orders list screen to a PreOrdersFragmentVM: a swipe-refresh layout around a
 * RecyclerView, plus three included layouts for progress, an error-list stub and an empty stub.
 * The view model's load-state flow becomes LiveData once per view model and is observed in slot 0,
 * so each emission sets bit 0x1. Setting the view model sets 0x2, and invalidateAll sets 0x4. When
 * any of these bits is present, executeBindings derives three stub visibilities and two list
 * bindings from the current LoadState. It configures the list only on a full refresh, then runs
 * the three included bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ua.wl.lviv_croissants.R;

import app.promotion.state.LoadState;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.ext.AppExtKt;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class PreOrdersFragmentBinding2 extends PreOrdersFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The six-slot array holds the refresh layout at 0, the frame at 1 and the recycler at 2.
        // The three layouts included inside the frame fill slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"progress_layout", "layout_stub_error_list", "layout_stub_empty_pre_orders"},
            new int[] {3, 4, 5},
            new int[] {R.layout.progress_layout, R.layout.layout_stub_error_list,
                R.layout.layout_stub_empty_pre_orders});
    }
    @NonNull
    public final NestedScrollableFrame mboundView1;
    @Nullable
    public final CountBinding mboundView2;
    @Nullable
    public final TextItemBinding mboundView4;
    @Nullable
    public final BadgeBinding mboundView5;
    // The load-state LiveData is built once per view model and reused across bind passes.
    @Nullable
    private PreOrdersFragmentVM mLoadStateOwner;
    @Nullable
    private LiveData mLoadStateLiveData;

    public PreOrdersFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private PreOrdersFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching local field ids 0 (load-state LiveData) and
        // 1 (view model) in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (NestedScrollableFrame) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CountBinding) bindings[3];
        // Marks each included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (TextItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (BadgeBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Included bindings are invalidated too, so a full refresh reaches all three stubs when
        // executeBindings runs them at its end.
        mboundView2.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, since their bindings are
        // executed from this one.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 8: viewModel
            if (8 == variableId) {
                PreOrdersFragmentVM viewModel = (PreOrdersFragmentVM) variable;
                // The view model itself is observed in slot 1, replacing what that slot observed
                // before; its notifications arrive as local field id 1 and set 0x2.
                updateRegistration(1, viewModel);
                this.viewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(8);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner, so its LiveData observers follow
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((PreOrdersFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(LiveData viewModelLoadState, int fieldId) {
        // Both handlers react only to BR._all; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PreOrdersFragmentVM viewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreOrdersFragmentVM viewModel = this.viewModel;
        LoadState viewModelLoadStateValue = null;
        int emptyStubVisibility = View.GONE;
        // Each source bit (state 0x1, view model 0x2, full refresh 0x4) leads to a recalculation
        // of every value derived from the state.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        boolean endOfPagination;
        int progressVisibility;
        int errorStubVisibility;

        if (viewModelDirtyFlags != 0) {
                LiveData viewModelLoadState;
                if (viewModel != null) {
                    // viewModel.loadState collected as LiveData
                    if (viewModel != mLoadStateOwner) {
                        mLoadStateLiveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getLoadState(), AppExtKt.viewModelContext(viewModel), 0L);
                        mLoadStateOwner = viewModel;
                    }
                    viewModelLoadState = mLoadStateLiveData;
                } else {
                    viewModelLoadState = null;
                }
                // With no view model, null is registered in slot 0 and the state value stays null.
                updateLiveDataRegistration(0, viewModelLoadState);

                if (viewModelLoadState != null) {
                    viewModelLoadStateValue = (LoadState) viewModelLoadState.getValue();
                }

                boolean isRefreshing;
                boolean isEmpty;
                // A missing view model, or a LiveData with no value yet, gives false for all three
                // flags, so progress, error stub and empty stub all end up GONE.
                if (viewModelLoadStateValue != null) {
                    isRefreshing = viewModelLoadStateValue.isRefreshing;
                    endOfPagination = viewModelLoadStateValue.getEndOfPaginationFlag();
                    isEmpty = viewModelLoadStateValue.isInitial;
                } else {
                    isRefreshing = false;
                    endOfPagination = false;
                    isEmpty = false;
                }
            if(viewModelDirtyFlags != 0) {
                if(isRefreshing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x10 marks that the end of pagination was reached; it gates the read of the
            // state's isEmpty field below.
            if((dirtyFlags & 0x7L) != 0) {
                if(endOfPagination) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }

            progressVisibility = ((isRefreshing) ? (View.VISIBLE) : (View.GONE));
            errorStubVisibility = ((isEmpty) ? (View.VISIBLE) : (View.GONE));
        } else {
            progressVisibility = 0;
            endOfPagination = false;
            errorStubVisibility = 0;
        }

        boolean isInitial;
        // Here isInitial holds the state's isEmpty value, read only when bit 0x10 shows the end of
        // pagination was reached.
        if ((dirtyFlags & 0x10L) != 0 && viewModelLoadStateValue != null) {
            isInitial = viewModelLoadStateValue.isEmpty;
        } else {
            isInitial = false;
        }

        long stateDirtyFlags = dirtyFlags & 0x7L;
        if (stateDirtyFlags != 0) {
            // Example: isEmpty true with endOfPagination false gives GONE for the empty stub; only
            // both true together make it VISIBLE.
            if (!endOfPagination) {
                isInitial = false;
            }
            if (stateDirtyFlags != 0) {
                if (isInitial) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (isInitial) {
                emptyStubVisibility = View.VISIBLE;
            }
        } else {
            emptyStubVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The progress layout is shown or hidden through its root view, while the other two
            // stubs take visibility through their bindings' setters. The error stub also receives
            // the raw LoadState as its item.
            this.mboundView2.getRoot().setVisibility(progressVisibility);
            this.mboundView4.setVisibility(errorStubVisibility);
            this.mboundView4.setItem(viewModelLoadStateValue);
            this.mboundView5.setVisibility(emptyStubVisibility);
            // LoadingBindings derives the list's visibility and the refresh indicator from the
            // same LoadState, which may be null here.
            LoadingBindings.bindVisibility(this.recyclerView, viewModelLoadStateValue);
            LoadingBindings.bindRefresh(this.refreshLayout, viewModelLoadStateValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 0x4 is set only by invalidateAll, so the layout manager, spacing and animation
            // setup run on the first pass and on later full refreshes, not on each state change.
            RecyclerViewBindings.setLayoutManagerFromFactory(this.recyclerView, new LinearLayoutFactory());
            RecyclerView recyclerView = this.recyclerView;
            // The three dimension resources are read in pixels and passed to
            // LinearDecorationFactory in this order.
            float dimension = recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            float dimension1 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float dimension2 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.setAdapterFromFactory(recyclerView, new LinearDecorationFactory(dimension, dimension1, dimension2));
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // Included bindings run last, after their visibility and item were set above, so they bind
        // the new values in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

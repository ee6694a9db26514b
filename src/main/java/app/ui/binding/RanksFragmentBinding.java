/*
 * Drives the ranks list screen from the paging state of a RanksFragmentVM: the list, the swipe
 * refresh, a progress bar and two included stub pages. The view model is observed as field 1 and
 * its pagingUiState LiveData as field 0, and a change to either sets a dirty bit. executeBindings
 * then reads the current LoadState, works out the two stub values and hands the state to the
 * LoadingBindings helpers. The list's layout manager and decorations are set only in a first pass,
 * and each pass ends by running both includes' own bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ua.wl.lviv_croissants.R;

import app.promotion.state.LoadState;

import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

public class RanksFragmentBinding extends RanksBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two includes sit inside the view at slot 1: layout_stub_error_list at slot 4 and
        // layout_stub_empty_page at slot 5 of the six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1
                , new String[] {"layout_stub_error_list", "layout_stub_empty_page"}
                , new int[] {4, 5}
                , new int[] {R.layout.layout_stub_error_list, R.layout.layout_stub_empty_page});
    }
    // views
    public final android.widget.FrameLayout mboundView1;
    /**
     * Binding of layout_stub_error_list. It receives the VISIBLE or GONE value based on isInitial
     * through setVisibility, and the whole LoadState through setItem.
     */
    public final app.ui.binding.TextItemBinding mboundView52;
    /**
     * Binding of layout_stub_empty_page. Its VISIBLE or GONE value is passed in through
     * setBadgeCount.
     */
    public final app.ui.binding.CounterBinding2 mboundView53;
    public final android.widget.ProgressBar pageProgress;

    public RanksFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private RanksFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed fields: pagingUiState at slot 0 and the view model at
        // slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView52 = (app.ui.binding.TextItemBinding) bindings[4];
        if (mboundView52 != null) {
            setContainedBinding(mboundView52);
        }
        this.mboundView53 = (app.ui.binding.CounterBinding2) bindings[5];
        if (mboundView53 != null) {
            setContainedBinding(mboundView53);
        }
        this.pageProgress = (android.widget.ProgressBar) bindings[2];
        this.pageProgress.setTag(null);
        this.ranksList.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 0x4, the first-pass bit, replacing the all-ones initial value of
        // the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated with this binding, because their passes run only through
        // executeBindingsOn at the end of executeBindings.
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                RanksFragmentVM ranksVm = (RanksFragmentVM) variable;
                // Registers the view model at slot 1. Bit 0x2 is part of mask 0x7, so a new view
                // model makes the pass read the paging state again.
                updateRegistration(1, ranksVm);
                this.viewModel = ranksVm;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(8);
                requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        // The includes need the lifecycle owner too, for any LiveData they observe.
        mboundView53.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRanksVmPagingUiState((androidx.lifecycle.LiveData<app.promotion.state.LoadState>) object, fieldId);
            case 1 :
                return onChangeRanksVm((ua.com.wl.presentation.screens.ranks.RanksFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRanksVmPagingUiState(androidx.lifecycle.LiveData<app.promotion.state.LoadState> RanksVmPagingUiState, int fieldId) {
        // Only BR._all, the id a LiveData change carries, sets a bit. Any other id returns false
        // and schedules nothing.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRanksVm(ua.com.wl.presentation.screens.ranks.RanksFragmentVM RanksVm, int fieldId) {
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
        RanksFragmentVM ranksVm = viewModel;
        // Starts as GONE, so inside the 0x7 branch below only the shown case needs a write.
        int emptyStateIsEndOfPaginationGONEIsRefreshingGONEViewGONE = android.view.View.GONE;
        LoadState ranksVmPagingUiStateValue = null;
        boolean ranksVmPagingUiStateValueIsEndOfPagination = false;
        int ranksStubEmptyViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers the state LiveData, the view model and the first pass, so any of the
        // three makes the pass read the state again. For example, a state change alone gives 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<LoadState> ranksVmPagingUiState = null;
            if (ranksVm != null) {
                // read ranksVm.pagingUiState
                ranksVmPagingUiState = ranksVm.getPagingUiState();
            }
            // Re-registers slot 0 each time, so a new view model's LiveData replaces the old one.
            // A null LiveData drops the registration.
            updateLiveDataRegistration(0, ranksVmPagingUiState);

            if (ranksVmPagingUiState != null) {
                // read ranksVm.pagingUiState.value
                ranksVmPagingUiStateValue = ranksVmPagingUiState.getValue();
            }

            boolean ranksVmPagingUiStateValueIsEmpty = false;
            // A null state leaves end-of-pagination and error both false, so the error view is
            // hidden.
            if (ranksVmPagingUiStateValue != null) {
                // read ranksVm.pagingUiState.value.isEndOfPagination
                ranksVmPagingUiStateValueIsEndOfPagination = ranksVmPagingUiStateValue.isEndOfPaginationFlag();
                // read ranksVm.pagingUiState.value.isInitial (a failed load)
                ranksVmPagingUiStateValueIsEmpty = ranksVmPagingUiStateValue.isInitial;
            }
            // Bits 0x8 to 0x100 are set only on the local copy, after mDirtyFlags was cleared, so
            // none of them carries into the next pass. Bit 0x10 is the one read again below.
            if((dirtyFlags & 0x7L) != 0) {
                if(ranksVmPagingUiStateValueIsEndOfPagination) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ranksVmPagingUiStateValueIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // isInitial alone decides the error list include's value: true gives VISIBLE, and
            // false or a null state gives GONE.
            ranksStubEmptyViewVISIBLEViewGONE = ((ranksVmPagingUiStateValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean ranksVmPagingUiStateValueIsRefreshing = false;
        // isEmpty is read only when bit 0x10 (end of pagination) was set in this pass.
        if ((dirtyFlags & 0x10L) != 0 && ranksVmPagingUiStateValue != null) {
            // read ranksVm.pagingUiState.value.isEmpty
            ranksVmPagingUiStateValueIsRefreshing = ranksVmPagingUiStateValue.isEmpty;
        }
        // The result is true only when pagination ended on an empty list. For example,
        // end=true and empty=true gives VISIBLE, and anything else gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // the empty page is only shown once pagination has ended
            if (!ranksVmPagingUiStateValueIsEndOfPagination) {
                ranksVmPagingUiStateValueIsRefreshing = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ranksVmPagingUiStateValueIsRefreshing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (ranksVmPagingUiStateValueIsRefreshing) {
                emptyStateIsEndOfPaginationGONEIsRefreshingGONEViewGONE = android.view.View.VISIBLE;
            }
        }
        else {
            // Here no input bit is pending, so the view block below is skipped and this value is
            // never applied.
            emptyStateIsEndOfPaginationGONEIsRefreshingGONEViewGONE = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView52.setVisibility(ranksStubEmptyViewVISIBLEViewGONE);
            // The error list include receives the full state object, null included.
            this.mboundView52.setItem(ranksVmPagingUiStateValue);
            // The empty page include gets the computed VISIBLE or GONE value.
            this.mboundView53.setBadgeCount(emptyStateIsEndOfPaginationGONEIsRefreshingGONEViewGONE);
            // LoadingBindings derives the progress bar, list visibility and refresh indicator from
            // the whole LoadState, and it also receives null when there is no state.
            app.ui.binding3.LoadingBindings.bindProgress(this.pageProgress, ranksVmPagingUiStateValue);
            app.ui.binding3.LoadingBindings.bindVisibility(this.ranksList, ranksVmPagingUiStateValue);
            app.ui.binding3.LoadingBindings.bindRefresh(this.swipeRefresh, ranksVmPagingUiStateValue);
        }
        // After construction only invalidateAll puts 0x4 into mDirtyFlags. The layout manager,
        // decoration and disabled animations are therefore applied once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            app.ui.binding3.RecyclerViewBindings.setLayoutManagerFromFactory(this.ranksList, new app.recycler.layout.LinearLayoutFactory());
            // The decoration dimensions come from the unit_dp_16, unit_dp_20 and unit_dp_16
            // resources, read in pixels.
            app.ui.binding3.RecyclerViewBindings.setAdapterFromFactory(this.ranksList, new app.recycler.factory.LinearDecorationFactory(ranksList.getResources().getDimension(R.dimen.unit_dp_16), ranksList.getResources().getDimension(R.dimen.unit_dp_20), ranksList.getResources().getDimension(R.dimen.unit_dp_16)));
            app.ui.binding3.RecyclerViewBindings.setItemAnimationsEnabled(this.ranksList, false);
        }
        // The includes run last, after this pass has handed them their values and data.
        executeBindingsOn(this.mboundView52);
        executeBindingsOn(this.mboundView53);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): ranksVm.pagingUiState
        flag 1 (0x2L): ranksVm
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): !ranksVm.pagingUiState.value.isEndOfPagination
        flag 4 (0x10L): ranksVm.pagingUiState.value.isEndOfPagination
        flag 5 (0x20L): !ranksVm.pagingUiState.value.isInitial
        flag 6 (0x40L): ranksVm.pagingUiState.value.isInitial
        flag 7 (0x80L): empty page hidden
        flag 8 (0x100L): empty page shown
    flag mapping end*/
}

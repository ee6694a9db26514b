/*
 * Binds a grid list screen to its view model. The view model's chainsState flow is turned into
 * LiveData, and each LoadState drives the progress bar, the list visibility, the refresh indicator
 * and two included stubs: one for the error list and one for the empty page. Slot 1 observes the
 * view model and slot 0 the LiveData, and onFieldChange turns either notification into a dirty
 * bit. executeBindings recomputes all state-driven views when any of the low three bits is set,
 * and applies the grid layout, decoration and disabled animations only after a full invalidation.
 * Included bindings are invalidated, checked for pending work and executed together with this
 * binding.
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

import app.recycler.factory.GridDecorationFactory;
import app.recycler.layout.GridLayoutFactory;
import app.promotion.state.LoadState;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;

public class ChainsFragmentBinding2 extends ChainsFragmentBinding {
    /**
     * Declares the includes inside the frame layout at index 1: the error list stub lands at index
     * 4 as a TextItemBinding, and the empty page stub at index 5 as a CounterBinding2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // bit 0: state LiveData, bit 1: view model, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView1;
    public final TextItemBinding mboundView4;
    public final CounterBinding2 mboundView5;
    public final ProgressBar mboundView2;
    /**
     * Remembers which view model the cached LiveData was built from, so a new LiveData is created
     * only when the view model instance changes.
     */
    private ChainsFragmentVM mChainsStateSource;
    private LiveData<LoadState> mChainsState;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_list",
         "layout_stub_empty_page"}, new int[]{4, 5}, new int[]{R.layout
         .layout_stub_error_list, R.layout.layout_stub_empty_page});
    }

    public ChainsFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View
                                              root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ChainsFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the state LiveData and 1 for the view model. Index
        // 3 is the list and index 0, the root, is the refresh layout.
        super(bindingComponent, root, 2, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextItemBinding) bindings[4];
        // Contained bindings route their rebind requests through this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (CounterBinding2) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.chainsList.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean isPagEnd = false;
        long dirty;
        LiveData<LoadState> state = null;
        LoadState stateValue = null;
        boolean isEmpty = false;
        int mboundView5VISIBILITY = 0;
        boolean isInit = false;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChainsFragmentVM viewModel = this.mViewModel;
        if ((dirty & 7L) != 0L) {
            if (viewModel != null) {
                // A LiveData is built from the flow once per view model and reused on later
                // passes; registering it in slot 0 swaps out the one observed before.
                if (this.mChainsStateSource != viewModel) {
                    this.mChainsStateSource = viewModel;
                    this.mChainsState = FlowLiveDataConversions.asLiveData(viewModel.chainsState, AppExtKt.viewModelContext(viewModel));
                }
                state = this.mChainsState;
            }
            // With no view model, state stays null, and registering null drops any LiveData
            // observed before.
            this.updateLiveDataRegistration(0, state);
            // With no view model or no value yet, stateValue stays null and both flags stay false, so
            // the error stub is hidden (8 = GONE).
            if (state != null) stateValue = state.getValue();
            if (stateValue != null) {
                // The names are reversed here: isPagEnd comes from isEndOfPaginationFlag, and
                // isEmpty holds the state's isInitial value.
                isPagEnd = stateValue.isEndOfPaginationFlag();
                isEmpty = stateValue.isInitial;
            }
            if ((dirty & 7L) != 0L) {
                if (isPagEnd)
                    dirty |= 16L;
                else
                    dirty |= 8L;
            }
            if ((dirty & 7L) != 0L) {
                if (isEmpty) dirty |= 64L; else dirty |= 32L;
            }
            // The error list stub follows isInitial. For example, a state with isInitial true
            // makes it VISIBLE (0), and a null state leaves it GONE (8).
            int mboundView4VISIBILITY = isEmpty ? View.VISIBLE : View.GONE;
            this.mboundView4.setVisibility(mboundView4VISIBILITY);
            // The stub receives the raw state, which may be null.
            this.mboundView4.setItem(stateValue);
            // isEmpty is read only when pagination has ended (bit 16); otherwise it keeps its
            // false default.
            if ((dirty & 16L) != 0L) {
                if (stateValue != null) {
                    // isInit takes the state's isEmpty value, but only on this end-of-pagination
                    // branch.
                    isInit = stateValue.isEmpty;
                }
            }
            if ((dirty & 7L) != 0L) {
                // This guarantees that isInit can be true only when pagination has ended.
                if (!isPagEnd)
                    isInit = false;
                if ((dirty & 7L) != 0L) {
                    if (isInit)
                        dirty |= 256L;
                    else
                        dirty |= 128L;
                }
                // Only a state that is both at the end of pagination and empty shows the
                // empty-page stub, e.g. isPagEnd=true and isEmpty=true give 0 (VISIBLE).
                if (isInit) mboundView5VISIBILITY = View.VISIBLE;
                else mboundView5VISIBILITY = View.GONE;
            }
        }
        // The empty-page include receives the computed value, 0 or 8, through setBadgeCount.
        if ((dirty & 7L) != 0L)
            this.mboundView5.setBadgeCount(mboundView5VISIBILITY);
        if ((dirty & 7L) != 0L) {
            // All three loading helpers receive the state, which is null before the first value
            // arrives or when there is no view model.
            LoadingBindings.bindProgress(this.mboundView2, stateValue);
            LoadingBindings.bindVisibility(this.chainsList, stateValue);
            LoadingBindings.bindRefresh(this.refreshLayout, stateValue);
        }
        if ((dirty & 4L) != 0L) {
            // Bit 4 comes only from invalidateAll, so the two-column grid layout, its decoration
            // built from the 16dp and 4dp dimensions, and disabled item animations are set once
            // per full rebind, not on every state change.
            RecyclerViewBindings.setLayoutManagerFromFactory(this.chainsList, new GridLayoutFactory(2));
            RecyclerViewBindings.setAdapterFromFactory(this.chainsList, new GridDecorationFactory(2,
             this.chainsList.getResources().getDimension(R.dimen.unit_dp_16),
             this.chainsList.getResources().getDimension(R.dimen.unit_dp_4),
             this.chainsList.getResources().getDimension(R.dimen.unit_dp_4)));
            RecyclerViewBindings.setItemAnimationsEnabled(this.chainsList, false);
        }
        // Included bindings run after the values above have been pushed into them, so their views
        // update in the same pass.
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (8 == variableId) {
            // Registering the new view model in slot 1 replaces the previous registration; its
            // notifications later set bit 1 through onChangeViewModel.
            this.updateRegistration(1, (ChainsFragmentVM) variable);
            this.mViewModel = (ChainsFragmentVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean result = false;
        // Slot 0 notifications go to the LiveData handler, slot 1 notifications to the view model
        // handler, and any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return result;
            }
            if (!this.onChangeViewModel((ChainsFragmentVM) object, fieldId)) {
                return result;
            }
        } else if (!this.onChangeViewModelChainsState((LiveData) object, fieldId)) {
            return result;
        }
        result = true;
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Pending work in either include also counts as pending for this screen.
        if (this.mboundView4.hasPendingBindings()) return true;
        return this.mboundView5.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone satisfies the mask 7 checks, so the next pass recomputes the state views
            // and also reapplies the grid setup.
            this.mDirtyFlags = 4L;
        }
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeViewModelChainsState(LiveData<LoadState> chainsState, int fieldId) {
        // Only notifications with the BR._all id mark the state dirty; any other field id is
        // ignored.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) synchronized(this) { this.mDirtyFlags |= 1L; return true; }
        return false;
    }

    private boolean onChangeViewModel(ChainsFragmentVM viewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) synchronized(this) { this.mDirtyFlags |= 2L; return true; }
        return false;
    }

    /**
     * The included stubs get the same lifecycle owner, which the data binding library uses to
     * observe LiveData.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Binds the shop selector list screen: a RecyclerView inside a SwipeRefreshLayout, a progress bar,
 * and two included stub layouts for an error list and an empty page. The view model's state flow
 * is converted to LiveData and observed in slot 0, and the view model itself in slot 1. Each
 * LoadState value drives the progress bar, the list's visibility, the refresh indicator and the
 * two stubs. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act on
 * both included bindings, so these stay in step with this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ua.wl.lviv_croissants.R;

import app.promotion.state.LoadState;
import app.ui.ext.AppExtKt;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.recycler.layout.LinearLayoutFactory;
import app.recycler.factory.LinearDecorationFactory;

import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragmentVM;

public class ShopSelectorFragmentBinding2 extends ShopSelectorFragmentBinding {
    /**
     * Six binding slots: slot 1, the stub container, includes the error-list layout into slot 4
     * and the empty-page layout into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        sIncludes.setIncludes(1,
                new String[]{"layout_stub_error_list", "layout_stub_empty_page"},
                new int[]{4, 5},
                new int[]{R.layout.layout_stub_error_list,
                        R.layout.layout_stub_empty_page});
    }

    public long dirtyFlags = -1L;

    public final FrameLayout stubContainer;
    public final TextItemBinding errorListStub;
    public final CounterBinding2 emptyPageStub;
    public final ProgressBar progressBar;
    /**
     * stateOwner records which view model stateLiveData was converted from, so the conversion is
     * not repeated for the same view model.
     */
    private ShopSelectorFragmentVM stateOwner;
    private LiveData<LoadState> stateLiveData;

    public ShopSelectorFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, null));
    }

    private ShopSelectorFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the state LiveData and slot 1
        // the view model.
        super(bindingComponent, view, 2, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);

        stubContainer = (FrameLayout) bindings[1];
        stubContainer.setTag(null);

        errorListStub = (TextItemBinding) bindings[4];
        // setContainedBinding links the included binding to this one, so its rebind requests pass
        // through this binding.
        if (errorListStub != null) {
            setContainedBinding(errorListStub);
        }

        emptyPageStub = (CounterBinding2) bindings[5];
        if (emptyPageStub != null) {
            setContainedBinding(emptyPageStub);
        }

        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);

        recyclerView.setTag(null);
        refreshLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 marks a full rebind, the only case that reapplies the recycler setup; the
        // included bindings are invalidated as well.
        synchronized (this) { dirtyFlags = 0x4L; }
        errorListStub.invalidateAll();

        emptyPageStub.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either included binding also counts, because their bindings run from
        // this binding's executeBindings.
        if (errorListStub.hasPendingBindings()) {
            return true;
        }

        if (emptyPageStub.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        if (8 == variableId) {
            ShopSelectorFragmentVM viewModel = (ShopSelectorFragmentVM) variable;
            // Registering the view model in slot 1 lets its own change notifications set bit 0x2
            // through onChangeViewModel.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;

            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);

            super.requestRebind();
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        errorListStub.setLifecycleOwner(lifecycleOwner);

        emptyPageStub.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean endOfPagination;
        LoadState loadState = null;
        int emptyPageVisibility = View.GONE;
        int errorListVisibility;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShopSelectorFragmentVM viewModel = this.mViewModel;
        // Mask 0x7 covers a new state value (0x1), a new view model (0x2) and a full rebind (0x4).
        if ((0x7L & dirtyFlags) != 0) {
            LiveData<LoadState> state;
            if (viewModel != null) {
                // The flow is turned into a LiveData once per view model and reused on later
                // passes; slot 0 is re-registered to it.
                if (viewModel != stateOwner) {
                    stateLiveData = FlowLiveDataConversions.asLiveData(viewModel.getState(), AppExtKt.viewModelContext(viewModel));
                    stateOwner = viewModel;
                }
                state = stateLiveData;
            } else {
                state = null;
            }
            // When the view model changes, this call moves the observer to the new LiveData. With
            // a null view model, registering null clears the slot, while the cached LiveData stays
            // for reuse.
            updateLiveDataRegistration(0, state);

            if (state != null) {
                loadState = state.getValue();
            }
            boolean loadStateEmptyPage;
            // With no state yet, every flag is false, so the error list and the empty page both
            // stay hidden. The error list follows a failed load (isInitial).
            if (loadState != null) {
                endOfPagination = loadState.isEndOfPaginationFlag();
                loadStateEmptyPage = loadState.isInitial;
            } else {
                endOfPagination = false;
                loadStateEmptyPage = false;
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // Setting 0x10 when pagination has ended is what allows the next step to read
                // isEmpty.
                dirtyFlags |= endOfPagination ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= loadStateEmptyPage ? 0x40L : 0x20L;
            }

            errorListVisibility = loadStateEmptyPage ? View.VISIBLE : View.GONE;
        } else {
            endOfPagination = false;
            errorListVisibility = 0;
        }

        boolean loadStateInitial;
        // isEmpty is read only when the end-of-pagination bit 0x10 was set just above.
        if ((0x10L & dirtyFlags) != 0 && loadState != null) {
            loadStateInitial = loadState.isEmpty;
        } else {
            loadStateInitial = false;
        }

        if ((0x7L & dirtyFlags) != 0) {
            // The empty page shows only when pagination has ended on an empty list; either one
            // alone keeps it hidden.
            if (!endOfPagination) {
                loadStateInitial = false;
            }

            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= loadStateInitial ? 0x100L : 0x80L;
            }

            // Traced: isEndOfPaginationFlag true sets 0x10, isEmpty true is then read, and the
            // empty page becomes VISIBLE; any other case keeps the GONE default.
            if (loadStateInitial) {
                emptyPageVisibility = View.VISIBLE;
            }
        } else {
            // This 0 is never applied, because the stub writes below run under the same 0x7 test.
            emptyPageVisibility = 0;
        }
        if ((0x7L & dirtyFlags) != 0) {
            this.errorListStub.setVisibility(errorListVisibility);
            this.errorListStub.setItem(loadState);
            // The computed empty-page visibility goes to the included binding's setBadgeCount, and
            // the error-list binding receives the whole LoadState as its item.
            this.emptyPageStub.setBadgeCount(emptyPageVisibility);
            // The same LoadState, which may be null before the first value, drives the progress
            // bar, the list's visibility and the refresh indicator through binding adapters.
            LoadingBindings.bindProgress(this.progressBar, loadState);
            LoadingBindings.bindVisibility(this.recyclerView, loadState);
            LoadingBindings.bindRefresh(this.refreshLayout, loadState);
        }
        if ((0x4L & dirtyFlags) != 0) {
            // New factory objects are built only on a full rebind, so later state changes keep the
            // existing layout manager and decoration. The decoration factory gets three dimension
            // values read from the recycler's resources.
            RecyclerViewBindings.setLayoutManagerFromFactory(this.recyclerView, new LinearLayoutFactory());
            RecyclerViewBindings.setAdapterFromFactory(this.recyclerView, new LinearDecorationFactory(
                    this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16),
                    this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4),
                    this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16))
            );
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // The included bindings run after this binding's own writes, on every pass, even when none
        // of this binding's bits were dirty.
        executeBindingsOn(this.errorListStub);
        executeBindingsOn(this.emptyPageStub);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeState((LiveData<LoadState>) object, fieldId);
            case 1:
                return onChangeViewModel((ShopSelectorFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(LiveData<LoadState> state, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and the state section then recomputes
        // under mask 0x7.
        if (fieldId != com.ua.wl.lviv_croissants.BR._all) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    private boolean onChangeViewModel(ShopSelectorFragmentVM viewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

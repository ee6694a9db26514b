/*
 * Binds the transactions history screen. A load-state flow from TransactionsHistoryFragmentVM is
 * turned into LiveData, which drives the progress bar, the list, the swipe-refresh layout and two
 * included stubs, one for errors and one for an empty history. The fragment is passed together
 * with the top image view to setCloseProfileScreen. A full rebind sets up the list's layout
 * manager, spacing decoration and animations. setVariable accepts the fragment and the view model,
 * of which only the view model is registered as observable, and executeBindings registers the
 * load-state LiveData in slot 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;
import app.promotion.state.LoadState;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public class TransactionsHistoryFragmentBinding2 extends TransactionsHistoryFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 9 slots; the container in slot 3 includes the error list stub in slot 6 and the
        // empty-history stub in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[]{"layout_stub_error_list", "layout_stub_empty_transactions_history"}, new int[]{6, 7}, new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_transactions_history});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalCodeNavigationContainer, 8);
    }

    public final TextItemBinding errorStub;

    // Bit 0: load state, bit 1: view model, bit 2: fragment, bit 3: full rebind.
    public long dirtyFlags;

    public final LinearLayoutCompat rootContainer;

    public final FrameLayout listContainer;

    public final PositionBinding emptyStub;

    public final ProgressBar progressBar;

    /**
     * Remembers which view model's flow was last converted; it changes together with
     * loadStateLiveData in executeBindings.
     */
    private TransactionsHistoryFragmentVM loadStateOwner;

    private LiveData loadStateLiveData;

    public TransactionsHistoryFragmentBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TransactionsHistoryFragmentBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 observable slots: 0 for the load-state LiveData and 1 for the view model; the fragment
        // is not observed.
        super(bindingComponent, root, 2,
                (ImageView) bindings[1],
                (LinearLayoutCompat) bindings[8],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[2]);

        this.dirtyFlags = -1;

        this.rootContainer = (LinearLayoutCompat) bindings[0];
        this.rootContainer.setTag(null);
        this.listContainer = (FrameLayout) bindings[3];
        this.listContainer.setTag(null);
        this.errorStub = (TextItemBinding) bindings[6];
        setContainedBinding(this.errorStub);
        this.emptyStub = (PositionBinding) bindings[7];
        setContainedBinding(this.emptyStub);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.historyImage.setTag(null);
        this.historyList.setTag(null);
        this.historyRefresh.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TransactionsHistoryFragment fragment = this.fragment;
        final TransactionsHistoryFragmentVM vm = this.viewModel;
        LoadState loadState = null;
        int emptyVisibility = View.GONE;

        boolean endOfPaginationFlag;
        int errorVisibility;
        // Mask 0xB covers load state, view model and full rebind; the fragment bit 0x4 is left out
        // because nothing in this group reads the fragment.
        if ((dirtyFlags & 0xBL) != 0L) {
            LiveData liveData;
            if (vm != null) {
                // The LiveData is built from the flow once per view model and reused on later
                // passes; registration id 0 keeps observing that instance.
                if (vm != this.loadStateOwner || this.loadStateLiveData == null) {
                    this.loadStateOwner = vm;
                    // With a timeout of 0 ms the flow collection is cancelled as soon as the
                    // LiveData loses its last active observer and restarted when it gains one;
                    // collection runs in the context returned by viewModelContext.
                    this.loadStateLiveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(vm.loadState, AppExtKt.viewModelContext(vm), 0L);
                }
                liveData = this.loadStateLiveData;
            } else {
                liveData = null;
            }
            // A null view model unregisters slot 0, and loadState stays null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                loadState = (LoadState) liveData.getValue();
            }
            boolean isEmpty;
            // A null state reads as neither end of pagination nor empty, so both stubs end up
            // GONE.
            if (loadState != null) {
                endOfPaginationFlag = loadState.isEndOfPaginationFlag();
                isEmpty = loadState.isInitial;
            } else {
                endOfPaginationFlag = false;
                isEmpty = false;
            }
            if ((dirtyFlags & 0xBL) != 0L) {
                if (endOfPaginationFlag) {
                    // Bit 0x20 records end of pagination for the empty-stub check below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xBL) != 0L) {
                dirtyFlags |= isEmpty ? 0x80L : 0x40L;
            }
            // The error stub shows when the load state reports a failed load (isInitial); the
            // empty stub below needs the end of pagination on an empty list.
            if (!isEmpty) {
                errorVisibility = View.GONE;
            } else {
                errorVisibility = View.VISIBLE;
            }
        } else {
            endOfPaginationFlag = false;
            // Placeholder zeros, applied only under mask 0xB, which this branch has already ruled
            // out.
            errorVisibility = 0;
        }
        boolean isInitial;
        // isEmpty is read only when end of pagination was reached (bit 0x20), so the empty stub
        // shows only when the state is both empty and at the end of pagination.
        if ((0x20L & dirtyFlags) != 0L && loadState != null) {
            isInitial = loadState.isEmpty;
        } else {
            isInitial = false;
        }
        if ((dirtyFlags & 0xBL) != 0L) {
            // Example: end of pagination with isEmpty true gives emptyVisibility VISIBLE; the same
            // state before end of pagination forces isInitial false and leaves the stub GONE.
            if (!endOfPaginationFlag) {
                isInitial = false;
            }
            if ((dirtyFlags & 0xBL) != 0L) {
                dirtyFlags |= isInitial ? 0x200L : 0x100L;
            }
            if (isInitial) {
                emptyVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder, under the same mask rule as errorVisibility.
            emptyVisibility = 0;
        }
        if ((dirtyFlags & 0xBL) != 0L) {
            this.errorStub.setVisibility(errorVisibility);
            // The error stub gets the whole load state as its item, and the three LoadingBindings
            // calls below read the same state.
            this.errorStub.setItem(loadState);
            this.emptyStub.setPosition(emptyVisibility);
            LoadingBindings.bindProgress(this.progressBar, loadState);
            LoadingBindings.bindVisibility(this.historyList, loadState);
            LoadingBindings.bindRefresh(this.historyRefresh, loadState);
        }
        // Mask 0xC: runs when the fragment is set or on a full rebind.
        if ((dirtyFlags & 0xCL) != 0L) {
            CommonExtKt.setCloseProfileScreen(this.historyImage, fragment);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Applied only on a full rebind; the decoration uses 16 dp for all three spacings,
            // converted to pixels by getDimension.
            RecyclerViewBindings.setLayoutManagerFromFactory(this.historyList, new LinearLayoutFactory());
            final RecyclerView view = this.historyList;
            final float edgeSpacing = view.getResources().getDimension(R.dimen.unit_dp_16);
            final float spacing = this.historyList.getResources().getDimension(R.dimen.unit_dp_16);
            final float sideSpacing = this.historyList.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.setAdapterFromFactory(view, new LinearDecorationFactory(edgeSpacing, spacing, sideSpacing));
            RecyclerViewBindings.setItemAnimationsEnabled(this.historyList, false);
        }
        // Both included stubs run their own pending bindings after their inputs were set above.
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.emptyStub);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the registration slot; the fragment has no slot, so it never arrives
        // here.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return onChangeViewModel((TransactionsHistoryFragmentVM) object, fieldId);
            }
            case 0: {
                return onChangeViewModelLoadState((LiveData) object, fieldId);
            }
        }
    }

    private boolean onChangeViewModelLoadState(final LiveData loadState, final int n) {
        // fieldId 0 means the whole LiveData changed; any other id is ignored.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(final TransactionsHistoryFragmentVM viewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        if (2 == variableId) {
            // The fragment is stored without registration, so only this call marks bit 0x4; later
            // changes inside the fragment do not.
            this.fragment = (TransactionsHistoryFragment) value;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        if (8 == variableId) {
            final TransactionsHistoryFragmentVM vm = (TransactionsHistoryFragmentVM) value;
            // Registers the view model in slot 1; bit 0x2 lies within mask 0xB, so the next pass
            // looks up the load-state LiveData again and builds a new one if the view model
            // changed.
            updateRegistration(1, vm);
            this.viewModel = vm;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included stub keeps the screen pending.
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
            // Bit 0x8 lies within masks 0xB and 0xC and matches the 0x8 test, so every group is
            // recomputed; both stubs are invalidated as well.
            this.dirtyFlags = 8L;
        }
        this.errorStub.invalidateAll();
        this.emptyStub.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner to both stubs so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorStub.setLifecycleOwner(lifecycleOwner);
        this.emptyStub.setLifecycleOwner(lifecycleOwner);
    }

}

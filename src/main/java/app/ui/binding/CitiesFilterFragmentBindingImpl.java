/*
 * Binds the city filter screen to its fragment and view model, using a bit mask of dirty flags to
 * track what needs refreshing. Setters and change callbacks only set bits and request a rebind.
 * executeBindings then takes a snapshot of the mask and refreshes just the views whose bits are
 * set. The view model's paging state is converted to an observed LiveData, and its value drives
 * the error stub, progress bar, list container and refresh indicator. The included error stub is
 * invalidated, rebound and given the lifecycle owner along with this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ua.wl.lviv_croissants.R;

import app.promotion.state.LoadState;
import app.cities.filter.NavigateUpClickListener;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;
import ua.com.wl.presentation.screens.establishments.filter.OnCitySelectedLambda;
import androidx.databinding.DataBindingComponent;

public class CitiesFilterFragmentBindingImpl extends CitiesFilterFragmentBinding {
    /**
     * Sized for the eight views that mapBindings fills, indices 0 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Bit 1 means the load state changed, 2 the view model, 4 the fragment and 8 a full rebind.
     * The mask starts with every bit set until the constructor's invalidateAll makes it 8.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final FrameLayout loadingContainer;
    public final TextItemBinding errorStub;
    public final ProgressBar progressBar;
    public final ConstraintLayout listContainer;
    /**
     * Last derived state LiveData, reused when only its value has changed.
     */
    private LiveData loadStateLiveData;

    static {
        // The error-list stub is included at binding index 7 inside the container at index 3.
        includedLayouts.setIncludes(3, new String[]{"layout_stub_error_list"}, new int[]{7}, new int[]{R.layout.layout_stub_error_list});
    }

    public CitiesFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, null));
    }

    private CitiesFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed slots: slot 0 holds the state LiveData and slot 1 the view model.
        super(bindingComponent, view, 2, (ImageView) bindings[1], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[2]);
        this.loadingContainer = (FrameLayout) bindings[3];
        this.loadingContainer.setTag(null);
        this.errorStub = (TextItemBinding) bindings[7];
        if (this.errorStub != null) {
            setContainedBinding(this.errorStub);
        }
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.listContainer = (ConstraintLayout) bindings[5];
        this.listContainer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.closeButton.setTag(null);
        this.citiesList.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must follow the errorStub assignment, since invalidateAll also invalidates the stub.
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 1; any other id returns false and marks nothing.
     */
    private boolean onChangeViewModelLoadState(LiveData<LoadState> liveData, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(CitiesFilterFragmentVM viewModel, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask in one locked step means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CitiesFilterFragment fragment = this.fragment;
        CitiesFilterFragmentVM viewModel = this.viewModel;
        LoadState errorState = null;
        int isEmptyVisibility = 0;
        // Mask 11 matches a load state change, a view model change or a full rebind.
        long errorEmpty = dirtyFlags & 11;
        if (errorEmpty != 0) {
            // A new LiveData is derived from the view model's state when the view model changes or
            // on a full rebind and registered as observed field 0, replacing any earlier one; a
            // load state change reuses it. With no view model it is null and the state stays null.
            LiveData liveData;
            if ((dirtyFlags & 10) != 0) {
                liveData = viewModel != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.pagingState, AppExtKt.viewModelContext(viewModel), 0L) : null;
                this.loadStateLiveData = liveData;
                updateLiveDataRegistration(0, liveData);
            } else {
                liveData = this.loadStateLiveData;
            }
            errorState = liveData != null ? (LoadState) liveData.getValue() : null;
            // A null state counts as not empty, so the error stub is hidden.
            boolean isEmpty = errorState != null ? errorState.isEmpty : false;
            if (errorEmpty != 0) {
                dirtyFlags |= isEmpty ? 32 : 16;
            }
            isEmptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
        }
        // Mask 12 means the fragment was set or a full rebind is due. A load state update alone,
        // flags 1, gives 1 & 12 = 0 and keeps the current listeners.
        if ((dirtyFlags & 12) != 0) {
            fragment.getAdapter().onCityClick = new OnCitySelectedLambda(fragment);
            this.closeButton.setOnClickListener(new NavigateUpClickListener(fragment));
        }
        // Every consumer gets the same state, which is null when there is no view model or before
        // the LiveData has a value.
        if ((dirtyFlags & 11) != 0) {
            this.errorStub.setItem(errorState);
            this.errorStub.setVisibility(isEmptyVisibility);
            LoadingBindings.bindProgress(this.progressBar, errorState);
            LoadingBindings.bindVisibility(this.listContainer, errorState);
            LoadingBindings.bindRefresh(this.refreshLayout, errorState);
        }
        // Only a full rebind sets up the decoration, layout manager and item animations, so state
        // and variable updates skip this block.
        if ((dirtyFlags & 8) != 0) {
            RecyclerView recyclerView = this.citiesList;
            LinearDecorationFactory linearDecorationFactory = new LinearDecorationFactory(recyclerView.getResources().getDimension(R.dimen.unit_dp_16), recyclerView.getResources().getDimension(R.dimen.unit_dp_4), recyclerView.getResources().getDimension(R.dimen.unit_dp_16));
            RecyclerViewBindings.setAdapterFromFactory(recyclerView, linearDecorationFactory);
            RecyclerViewBindings.setLayoutManagerFromFactory(this.citiesList, new LinearLayoutFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.citiesList, false);
        }
        // Runs the stub's own pending bindings after its item and visibility have been set above.
        executeBindingsOn(this.errorStub);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadState((LiveData<LoadState>) object, fieldId);
            case 1:
                return onChangeViewModel((CitiesFilterFragmentVM) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 2 stores the fragment and sets bit 4, and id 8 stores the view model and sets bit 2;
        // any other id returns false. For example, setVariable(8, vm) leaves flags 2, so the next
        // pass finds 2 & 10 != 0 and derives a new LiveData.
        if (2 == variableId) {
            this.fragment = (CitiesFilterFragment) value;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (8 == variableId) {
            CitiesFilterFragmentVM viewModel = (CitiesFilterFragmentVM) value;
            // Observing the view model as slot 1 routes its change events to onChangeViewModel and
            // replaces any earlier registration in that slot.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set or, failing that, if the included stub has
        // work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.errorStub.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone still enters every block, since masks 11, 10, 12 and 8 all include it.
            this.dirtyFlags = 8;
        }
        this.errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The stub gets the same owner, which LiveData observation requires.
        this.errorStub.setLifecycleOwner(lifecycleOwner);
    }
}

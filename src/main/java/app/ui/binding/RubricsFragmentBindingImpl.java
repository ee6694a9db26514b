/*
 * Binds the rubrics list screen. The view model's pagingUiState LiveData drives the included error
 * stub, progress bar and empty layout. Setting the fragment attaches the RecyclerView to the
 * fragment's rubrics LiveData through a RubricsAdapterObserver. Setters and change callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears the bits, runs the
 * parts whose bits are set, then runs the stub's own bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import app.promotion.state.LoadState;
import ua.com.wl.presentation.screens.offers.rubrics.adapters.RubricsAdapterObserver;
import app.ui.binding3.LoadingBindings;
import app.ui.fragmentbase.DataBindingFragment;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

public class RubricsFragmentBindingImpl extends RubricsFragmentBinding  {

    /**
     * Six slots; slot 1, the frameLayout, includes layout_stub_error_list, whose binding lands in
     * slot 5 and becomes errorStub.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(6);

    static {
        INCLUDES.setIncludes(1,
                new String[] {"layout_stub_error_list"},
                new int[] {5},
                new int[] {R.layout.layout_stub_error_list});
    }

    public final FrameLayout frameLayout;

    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public RubricsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private RubricsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the pagingUiState LiveData and 1 for the view model.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        frameLayout.setTag(null);
        this.errorStub = (TextItemBinding) bindings[5];
        if (errorStub != null) {
            setContainedBinding(errorStub);
        }
        this.progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[3];
        emptyLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Held as the base type and checked below with instanceof, so a null fragment skips the
        // list setup.
        DataBindingFragment fragment = this.fragment;
        RubricsFragmentVM vm = this.viewModel;
        LoadState state = null;
        int errorStubVisibility = 0;

        long stateDirtyFlags = dirtyFlags & 0xbL;
        if (stateDirtyFlags != 0L) {
            LiveData<LoadState> loadState = null;
            if (vm != null) {
                loadState = vm.pagingUiState;
            }
            // Re-registering slot 0 follows the current view model's LiveData; with no view model
            // the observation is dropped and the state stays null.
            updateLiveDataRegistration(0, loadState);
            if (loadState != null) {
                state = loadState.getValue();
            }

            boolean stateIsEmpty = false;
            if (state != null) {
                stateIsEmpty = state.isEmpty;
            }
            if (stateDirtyFlags != 0L) {
                if (stateIsEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // The stub keeps 0 (View.VISIBLE) only when the state reports isEmpty. Example:
            // isEmpty true keeps it visible, while false or a null state gives GONE.
            if (!stateIsEmpty) {
                errorStubVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            // The stub, progress bar and empty layout all receive the same, possibly null, state;
            // how each reacts is decided by the stub binding and LoadingBindings.
            this.errorStub.setItem(state);
            this.errorStub.setVisibility(errorStubVisibility);
            LoadingBindings.bindProgress(this.progressBar, state);
            LoadingBindings.bindVisibility(this.emptyLayout, state);
        }
        // Runs on a new fragment (4) or the initial pass (8). Each run adds another observer,
        // which is removed when the fragment's current view is destroyed.
        if ((dirtyFlags & 0xcL) != 0L) {
            RecyclerView view = this.recyclerView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setSetUpRubrics");
            if (fragment instanceof RubricsFragment) {
                // The view model is taken from the fragment, not from this binding's viewModel, so
                // the list follows whatever the fragment holds when this pass runs.
                RubricsFragmentVM fragmentViewModel = (RubricsFragmentVM) fragment.viewModel;
                if (fragmentViewModel != null) {
                    LiveData rubrics = fragmentViewModel.rubrics;
                    if (rubrics != null) {
                        // getViewLifecycleOwner, called below, throws IllegalStateException when
                        // the fragment has no view, so this pass must run while the fragment's
                        // view exists.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$this$lifecycleOwner");
                        // Observed with the fragment's view lifecycle owner, so updates stop once the
                        // fragment's view is destroyed.
                        rubrics.observe(fragment.getViewLifecycleOwner(), new RubricsAdapterObserver<>(view, fragment));
                    }
                }
            }
        }
        // The stub's bindings run now, after setItem and setVisibility above changed it.
        executeBindingsOn(errorStub);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (2 == variableId) {
            this.fragment = (RubricsFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (8 == variableId) {
            RubricsFragmentVM vm = (RubricsFragmentVM) variable;
            updateRegistration(1, vm);
            this.viewModel = vm;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Binding of the included error list layout, linked to this binding by setContainedBinding in
     * the constructor.
     */
    public final TextItemBinding errorStub;
    public final ProgressBar progressBar;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView recyclerView;
}

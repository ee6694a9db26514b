/*
 * Binds the promotions screen to its view model's shop load state. Setting the view model
 * registers it and marks a dirty bit. executeBindings then turns the model's shopState flow into a
 * LiveData and registers it, so each new value marks the state dirty again. From the current
 * LoadState it derives the visibility of the error and empty stubs and the progress, list and
 * refresh states. Two included layouts are child bindings: invalidation and the lifecycle owner
 * are forwarded to them, and they are executed at the end of each pass. The list's layout manager,
 * decoration factory and item animations are set only on a full invalidation.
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
import androidx.lifecycle.FlowLiveDataConversions;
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

import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

@SuppressWarnings("unchecked")
public class PromotionsFragmentBindingImpl extends PromotionsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Eight binding slots; the frame in slot 2 includes the error-list stub into slot 5 and
        // the empty-promotions stub into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_stub_error_list", "layout_stub_empty_promotions"},
            new int[] {5, 6},
            new int[] { R.layout.layout_stub_error_list, R.layout.layout_stub_empty_promotions});
        sViewsWithIds = new SparseIntArray();
        // The filter button is only looked up by id, into slot 7, to be handed to the superclass.
        sViewsWithIds.put(R.id.filter_button, 7);
    }

    /**
     * Bits: 0x1 means the shop state LiveData changed, 0x2 the view model was set or changed, 0x4
     * a call to invalidateAll. Higher bits are set during executeBindings for the loaded, error
     * and empty branches. It starts at -1 until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    public final CoordinatorLayout mboundView0;
    public final TextItemBinding mboundView51;
    public final ProgressBar mboundView3;
    public final NestedScrollableFrame mboundView2;
    public final MessageStateBinding mboundView6;
    /**
     * Set together with mShopStateLiveData and read only to decide whether that cached LiveData
     * still belongs to the current view model.
     */
    private PromotionsFragmentVM mShopStateOwner;
    /**
     * Null until the first pass with a non-null view model; it is kept when the view model is
     * later set to null.
     */
    private LiveData mShopStateLiveData;

    public PromotionsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private PromotionsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the shop state LiveData, slot 1 the view model.
        super(bindingComponent, root, 2
                , (FloatingActionButton) bindings[7]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[1]
                );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (NestedScrollableFrame) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView51 = (TextItemBinding) bindings[5];
        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (MessageStateBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but the 0x7 mask used in executeBindings includes it, so a
                // full pass recomputes the state views as well.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, since their values are set and executed from this
        // binding's pass.
        mboundView51.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, even when this binding's own bits are
        // clear.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the view model; it is registered in slot 1 so that its observable changes set
        // bit 0x2.
        if (8 == variableId) {
            PromotionsFragmentVM viewModel = (PromotionsFragmentVM) variable;
            updateRegistration(1, viewModel);
            this.vM = viewModel;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both children, so any LiveData they observe is tied to the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the shop-state LiveData and slot 1 the view model; each handler sets its dirty
        // bit only when fieldId is BR._all and returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopState((LiveData<LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModel((PromotionsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopState(LiveData<LoadState> ViewModelShopState, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PromotionsFragmentVM ViewModel, int fieldId) {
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
        PromotionsFragmentVM viewModel = vM;
        LoadState shopState = null;
        int emptyStubVisibility = View.GONE;
        // Any of bits 0x1, 0x2 or 0x4 means the state must be read again.
        long stateFlags = dirtyFlags & 0x7L;
        boolean shopStateIsLoaded;
        int errorStubVisibility;
        if (stateFlags != 0) {
            LiveData shopStateLiveData;
            // With no view model the LiveData is null, which clears the slot 0 registration and
            // leaves every state flag false.
            if (viewModel != null) {
                // the state flow is observed as LiveData within the view model's coroutine context;
                // one LiveData is kept per view model so every pass observes the same instance
                if (viewModel != mShopStateOwner) {
                    mShopStateLiveData = FlowLiveDataConversions.asLiveData(viewModel.shopState, AppExtKt.viewModelContext(viewModel));
                    mShopStateOwner = viewModel;
                }
                shopStateLiveData = mShopStateLiveData;
            } else {
                shopStateLiveData = null;
            }
            // Registering on each pass moves the observer to the new LiveData when the view model
            // changes; a null argument drops the old observer.
            updateLiveDataRegistration(0, shopStateLiveData);
            if (shopStateLiveData != null) {
                shopState = (LoadState) shopStateLiveData.getValue();
            }
            boolean shopStateIsError;
            // A missing value (nothing emitted yet, or no view model) is treated as neither loaded
            // nor error.
            if (shopState != null) {
                shopStateIsLoaded = shopState.isLoaded;
                shopStateIsError = shopState.isError;
            } else {
                shopStateIsLoaded = false;
                shopStateIsError = false;
            }
            // Bits 0x8/0x10 and 0x20/0x40 record which branch was taken; 0x10 (loaded) gates the
            // isEmpty read below.
            if (stateFlags != 0) {
                if (shopStateIsLoaded) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= shopStateIsError ? 0x40L : 0x20L;
            }
            if (!shopStateIsError) {
                errorStubVisibility = View.GONE;
            } else {
                errorStubVisibility = View.VISIBLE;
            }
        } else {
            shopStateIsLoaded = false;
            // When no state bit is set the views below are not touched, so these defaults are
            // never applied.
            errorStubVisibility = 0;
        }
        // the empty flag is only read once the state is loaded
        boolean shopStateIsEmpty;
        if ((0x10L & dirtyFlags) != 0 && shopState != null) {
            shopStateIsEmpty = shopState.isEmpty;
        } else {
            shopStateIsEmpty = false;
        }
        long emptyFlags = dirtyFlags & 0x7L;
        if (emptyFlags != 0) {
            // Example: loaded with isEmpty true gives VISIBLE; not loaded forces isEmpty to false,
            // so the empty stub stays GONE even if the state says empty.
            if (!shopStateIsLoaded) {
                shopStateIsEmpty = false;
            }
            if (emptyFlags != 0) {
                dirtyFlags |= shopStateIsEmpty ? 0x100L : 0x80L;
            }
            if (shopStateIsEmpty) {
                emptyStubVisibility = View.VISIBLE;
            }
        } else {
            emptyStubVisibility = 0;
        }
        // State-driven views are refreshed on any state change, view model change or full
        // invalidation; progress, list and refresh are all derived from the same LoadState, which
        // may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            mboundView51.setVisibility(errorStubVisibility);
            mboundView51.setItem(shopState);
            mboundView6.setVisibilityValue(emptyStubVisibility);
            LoadingBindings.bindProgress(this.mboundView3, shopState);
            LoadingBindings.bindVisibility(this.recyclerView, shopState);
            LoadingBindings.bindRefresh(this.refreshLayout, shopState);
        }
        // Only a full invalidation (bit 0x4) applies the list's factories and animation setting,
        // so they are set once after construction and not on each state change.
        if ((dirtyFlags & 0x4L) != 0) {
                RecyclerViewBindings.setLayoutManagerFromFactory(this.recyclerView, new LinearLayoutFactory());
                // Spacing values come from dimension resources, resolved to pixels through the
                // list's Resources.
                RecyclerViewBindings.setAdapterFromFactory(this.recyclerView, new LinearDecorationFactory(
                this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16),
                this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4),
                this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16)));
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // Children run after their setters above, so their own dirty bits are already set.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView6);
    }
}

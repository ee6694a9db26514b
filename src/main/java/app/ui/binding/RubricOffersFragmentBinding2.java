/*
 * Binds the rubric offers screen: a LoadState from the view model's shopState flow drives the
 * progress bar, list visibility, swipe refresh and the empty and error stubs. The fragment drives
 * the close image, and a full invalidation sets up the RecyclerView. The bits are 0x1 new shop
 * state value, 0x2 view model, 0x4 fragment and 0x8 full invalidation. setVariable and
 * onFieldChange only set bits and request a rebind, and executeBindings consumes them under the
 * object lock. The flow is converted to LiveData only when the view model changes or on a full
 * invalidation, and it is cached in shopStateLiveData between passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class RubricOffersFragmentBinding2 extends RubricOffersFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final NestedScrollableFrame rubricOffersContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final IndexedItemBinding emptyStub;
    @NonNull
    public final TextItemBinding errorStub;
    /**
     * Replaced by 0x8 in the constructor's invalidateAll. Each later write is synchronized on this
     * binding.
     */
    public long dirtyFlags = -1L;
    /**
     * Replaced only in passes that carry 0x2 or 0x8, and observed in slot 0.
     */
    private LiveData shopStateLiveData;

    public RubricOffersFragmentBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // Nine slots: tagged views, the two included stubs at 6 and 7, and one id-mapped view at
        // 8.
        this(component, root, mapBindings(component, root, 9, includedLayouts, viewIdMap));
    }

    private RubricOffersFragmentBinding2(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] args) {
        // 2 is the number of observed local fields: the shop state LiveData in slot 0 and the view
        // model in slot 1.
        super(component, root, 2,
                (ImageView) args[1],
                (LinearLayoutCompat) args[8],
                (RecyclerView) args[5],
                (SwipeRefreshLayout) args[2]);

        this.rootLayout = (LinearLayoutCompat) args[0];
        this.rootLayout.setTag(null);
        this.rubricOffersContainer = (NestedScrollableFrame) args[3];
        this.rubricOffersContainer.setTag(null);
        this.progressBar = (ProgressBar) args[4];
        this.progressBar.setTag(null);

        this.emptyStub = (IndexedItemBinding) args[6];
        // Registers the stub as a child binding, so its rebind requests run through this binding.
        setContainedBinding(this.emptyStub);

        this.errorStub = (TextItemBinding) args[7];
        setContainedBinding(this.errorStub);

        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);

        setRootTag(root);
        // Runs after both stubs are assigned, because it invalidates them too.
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Both stub layouts are included in slot 3, the offers container.
        includedLayouts.setIncludes(3,
                new String[]{"layout_stub_empty_rubric_offers", "layout_stub_error_list"},
                new int[]{6, 7},
                new int[]{R.layout.layout_stub_empty_rubric_offers, R.layout.layout_stub_error_list});

        viewIdMap = new SparseIntArray();
        // Found by id rather than binding tag, and passed to the superclass from slot 8.
        viewIdMap.put(R.id.personalCodeNavigationContainer, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work includes either stub's own bindings.
        if (emptyStub.hasPendingBindings()) {
            return true;
        }
        if (errorStub.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside all three write masks (0xb, 0xc and 0x8), so one bit redoes every
            // binding and converts the flow again.
            dirtyFlags = 0x8L;
        }
        emptyStub.invalidateAll();
        errorStub.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 2 fragment, 8 viewModel
        if (2 == variableId) {
            this.fragment = (RubricOffersFragment) variable;
            synchronized (this) {
                // The fragment is not observed. Bit 0x4 only re-runs the close-image binding under
                // mask 0xc.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (8 == variableId) {
            RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) variable;
            // Observes the view model in slot 1, whose whole-object changes come back as bit 0x2.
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
        // field 0: shop state LiveData, field 1: view model
        switch (localFieldId) {
            case 0: {
                LiveData viewModelShopState = (LiveData) object;
                // Only BR._all marks the binding dirty. Any other field id returns false.
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                RubricOffersFragmentVM rubricOffersFragmentVM = (RubricOffersFragmentVM) object;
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass schedules the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RubricOffersFragment rubricOffersFragment = fragment;
        RubricOffersFragmentVM rubricOffersFragmentVM = viewModel;
        LoadState shopState = null;
        int shopStateIsEmptyVisibity = 8;
        // 0xb means a new value, a new view model or a full invalidation. A fragment-only change
        // (0x4) skips the state work.
        long viewModelDirtyFlags = dirtyFlags & 0xbL;
        boolean shopStateIsEndOfPaginationFlag;
        int shopStateInitialWithErrorVisibility;

        if (viewModelDirtyFlags != 0L) {
            LiveData viewModelShopState;
            if ((dirtyFlags & 0xaL) != 0) {
                // A LiveData is converted only when the view model changes or on a full rebind.
                // Registering it in slot 0 replaces the one observed before.
                if (rubricOffersFragmentVM != null) {
                    shopStateLiveData = FlowLiveDataConversions.asLiveData(rubricOffersFragmentVM.shopState,
                            AppExtKt.viewModelContext(rubricOffersFragmentVM));
                } else {
                    shopStateLiveData = null;
                }
                updateLiveDataRegistration(0, shopStateLiveData);
            }
            // Example: a pass for a new emission carries only 0x1, so 0x1 & 0xa is 0 and the
            // cached LiveData and its registration stay as they were. The cache is null if no view
            // model was ever set.
            viewModelShopState = shopStateLiveData;

            if (viewModelShopState != null) {
                shopState = (LoadState) viewModelShopState.getValue();
            }
            boolean shopStateIsEmpty;
            // With no view model or no value yet, both flags are false, so the error stub gets 8
            // (View.GONE). The error stub follows a failed load (isInitial).
            if (shopState != null) {
                shopStateIsEndOfPaginationFlag = shopState.isEndOfPaginationFlag();
                shopStateIsEmpty = shopState.isInitial;
            } else {
                shopStateIsEndOfPaginationFlag = false;
                shopStateIsEmpty = false;
            }
            if (viewModelDirtyFlags != 0L) {
                if (shopStateIsEndOfPaginationFlag) {
                    // 0x20 marks end of pagination and gates the isEmpty read that follows.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if (shopStateIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            shopStateInitialWithErrorVisibility = shopStateIsEmpty ? View.VISIBLE : View.GONE;
        } else {
            // Never applied, because the write block below uses the same 0xb mask that was found
            // clear.
            shopStateIsEndOfPaginationFlag = false;
            shopStateInitialWithErrorVisibility = 0;
        }

        boolean shopStateIsInitial;
        // isEmpty is read only on the end-of-pagination path, marked by bit 0x20. Otherwise it
        // stays false.
        if ((dirtyFlags & 0x20L) != 0 && shopState != null) {
            shopStateIsInitial = shopState.isEmpty;
        } else {
            shopStateIsInitial = false;
        }

        long stateDirtyFlags = dirtyFlags & 0xbL;
        if (stateDirtyFlags != 0L) {

            // The empty stub gets 0 (View.VISIBLE) only when the state is both end-of-pagination
            // and empty. Otherwise it keeps 8.
            shopStateIsInitial = shopStateIsEndOfPaginationFlag ? shopStateIsInitial : false;

            if (stateDirtyFlags != 0L) {
                if (shopStateIsInitial) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if (shopStateIsInitial) {
                shopStateIsEmptyVisibity = 0;
            }
        } else {
            // Also never applied, because the write block is skipped whenever 0xb is clear.
            shopStateIsEmptyVisibity = 0;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The empty stub receives its visibility through its position variable. The error stub
            // gets the state, which may be null, and its own visibility.
            this.emptyStub.setPosition(shopStateIsEmptyVisibity);
            TextItemBinding textItemBinding = this.errorStub;
            textItemBinding.setItem(shopState);
            this.errorStub.setVisibility(shopStateInitialWithErrorVisibility);

            // Each LoadingBindings adapter works from the raw state, which may be null before the
            // first emission.
            LoadingBindings.bindProgress(this.progressBar, shopState);
            LoadingBindings.bindVisibility(this.recyclerView, shopState);
            LoadingBindings.bindRefresh(this.swipeRefresh, shopState);
        }
        // 0xc means the fragment was set or a full invalidation ran. A null fragment is passed
        // through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            CommonExtKt.setCloseProfileScreen(this.imageView, rubricOffersFragment);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerView recyclerViewMyRecycler = this.recyclerView;
            // getDimension returns pixels. The top margin comes from unit_dp_0, and the item gap
            // and bottom margin from unit_dp_4.
            float recyclerViewDecorationMarginTop = recyclerViewMyRecycler.getResources().getDimension(R.dimen.unit_dp_0);
            float recyclerViewDecorationInterval = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float recyclerViewDecorationMarginBottom = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            RecyclerViewBindings.setAdapterFromFactory(recyclerViewMyRecycler, new LinearDecorationFactory(recyclerViewDecorationMarginTop, recyclerViewDecorationInterval, recyclerViewDecorationMarginBottom));
            RecyclerViewBindings.setLayoutManagerFromFactory(this.recyclerView, new LinearLayoutFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // Flushes both stubs after their variables were set, so they render this pass's values.
        executeBindingsOn(this.emptyStub);
        executeBindingsOn(this.errorStub);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both stubs the same owner, so their observations follow this binding's lifecycle.
        emptyStub.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
    }
}

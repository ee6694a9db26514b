/*
 * Binds the new-offers screen to its view model. The view model's shopState flow becomes LiveData
 * observed in slot 0, and the view model itself is observed in slot 1. Each LoadState update
 * drives the progress bar, the list, the refresh indicator and two included stubs. executeBindings
 * works out the two stub visibilities inside a labelled block and applies them, together with the
 * loading helpers, only when one of the low three dirty bits is set. The two-column grid setup
 * runs only after a full invalidation, and included bindings are invalidated, checked and executed
 * alongside this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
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

import app.promotion.state.LoadState;
import app.recycler.factory.GridDecorationFactory;
import app.recycler.layout.GridLayoutFactory;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

public class NoveltyOffersFragmentBinding2 extends NoveltyOffersFragmentBinding {
    /**
     * Includes inside the frame layout at index 1: the empty-offers stub at index 4
     * (CountBinding3) and the error list stub at index 5 (TextItemBinding). The cart space view is
     * found by id at index 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 0: state LiveData, bit 1: view model, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView1;
    public final CountBinding3 mboundView4;
    public final TextItemBinding mboundView5;
    public final ProgressBar mboundView2;
    /**
     * Cached LiveData and the view model it was built from; the pair is rebuilt only when a
     * different view model instance arrives.
     */
    private LiveData<LoadState> mShopStateLiveData;
    private NoveltyOffersFragmentVM mShopStateOwner;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] { "layout_stub_empty_offers",
         "layout_stub_error_list" }, new int[]{ 4, 5 }, new int[]{ R.layout
         .layout_stub_empty_offers, R.layout.layout_stub_error_list });
        sViewsWithIds = new SparseIntArray();
        NoveltyOffersFragmentBinding2.sViewsWithIds.put(R.id.cart_space_view, 6);
    }

    public NoveltyOffersFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
         NoveltyOffersFragmentBinding2.sIncludes, NoveltyOffersFragmentBinding2.sViewsWithIds));
    }

    private NoveltyOffersFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 is the cart space view, index 3 the offers list and index 0, the root, the
        // refresh layout; two observable slots are used.
        super(bindingComponent, root, 2, (View) bindings[6], (RecyclerView) bindings[3],
         (SwipeRefreshLayout) bindings[0]);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (CountBinding3) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TextItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.offersList.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NoveltyOffersFragmentVM viewModel = this.mViewModel;
        int mboundView5VISIBILITY = 0;
        int mboundView4VISIBILITY = 0;
        boolean isPagEnd = false;
        boolean isEmpty = false;
        boolean isInit = false;
        LiveData<LoadState> state = null;
        LoadState stateValue = null;
        // Both break statements skip the reset at the end of this block, so that reset runs only
        // when none of the low three bits is set, and its value is not applied in that case.
        computeVisibility: {
            if ((dirtyFlags & 0x7L) != 0x0L) {
                // The LiveData is built from the flow once per view model, and registering it in
                // slot 0 replaces the previous observation.
                if (viewModel != null && viewModel != this.mShopStateOwner) {
                    this.mShopStateLiveData = FlowLiveDataConversions.asLiveData(viewModel.shopState,
                     AppExtKt.viewModelContext(viewModel));
                    this.mShopStateOwner = viewModel;
                }
                if (viewModel != null) state = this.mShopStateLiveData;
                this.updateLiveDataRegistration(0, state);
                // A missing view model or value leaves stateValue null, so isEmpty and isPagEnd stay
                // false and the error stub is hidden.
                if (state != null) stateValue = state.getValue();
                if (stateValue != null) {
                    // isEmpty holds the state's isInitial value, and isPagEnd its
                    // end-of-pagination flag.
                    isEmpty = stateValue.isInitial;
                    isPagEnd = stateValue.isEndOfPaginationFlag();
                }
                // These branch bits exist only in the local copy; only 0x10 is read afterwards.
                if ((dirtyFlags & 0x7L) != 0x0L) {
                    if (isPagEnd)
                        dirtyFlags |= 0x10L;
                    else
                        dirtyFlags |= 0x8L;
                }
                if ((dirtyFlags & 0x7L) != 0x0L) {
                    if (isEmpty)
                        dirtyFlags |= 0x40L;
                    else
                        dirtyFlags |= 0x20L;
                }
                // The error stub shows only for a failed load: 0 is VISIBLE and 8 is GONE.
                int mboundView5VISIBILITY_16 = isEmpty ? View.VISIBLE : View.GONE;
                mboundView5VISIBILITY = mboundView5VISIBILITY_16;
                // Bit 16 is set only when pagination has ended, so isEmpty is read only then.
                if ((dirtyFlags & 0x10L) != 0x0L) {
                    // isInit takes the state's isEmpty value.
                    if (stateValue != null) isInit = stateValue.isEmpty;
                }
                if ((dirtyFlags & 0x7L) != 0x0L) {
                    // This makes isInit false whenever pagination has not ended.
                    if (!isPagEnd) isInit = false;
                    if ((dirtyFlags & 0x7L) != 0x0L) {
                        if (isInit)
                            dirtyFlags |= 0x100L;
                        else
                            dirtyFlags |= 0x80L;
                    }
                    // The empty-offers stub shows only when pagination has ended and the state is
                    // empty, e.g. (true, true) gives 0 and (true, false) gives 8.
                    if (isInit) {
                        mboundView4VISIBILITY = View.VISIBLE;
                        break computeVisibility;
                    }
                    mboundView4VISIBILITY = View.GONE;
                    break computeVisibility;
                }
            }
            // Reached only when nothing relevant is dirty.
            mboundView4VISIBILITY = 0;
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // The empty-offers include receives the visibility derived from isInit through
            // setErrorVisibility.
            this.mboundView4.setErrorVisibility(mboundView4VISIBILITY);
            this.mboundView5.setVisibility(mboundView5VISIBILITY);
            // The error stub gets the raw state, which may be null.
            this.mboundView5.setItem(stateValue);
            LoadingBindings.bindProgress(this.mboundView2, stateValue);
            LoadingBindings.bindVisibility(this.offersList, stateValue);
            LoadingBindings.bindRefresh(this.refreshLayout, stateValue);
        }
        // Bit 4 is set only by invalidateAll, so the list's grid layout, its decoration built from
        // the 16dp and 4dp dimensions, and disabled animations are applied once per full rebind.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            RecyclerViewBindings.setLayoutManagerFromFactory(this.offersList, new GridLayoutFactory(2));
            RecyclerViewBindings.setAdapterFromFactory(this.offersList, new GridDecorationFactory(2,
             this.offersList.getResources().getDimension(R.dimen.unit_dp_16), this.offersList.getResources()
             .getDimension(R.dimen.unit_dp_4), this.offersList.getResources().getDimension(R.dimen.unit_dp_4)));
            RecyclerViewBindings.setItemAnimationsEnabled(this.offersList, false);
        }
        // Included bindings run after receiving their new values, so they update in the same pass.
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean result;
        if (8 == variableId) {
            // Registering in slot 1 replaces the previously observed view model, and its later
            // notifications set bit 1.
            this.updateRegistration(1, (NoveltyOffersFragmentVM) variable);
            this.mViewModel = (NoveltyOffersFragmentVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        boolean result;
        // Slot 0 is the shop state LiveData and slot 1 the view model; any other slot reports no
        // change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                result = false;
            } else if (this.onChangeViewModel((NoveltyOffersFragmentVM) object, fieldId)) {
                result = true;
            } else {
                result = false;
            }
        } else if (this.onChangeViewModelShopState((LiveData<LoadState>) object, fieldId)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // Pending work in either include also makes this binding pending.
        if (this.mboundView4.hasPendingBindings()) return true;
        return this.mboundView5.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes every 0x7 check, so the next pass redoes both the state-driven
            // views and the grid setup.
            this.mDirtyFlags = 4L;
        }
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeViewModelShopState(final LiveData<LoadState> liveData, final int fieldId) {
        // Only BR._all notifications mark bit 0; any other field id is ignored.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(final NoveltyOffersFragmentVM noveltyOffersFragmentVM, final int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * The includes share the lifecycle owner that LiveData observation depends on.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }
}

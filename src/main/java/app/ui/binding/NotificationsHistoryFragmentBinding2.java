/*
 * Binds a notifications history layout to a NotificationsHistoryFragmentVM, driving an error stub,
 * an empty-state stub, a progress bar, a recycler and a pull-to-refresh layout from a single load
 * state. setVariable and onFieldChange set dirty bits. executeBindings turns vm.state into a
 * LiveData when the view model changes or on a full rebind, caches it in mVmStateLiveData,
 * observes it in slot 0 and maps its value onto the views. The two included bindings are
 * invalidated, checked, executed and given the lifecycle owner together with this one.
 */
package app.ui.binding;

import app.ui.ext.AppExtKt;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ua.wl.lviv_croissants.R;

import app.promotion.state.LoadState;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

public class NotificationsHistoryFragmentBinding2 extends NotificationsHistoryFragmentBinding {

    /**
     * Both includes sit inside the view at index 1 (rootFrame); in the 6-slot array, the error
     * list binding is stored at index 4 and the empty history binding at index 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"layout_stub_error_list", "layout_stub_empty_notifications_history"},
            new int[] {4, 5},
            new int[] {R.layout.layout_stub_error_list, R.layout.layout_stub_empty_notifications_history});
    }
    // views
    public final android.widget.FrameLayout rootFrame;
    public final app.ui.binding.TextItemBinding errorListStub;
    public final app.ui.binding.CountBinding2 emptyNotificationsStub;
    public final android.widget.ProgressBar progressBar;
    // runtime
    // bit 0: vm state LiveData, bit 1: vm, bit 2: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Caches the LiveData built from vm.state, so a state-only change (bit 0x1) reuses it instead
     * of building a new one.
     */
    private LiveData mVmStateLiveData;

    public NotificationsHistoryFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private NotificationsHistoryFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable slots: 0 for the state LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.errorListStub = (app.ui.binding.TextItemBinding) bindings[4];
        setContainedBinding(this.errorListStub);
        this.emptyNotificationsStub = (app.ui.binding.CountBinding2) bindings[5];
        setContainedBinding(this.emptyNotificationsStub);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports work as pending if this binding has dirty bits or either included binding still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorListStub.hasPendingBindings()) {
            return true;
        }
        if (emptyNotificationsStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls inside both the 0x6 and the 0x7 mask, so a full rebind rebuilds the state
     * LiveData, rewrites every view and reapplies the recycler setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        errorListStub.invalidateAll();
        emptyNotificationsStub.invalidateAll();
        requestRebind();
    }

    /**
     * Only whole-object changes (BR._all) count: slot 0 sets 0x1 and slot 1 sets 0x2. Any other
     * property id or slot is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Accepts only variable id 8. Setting vm re-registers slot 1, sets 0x2 so the next pass builds
     * a fresh state LiveData, and schedules a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "vm" variable
        if (8 == variableId) {
            NotificationsHistoryFragmentVM vm = (ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM) variable;
            updateRegistration(1, vm);
            this.vM = vm;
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

    /**
     * Snapshots and clears the dirty bits under the lock. When any of 0x7 is set, it derives every
     * visibility from the current state value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM vm = vM;
        LoadState vmStateValue = null;
        int emptyVisibility = android.view.View.GONE;
        long stateDirty = dirtyFlags & 0x7L;
        boolean vmStateValueIsEndOfPagination;
        int errorVisibility;
        if (stateDirty != 0) {
            LiveData vmState;
            // A state emission alone gives 0x1. Since 0x1 & 0x6 is 0, the cached LiveData is read
            // rather than rebuilt.
            if ((dirtyFlags & 0x6L) == 0) {
                vmState = mVmStateLiveData;
            } else if (vm != null) {
                // A new LiveData is built from vm.state when the view model changes or on a full
                // rebind, and registered in slot 0. This replaces the previous observer.
                vmState = androidx.lifecycle.FlowLiveDataConversions.asLiveData(vm.state, app.ui.ext.AppExtKt.viewModelContext(vm), 0L);
            } else {
                vmState = null;
            }
            // Keeps the chosen LiveData for later passes and points slot 0 at it, or at null when
            // there is no view model.
            mVmStateLiveData = vmState;
            updateLiveDataRegistration(0, vmState);
            if (vmState != null) {
                vmStateValue = (LoadState) vmState.getValue();
            }
            boolean vmStateValueIsError;
            // A null state, with no view model or no emission yet, leaves both flags false, so the
            // error stub is GONE.
            if (vmStateValue != null) {
                vmStateValueIsEndOfPagination = vmStateValue.isEndOfPaginationFlag();
                vmStateValueIsError = vmStateValue.isError;
            } else {
                vmStateValueIsEndOfPagination = false;
                vmStateValueIsError = false;
            }
            // 0x10 marks end of pagination and is the bit that allows isEmpty to be read below.
            if (stateDirty != 0) {
                if (vmStateValueIsEndOfPagination) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= vmStateValueIsError ? 0x40L : 0x20L;
            }
            errorVisibility = vmStateValueIsError ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            vmStateValueIsEndOfPagination = false;
            errorVisibility = 0;
        }
        boolean vmStateValueIsEmpty;
        // isEmpty is honoured only after pagination has ended. For example, reaching the end with
        // isEmpty true makes the empty stub VISIBLE, while an empty list that can still load more
        // keeps it GONE.
        if ((dirtyFlags & 0x10L) != 0 && vmStateValue != null) {
            vmStateValueIsEmpty = vmStateValue.isEmpty;
        } else {
            vmStateValueIsEmpty = false;
        }
        long emptyDirty = dirtyFlags & 0x7L;
        if (emptyDirty != 0) {
            if (!vmStateValueIsEndOfPagination) {
                vmStateValueIsEmpty = false;
            }
            if (emptyDirty != 0) {
                dirtyFlags |= vmStateValueIsEmpty ? 0x100L : 0x80L;
            }
            if (vmStateValueIsEmpty) {
                emptyVisibility = android.view.View.VISIBLE;
            }
        } else {
            emptyVisibility = 0;
        }
        // Pushes the computed error and empty values into the stubs, and hands the raw state to
        // the progress, recycler and refresh helpers.
        if ((dirtyFlags & 0x7L) != 0) {
            this.errorListStub.setVisibility(errorVisibility);
            this.errorListStub.setItem(vmStateValue);
            this.emptyNotificationsStub.setCount(emptyVisibility);
            app.ui.binding3.LoadingBindings.bindProgress(this.progressBar, vmStateValue);
            app.ui.binding3.LoadingBindings.bindVisibility(this.recyclerView, vmStateValue);
            app.ui.binding3.LoadingBindings.bindRefresh(this.refreshLayout, vmStateValue);
        }
        // Full rebind only: the linear layout manager and the disabled item animations are set
        // once, not on every state change.
        if ((dirtyFlags & 0x4L) != 0) {
            app.ui.binding3.RecyclerViewBindings.setLayoutManagerFromFactory(this.recyclerView, new app.recycler.layout.LinearLayoutFactory());
            app.ui.binding3.RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // Runs each included binding's pending bindings after this pass has set their values.
        executeBindingsOn(errorListStub);
        executeBindingsOn(emptyNotificationsStub);
    }

    /**
     * Passes the lifecycle owner on to both included bindings, so their LiveData observation
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorListStub.setLifecycleOwner(lifecycleOwner);
        emptyNotificationsStub.setLifecycleOwner(lifecycleOwner);
    }
}

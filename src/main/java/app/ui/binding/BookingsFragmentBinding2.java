/*
 * Binds the bookings list screen to its view model. The view model's state flow is turned into
 * LiveData, and each load state sets the visibility of an error stub, an empty-list stub, a
 * progress bar, the list and the pull-to-refresh layout. setVariable and onFieldChange only set
 * bits in mDirtyFlags and ask for a rebind; executeBindings later reads and clears those bits and
 * writes the views. Bit 1 marks a new state value, bit 2 a new view model and bit 4 a full
 * invalidation. A full invalidation is also the only time the list's layout manager and spacing
 * are set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ua.wl.lviv_croissants.R;

import app.ui.ext.AppExtKt;
import app.promotion.state.LoadState;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;

import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class BookingsFragmentBinding2 extends BookingsFragmentBinding {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;

	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts(6);
		// Layout slot 1 (the scrollable frame) includes two stub layouts whose bindings land at
		// indexes 4 and 5 of the six-slot mapped array.
		INCLUDES.setIncludes(1, new String[] {"layout_stub_error_list", "layout_stub_empty_bookings"}, new int[] {4, 5}, new int[] {R.layout.layout_stub_error_list, R.layout.layout_stub_empty_bookings});
	}

	/**
	 * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
	 * 4.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Cached LiveData for stateOwner; rebuilt only when a different view model is bound, so the
	 * same flow is not wrapped again on every rebind.
	 */
	private LiveData stateData;
	private BookingsFragmentVM stateOwner;

	public final NestedScrollableFrame nestedScrollFrame;
	public final TextItemBinding errorStub;
	public final CounterBinding emptyStub;
	public final ProgressBar progressBar;

	public BookingsFragmentBinding2(DataBindingComponent bindings, View view) {
		this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 6, INCLUDES, null));
	}

	private BookingsFragmentBinding2(DataBindingComponent bindings, View view, Object[] objects) {
		// Two local fields are observed: 0 for the state LiveData and 1 for the view model. Mapped
		// slot 3 is the list and slot 0 the refresh layout.
		super(bindings, view, 2, (RecyclerView) objects[3], (SwipeRefreshLayout) objects[0]);

		nestedScrollFrame = (NestedScrollableFrame) objects[1];
		// Clears the tag the layout placed on the view for binding lookup.
		nestedScrollFrame.setTag(null);

		errorStub = (TextItemBinding) objects[4];

		// Marks the include as contained in this binding; its pending work is also checked and run
		// from here.
		setContainedBinding(errorStub);
		
		emptyStub = (CounterBinding) objects[5];

		setContainedBinding(emptyStub);

		progressBar = (ProgressBar) objects[2];
		progressBar.setTag(null);
		recyclerView.setTag(null);
		refreshLayout.setTag(null);

		// Lets this binding be found again from its root view.
		view.setTag(R.id.dataBinding, this);
		// Schedules the first full bind.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are read and cleared under the lock, so a change arriving during the bind sets
		// fresh bits and causes another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean emptyMessage = false;
		LoadState uiState = null;
		boolean error = false;
		boolean isEndOfPagination = false;
		int errorVisibility = 0;

		BookingsFragmentVM viewModel = this.viewModel;

		if ((dirtyFlags & 7) != 0) {
			LiveData state = null;

			if ((viewModel != null)) {
				if (viewModel != stateOwner) {
					// The 0 timeout stops collecting the flow as soon as the LiveData has no
					// active observer.
					stateData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.state, AppExtKt.viewModelContext(viewModel), 0L);
					stateOwner = viewModel;
				}
				state = stateData;
			}

			// Observing null drops any earlier registration when no view model is bound.
			updateLiveDataRegistration(0, state);

			if ((state != null)) {
				// Null before the first emission; then every flag stays false and both stubs end
				// up GONE (8).
				uiState = (LoadState) state.getValue();
			}

			if ((uiState != null)) {
				isEndOfPagination = uiState.isEndOfPaginationFlag();
				// isInitial decides the error stub: true gives 0 (shown), false gives 8 (GONE).
				error = uiState.isInitial;
			}

            if ((dirtyFlags & 7) != 0) {
                // Bits 8 and 16 mark the two branches of the end-of-pagination test. Only bit 16
                // lets isEmpty be read below.
                dirtyFlags |= isEndOfPagination ? (long) 16 : 8;
            }

            if ((dirtyFlags & 7) != 0) {
                // Bits 32 and 64 only record which way error went; bits 128 and 256 do the same
                // for emptyMessage further down.
                dirtyFlags |= error ? (long) 64 : 32;
            }

            if (error) {
                errorVisibility = 0x00000000;
            } else {
                errorVisibility = 0x00000008; // View.GONE
            }
        }

		boolean visibility = false;
		int index = 0;

        // isEmpty is read only once pagination has ended; otherwise visibility stays false.
        if (((0x00000010) & dirtyFlags) != 0 && uiState != null) {
            visibility = uiState.isEmpty;
        }

        if ((dirtyFlags & 7) != 0) {

            if (isEndOfPagination) {
                emptyMessage = visibility;
            }

            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= emptyMessage ? (long) 256 : 128;
            }

            // The empty message is shown (0) only when pagination ended on an empty list; in
            // every other case it is GONE (8).
            if (emptyMessage) {
                index = 0x00000000;
            } else {
                index = 0x00000008; // View.GONE
            }
        }

		// Every tracked change rewrites all six view bindings from the same uiState, which may be
		// null.
		if ((7 & dirtyFlags) != 0) {
			errorStub.setVisibility(errorVisibility);
			errorStub.setItem(uiState);
			// The count receives the 0 or 8 value computed for the empty message.
			emptyStub.setCount(index);
			LoadingBindings.bindProgress(progressBar, uiState);
			LoadingBindings.bindVisibility(recyclerView, uiState);
			LoadingBindings.bindRefresh(refreshLayout, uiState);
		}

		if ((dirtyFlags & 4) != 0) {
			// Needs bit 4, set only by invalidateAll, so the list is not set up again when only
			// the state or the view model changes.
			RecyclerViewBindings.setLayoutManagerFromFactory(recyclerView, new LinearLayoutFactory());
			View recycler = recyclerView;
			// The three spacing values, 16dp, 4dp and 16dp, are resolved to pixels from dimension
			// resources.
			float startSpacing = recycler.getResources().getDimension(R.dimen.unit_dp_16);
			float middleSpacing = recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
			float endSpacing = recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
			RecyclerViewBindings.setAdapterFromFactory(recyclerView, new LinearDecorationFactory(startSpacing, middleSpacing, endSpacing));
			RecyclerViewBindings.setItemAnimationsEnabled(recyclerView, false);
		}

		// The includes are run after this pass has pushed new values into them.
		executeBindingsOn(errorStub);
		executeBindingsOn(emptyStub);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		LiveData<LoadState> data = null;
		boolean policy = false;
		boolean viewModelChanged = false;
		switch (localFieldId) {
			case 0:
				data = (LiveData<LoadState>) object;

				// Only a whole-object change marks the state dirty; returning true tells the
				// framework a rebind is needed.
				if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
					synchronized (this) {
						this.mDirtyFlags |= 1;
					}
					policy = true;
				}
				return policy;
			case 1:
				BookingsFragmentVM vm =  (BookingsFragmentVM) object;

				if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
					synchronized (this) {
						this.mDirtyFlags |= 2;
					}
					viewModelChanged = true;
				}
				return viewModelChanged;
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean retval = true;

		switch (variableId) {
			// Variable id 8 is the view model; any other id returns false.
			case 8:
				BookingsFragmentVM vm = (BookingsFragmentVM) variable;
				// Observing on local field 1 sends the view model's later change notifications
				// into onFieldChange case 1.
				updateRegistration(1, vm);
				this.viewModel = vm;
				synchronized (this) {
					mDirtyFlags |= 2;
				}
				notifyPropertyChanged(8);
				requestRebind();
				break;
			default:
				retval = false;
		}
		return retval;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}

		// A pending include also counts, since this binding's executeBindings is what runs it.
		if (errorStub.hasPendingBindings())
			return true;
		if (emptyStub.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned, not ORed: bit 4 alone passes every (flags & 7) test, so the next pass
			// recomputes everything and also redoes the list setup.
			mDirtyFlags = 4;
		}
		errorStub.invalidateAll();
		emptyStub.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner owner) {
		// Passed on so the includes observe their LiveData with the same owner.
		super.setLifecycleOwner(owner);
		errorStub.setLifecycleOwner(owner);
		emptyStub.setLifecycleOwner(owner);
	}

}

/*
 * Binds the news feed screen to a NewsFeedFragmentVM and its NewsFeedFragment. The view model's
 * state flow is turned into LiveData once per view model and observed through slot 0. Each
 * LoadState drives the error stub, empty stub, progress bar, list and refresh layout. setVariable
 * and onFieldChange set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits and runs only the matching sections. A fragment change reruns the fragment hooks, and
 * a full invalidation sets up the list's layout manager, decoration and animations.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.diff.CoroutineDispatchers;
import app.promotion.state.LoadState;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;
import app.coroutines.CommonExtKt;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.news.NewsFeedFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

public class NewsFeedFragmentBindingImpl extends NewsFeedFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots. The list container at index 3 includes the error stub in slot 6 and the
    // empty-news stub in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(3, 
      new String[] {"layout_stub_error_list", "layout_stub_empty_news_feed"},
      new int[] {6, 7},
      new int[] {com.ua.wl.lviv_croissants.R.layout.layout_stub_error_list,
      com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_news_feed});
    // The personal-code container has an ID but no expressions; it lands in slot 8, which is
    // handed to the super constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.personalCodeNavigationContainer, 8);
  }
  // views
  public final androidx.appcompat.widget.LinearLayoutCompat headerContainer;
  public final android.widget.FrameLayout listContainer;
  public final app.ui.binding.TextItemBinding errorStub;
  public final app.ui.binding.IconMessageBinding emptyStub;
  public final android.widget.ProgressBar loadingIndicator;
  /**
   * Records which view model mStateLiveData was built from, so the state flow is converted again
   * only when a different view model is bound.
   */
  private NewsFeedFragmentVM mStateSource;
  private LiveData mStateLiveData;

  public NewsFeedFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private NewsFeedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2: slot 0 is the converted state LiveData and slot 1 is the view
    // model.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      );
    this.headerContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.headerContainer.setTag(null);
    this.listContainer = (android.widget.FrameLayout) bindings[3];
    this.listContainer.setTag(null);
    this.errorStub = (app.ui.binding.TextItemBinding) bindings[6];
    setContainedBinding(this.errorStub);
    this.emptyStub = (app.ui.binding.IconMessageBinding) bindings[7];
    setContainedBinding(this.emptyStub);
    this.loadingIndicator = (android.widget.ProgressBar) bindings[4];
    this.loadingIndicator.setTag(null);
    this.emptyImage.setTag(null);
    this.newsList.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the all-bindings bit. Every mask in executeBindings (0xb, 0xc, 0x8) contains it, so
      // the next pass updates every view.
      mDirtyFlags = 0x8L;
    }
    errorStub.invalidateAll();
    emptyStub.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorStub.hasPendingBindings()) {
      return true;
    }
    if (emptyStub.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Id 2 sets the fragment (bit 0x4) and id 8 the view model (bit 0x2). Only the view model is
    // registered for change callbacks; the fragment is not observed.
    if (2 == variableId) {
      this.fragment = (NewsFeedFragment) value;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    else if (8 == variableId) {
      NewsFeedFragmentVM the_vm = (NewsFeedFragmentVM) value;
      // Slot 1 replaces any observer left on the previous view model.
      updateRegistration(1, the_vm);
      this.viewModel = the_vm;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorStub.setLifecycleOwner(lifecycleOwner);
    emptyStub.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object the_boundObject,
      int fieldId) {
    // Ids follow the registration slots: 0 is the converted state LiveData and 1 is the view
    // model.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((LiveData<LoadState>) the_boundObject, fieldId);
      case 1 :
        return onChangeViewModel((NewsFeedFragmentVM) the_boundObject, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData<LoadState> viewModelState, int fieldId) {
    // Only BR._all marks the state bit 0x1; other property ids set nothing and return false.
    if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(NewsFeedFragmentVM viewModel, int fieldId) {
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
    int viewModelStateViewVISIBLEViewGONE = 0;
    int viewModelStateIsEmptyViewVISIBLEViewGONE = 0;
    boolean viewModelStateIsEndOfPagination = false;
    boolean viewModelStateIsError = false;
    boolean viewModelStateIsEmpty = false;
    LiveData viewModelState = null;
    NewsFeedFragment fragment = this.fragment;
    NewsFeedFragmentVM viewModel = this.viewModel;
    LoadState viewModelStateValue = null;

    // The state section runs on bit 0x1 (state), 0x2 (view model) or 0x8 (all). A change to the
    // fragment alone (0x4) skips it.
    if ((dirtyFlags & 0xbL) != 0) {

                // This is a reference comparison. Rebinding the same view model keeps the existing
                // LiveData. A null view model yields null LiveData, and every state-derived value
                // keeps its default. With a timeout of 0 ms, flow collection stops as soon as the
                // LiveData has no active observer.
                if (viewModel != mStateSource) {
                    mStateSource = viewModel;
                    // read viewModel.state as LiveData
                    mStateLiveData = viewModel == null ? null : androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.state, AppExtKt.viewModelContext(viewModel), 0L);
                }
                viewModelState = mStateLiveData;
                // Re-registration swaps the observer onto the LiveData created for a new view model.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = (LoadState) viewModelState.getValue();
                }


                // A null state leaves isEndOfPagination and isError false, which hides the error
                // stub and keeps isEmpty false below.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().isEndOfPaginationFlag()
                    viewModelStateIsEndOfPagination = viewModelStateValue.isEndOfPaginationFlag();
                    // read viewModel.state.getValue().isError
                    viewModelStateIsError = viewModelStateValue.isError;
                }

            if ((dirtyFlags & 0xbL) != 0) {
                // Bit 0x20 records the end-of-pagination branch and is checked again just below to
                // decide whether isEmpty is read.
                if(viewModelStateIsEndOfPagination) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelStateIsError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.state.getValue().isError ? View.VISIBLE : View.GONE
                viewModelStateViewVISIBLEViewGONE = ((viewModelStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
        // isEmpty is fetched from the state only when pagination has ended (bit 0x20); otherwise
        // it stays false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().isEmpty
                    viewModelStateIsEmpty = viewModelStateValue.isEmpty;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel.state.getValue().isEndOfPaginationFlag() ? viewModel.state.getValue().isEmpty : false
                if (!viewModelStateIsEndOfPagination) {
                    viewModelStateIsEmpty = false;
                }

            if ((dirtyFlags & 0xbL) != 0) {
                if(viewModelStateIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                viewModelStateIsEmptyViewVISIBLEViewGONE = ((viewModelStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {

        // All state-driven views update together; a null state is handed to setItem and the
        // LoadingBindings adapters as is.
        this.errorStub.setVisibility(viewModelStateViewVISIBLEViewGONE);
        this.errorStub.setItem(viewModelStateValue);
        this.emptyStub.setVisibility(viewModelStateIsEmptyViewVISIBLEViewGONE);
        LoadingBindings.bindProgress(this.loadingIndicator, viewModelStateValue);
        LoadingBindings.bindVisibility(this.newsList, viewModelStateValue);
        LoadingBindings.bindRefresh(this.refreshLayout, viewModelStateValue);
    }
    // Runs when the fragment changes (0x4) or on a full invalidation, but not on view-model or
    // state changes alone.
    if ((dirtyFlags & 0xcL) != 0) {

        CommonExtKt.setCloseProfileScreen(this.emptyImage, fragment);
        // setCroissantsNewsFeedList: starts the list coroutine for the fragment
        if (fragment instanceof NewsFeedFragment) {
            app.screens.newsfeed.CroissantsNewsFeedFragmentExtKt.setCroissantsNewsFeedList(fragment);
        }
    }
    // One-time list setup on a full invalidation: a new linear layout manager, a decoration built
    // from three dimension resources read through the list's resources, and item animations off.
    if ((dirtyFlags & 0x8L) != 0) {

        RecyclerViewBindings.setLayoutManagerFromFactory(this.newsList, new LinearLayoutFactory());
        RecyclerViewBindings.setAdapterFromFactory(this.newsList, new LinearDecorationFactory(this.newsList.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_16),this.newsList.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_4),this.newsList.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_16)));
        RecyclerViewBindings.setItemAnimationsEnabled(this.newsList, false);
    }
    // The included stubs run their own pending bindings after this pass has set their visibility
    // and item.
    executeBindingsOn(errorStub);
    executeBindingsOn(emptyStub);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.state
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): fragment
      flag 3 (0x8L): all bindings
      flag 4 (0x10L): viewModel.state.getValue().isEndOfPaginationFlag()
      flag 5 (0x20L): viewModel.state.getValue().isEndOfPaginationFlag()
      flag 6 (0x40L): viewModel.state.getValue().isError ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.state.getValue().isError ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.state.getValue().isEndOfPaginationFlag() ? viewModel.state.getValue().isEmpty : false
      flag 9 (0x200L): viewModel.state.getValue().isEndOfPaginationFlag() ? viewModel.state.getValue().isEmpty : false
    flag mapping end*/
}

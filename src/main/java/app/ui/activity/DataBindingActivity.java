/*
 * Base activity that sets a data-binding layout as its content, builds a view model, registers it
 * as a lifecycle observer and binds it and the activity into the layout. Subclasses supply the
 * layout id, the variable id and the view model. Later callbacks are forwarded to the view model:
 * start and resume after super, and pause, stop and destroy before super, with the observer
 * removed on destroy.
 */
package app.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base2.BaseActivity;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * DataBinding-enabled {@link BaseActivity}. The ViewModel is bound to the variable given by
 * {@link #getViewModelId()}, and the Activity itself to variable 1.
 */

public abstract class DataBindingActivity<B extends ViewDataBinding, VM extends ViewModelLifecycle>
    extends BaseActivity {

  public abstract int getLayoutId();

  public abstract int getViewModelId();

  public abstract VM createViewModel(Bundle savedInstanceState);

  public B binding;
  public VM viewModel;

  @Override
  public void onCreate(final Bundle _savedInstanceState) {
    super.onCreate(_savedInstanceState);
    final int layoutId = getLayoutId();
    // binding is assigned before createViewModel runs, so a subclass can read it while building
    // the view model.
    binding = DataBindingUtil.setContentView(this, layoutId);
    viewModel = createViewModel(_savedInstanceState);
    // A null view model throws a NullPointerException here, before it is added as an observer.
    Intrinsics.checkNotNull(viewModel);
    getLifecycle().addObserver(viewModel);
    if (binding != null) binding.setLifecycleOwner(this);
    if (binding != null) {
      final int viewModelId = getViewModelId();
      Intrinsics.checkNotNull(viewModel);
      binding.setVariable(viewModelId, viewModel);
    }
    // Variable id 1 receives the activity, matching the id ContentBinding casts to
    // FragmentActivity.
    if (binding != null) binding.setVariable(1, this);
    // Applies the bound values now rather than on the next frame.
    if (binding != null) binding.executePendingBindings();
  }

  @Override
  public void onPostCreate(Bundle _savedInstanceState) {
    super.onPostCreate(_savedInstanceState);
    if (viewModel != null) viewModel.onPostCreate(_savedInstanceState);
  }

  @Override
  public void onDestroy() {
    if (viewModel != null) {
      viewModel.onDestroy();
      getLifecycle().removeObserver(viewModel);
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    if (viewModel != null) viewModel.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (viewModel != null) viewModel.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (viewModel != null) viewModel.onStart();
  }

  @Override
  public void onStop() {
    if (viewModel != null) viewModel.onStop();
    super.onStop();
  }

}

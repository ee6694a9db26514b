/*
 * Fragment base that inflates a data-binding layout once, keeps the binding when the view is
 * recreated, and ties a view model to it. onViewCreated builds the view model on first use,
 * observes the fragment lifecycle with it, binds it and the fragment into the layout, runs the
 * bindings and then calls onViewCreated on it. Later callbacks are forwarded: start and resume
 * after super, pause and stop before it, onDetach at view teardown, and onDestroy with observer
 * removal at the end.
 */
package app.ui.fragmentbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.fragment.BaseFragment;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataBindingFragment<B extends ViewDataBinding, VM extends ViewModelCallbacks>
    extends BaseFragment {

  public abstract VM createViewModel(final Bundle _savedInstanceState,
                                     final B _dataBinding);

  public abstract int getLayoutId();

  public abstract int getViewModelId();

  public B binding;
  public VM viewModel;

  /**
   * Throws a NullPointerException while binding is still null, as before the first onCreateView.
   */
  public B getRequiredBinding() { return java.util.Objects.requireNonNull(binding); }


  public boolean reusedBinding;

  @Override
  public void onCreate(final Bundle _savedInstanceState) {
    super.onCreate(_savedInstanceState);
    // viewModel is first assigned in onViewCreated, so on first creation this call is skipped.
    if (viewModel != null) viewModel.onCreate();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
                final ViewGroup container, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    super.onCreateView(inflater, container, savedInstanceState);
    // An existing binding is reused when the view is created again.
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    } else {
      reusedBinding = true;
    }
    return (binding != null) ? binding.getRoot() : null;
  }

  @Override
  public void onReady() {}

  @Override
  public void onViewCreated(final View view,
                 final Bundle _savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // createViewModel runs once per fragment instance, and a recreated view reuses that view
    // model.
    if (viewModel == null) viewModel = createViewModel(_savedInstanceState, binding);
    Intrinsics.checkNotNull(viewModel);
    getLifecycle().addObserver(viewModel);
    // The view's lifecycle owner makes LiveData-driven bindings stop when the view is destroyed,
    // not when the fragment is.
    if (binding != null) binding.setLifecycleOwner(getViewLifecycleOwner());
    if (binding != null) {
      final int viewModelId = getViewModelId();
      Intrinsics.checkNotNull(viewModel);
      binding.setVariable(viewModelId, viewModel);
    }
    // Variable id 2 receives the fragment, matching the id ContentBinding casts to Fragment.
    if (binding != null) binding.setVariable(2, this);
    if (binding != null) binding.executePendingBindings();
    if (viewModel != null) viewModel.onViewCreated();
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
  public void onPause() {
    if (viewModel != null) viewModel.onPause();
    super.onPause();
  }

  @Override
  public void onStop() {
    if (viewModel != null) viewModel.onStop();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    if (viewModel != null) viewModel.onDetach();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    if (viewModel != null) {
      viewModel.onDestroy();
      getLifecycle().removeObserver(viewModel);
    }
    super.onDestroy();
  }

}

package app.ui.fragmentbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.fragment.BaseFragment;

import j.l.f;

import m.s.b.p_2;

public abstract class DataBindingFragment<B extends ViewDataBinding, VM extends ViewModelCallbacks>
    extends BaseFragment {

  public abstract VM createViewModel(final Bundle _savedInstanceState,
                                     final B _dataBinding);

  public abstract int getLayoutId();

  public abstract int getViewModelId();

  public B binding;
  public VM viewModel;


  /**
   * True once a view is recreated on top of an earlier binding.
   */
  public boolean reusedBinding;

  @Override
  public void O(final Bundle _savedInstanceState) {
    I = true;
    // On first creation the ViewModel is still null, so this call is skipped.
    if (viewModel != null) viewModel.onCreate();
  }

  @Override
  public View X(final LayoutInflater inflater,
                final ViewGroup container, final Bundle savedInstanceState) {
    p_2.e(inflater, "inflater");
    super.X(inflater, container, savedInstanceState);
    // An existing binding is reused when the view is created again.
    if (binding == null) {
      // Inflated without attaching; the fragment manager adds the view to the container.
      binding = f.d(inflater, getLayoutId(), container, false);
    } else {
      reusedBinding = true;
    }
    return (binding != null) ? binding.j_3 : null;
  }

  @Override
  public void onReady() {}

  @Override
  public void o0(final View view,
                 final Bundle _savedInstanceState) {
    p_2.e(view, "view");
    // The ViewModel is created only once and kept across view recreation.
    if (viewModel == null) viewModel = createViewModel(_savedInstanceState, binding);
    p_2.c(viewModel);
    // Registers the ViewModel as an observer of the fragment lifecycle.
    T.a(viewModel);
    // Uses the view lifecycle owner so bound data stops with the view.
    if (binding != null) binding.s(J());
    if (binding != null) {
      final int viewModelId = getViewModelId();
      p_2.c(viewModel);
      binding.t(viewModelId, viewModel);
    }
    // Variable 2 always receives this fragment.
    if (binding != null) binding.t(2, this);
    if (binding != null) binding.e();
    if (viewModel != null) viewModel.onViewCreated();
  }

  @Override
  public void k0() {
    I = true;
    if (viewModel != null) viewModel.onResume();
  }

  @Override
  public void m0() {
    I = true;
    if (viewModel != null) viewModel.onStart();
  }

  @Override
  public void g0() {
    // The ViewModel stops before the fragment, reversing the start order.
    if (viewModel != null) viewModel.onPause();
    I = true;
  }

  @Override
  public void n0() {
    if (viewModel != null) viewModel.onStop();
    I = true;
  }

  @Override
  public void Z() {
    // Replaces the base hook entirely, so onReady does not run here.
    if (viewModel != null) viewModel.onDetach();
    I = true;
  }

  @Override
  public void Y() {
    // Removes the observer so a destroyed ViewModel gets no further events.
    if (viewModel != null) {
      viewModel.onDestroy();
      T.d("removeObserver");
      T.b.k(viewModel);
    }
    I = true;
  }

}

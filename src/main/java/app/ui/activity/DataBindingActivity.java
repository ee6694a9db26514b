package app.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base2.BaseActivity;

import j.l.d_2;
import j.l.f;

import m.s.b.p_2;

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
    final d_2 defaultComponent = f.a_4;
    // Content is set first so the content frame exists when the binding attaches.
    setContentView(layoutId);
    binding = f.c(null, (ViewGroup) getWindow().getDecorView()
        .findViewById(android.R.id.content), 0, layoutId);
    // The ViewModel is created after the binding; it must not be null.
    viewModel = createViewModel(_savedInstanceState);
    p_2.c(viewModel);
    // Registers the ViewModel as a lifecycle observer so it follows the activity.
    h.a(viewModel);
    // Gives the binding this activity as lifecycle owner for live data.
    if (binding != null) binding.s(this);
    if (binding != null) {
      final int viewModelId = getViewModelId();
      p_2.c(viewModel);
      binding.t(viewModelId, viewModel);
    }
    // Variable 1 always receives the activity, after the ViewModel is set.
    if (binding != null) binding.t(1, this);
    // Pushes pending bindings immediately so the first frame shows bound data.
    if (binding != null) binding.e();
  }

  @Override
  public void onPostCreate(Bundle _savedInstanceState) {
    super.onPostCreate(_savedInstanceState);
    if (viewModel != null) viewModel.onPostCreate(_savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // Detaches the observer before super so no event reaches a destroyed ViewModel.
    if (viewModel != null) {
      viewModel.onDestroy();
      h.d("removeObserver");
      h.b.k(viewModel);
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    // The ViewModel pauses before the activity, mirroring resume order.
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

package app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Provides an {@link #onReady()} hook that is invoked from {@link #onDestroyView()}.
 */

public class BaseFragment extends Fragment {

  /**
   * Runs the onReady hook after the base work of this callback.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    onReady();
  }

  public void onReady() {}

}

/*
 * Dialog fragment calling the empty, overridable onContentReady hook after its view is destroyed.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    onContentReady();
  }

  public void onContentReady() {}

}

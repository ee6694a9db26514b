/*
 * Bottom sheet fragment calling the empty, overridable onContentReady hook after its view is
 * destroyed.
 */
package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    onContentReady();
  }

  public void onContentReady() {}

}

package app.ui.dialog;

import d.e.a.d.i.e;

public class BaseBottomSheetFragment extends e {

  /**
   * Calls the superclass first so subclasses see a prepared content.
   */
  @Override
  public void Z() {
    super.Z();
    onContentReady();
  }

  public void onContentReady() {}

}

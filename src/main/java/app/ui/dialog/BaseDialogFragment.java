package app.ui.dialog;

import j.o.c.k_2;

public class BaseDialogFragment extends k_2 {

  /**
   * Calls the superclass first, then the content hook.
   */
  @Override
  public void Z() {
    super.Z();
    onContentReady();
  }

  public void onContentReady() {}

}

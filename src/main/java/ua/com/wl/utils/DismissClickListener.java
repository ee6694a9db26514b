/*
 * Click listener that dismisses the MaterialDialog given at construction, whichever view was
 * clicked.
 */
package ua.com.wl.utils;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissClickListener implements View.OnClickListener {
  public final MaterialDialog dialog;

  public DismissClickListener(MaterialDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    dialog.dismiss();
  }
}

package d.g.a.a.barcode.view;

import android.view.View;

import dialog.behavior.c;

/**
 * Dismisses the held dialog on any click and ignores the clicked view.
 */
public final class DismissClickListener implements View.OnClickListener {
  public final c dialog;

  public DismissClickListener(c dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    dialog.dismiss();
  }
}

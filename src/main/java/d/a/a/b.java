/*
 * Dialog callback contract that receives a context, window, layout and optional max width, takes c
 * dialogs, and reports dismissal.
 */
package d.a.a;

import android.content.Context;
import android.view.Window;

import com.afollestad.materialdialogs.internal.main.DialogLayout;

public interface b {

  void b(
      Context context,
      Window window,
      DialogLayout layout,
      Integer maxWidth);

  void a(c dialog);

  void c(c dialog);

  boolean onDismiss();
}

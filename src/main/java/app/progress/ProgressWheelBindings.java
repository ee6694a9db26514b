/*
 * Static binding helper that rejects a null ProgressWheel and passes the text straight to it.
 */
package app.progress;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public final class ProgressWheelBindings
{
  public static final void setProgressText(ProgressWheel view, String text)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    view.setText(text);
  }
}

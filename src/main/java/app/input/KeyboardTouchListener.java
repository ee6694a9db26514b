package app.input;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.views.helpers.editable.MaskWatcher;

public final class KeyboardTouchListener
  implements View.OnTouchListener
{
  public final MaskWatcher maskWatcher;
  
  public KeyboardTouchListener(MaskWatcher paramMaskWatcher)
  {
    this.maskWatcher = paramMaskWatcher;
  }
  
  /**
   * Shows the keyboard only on the press event, but moves the cursor on every touch and always
   * consumes it.
   */
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if ((paramMotionEvent != null) && (paramMotionEvent.getAction() == 0))
    {
      paramView = this.maskWatcher.getEditText();
      if (paramView != null)
      {
        Intrinsics.checkNotNullParameter(paramView, "$this$showKeyboard");
        Context localContext = paramView.getContext();
        Intrinsics.checkNotNullExpressionValue(localContext, "context");
        InputMethodManager localInputMethodManager = ContextCompat.getSystemService(localContext, InputMethodManager.class);
        // Focus is requested before showSoftInput, which needs the focused view to open the
        // keyboard.
        paramView.requestFocus();
        if (localInputMethodManager != null) {
          localInputMethodManager.showSoftInput(paramView, 1);
        }
      }
    }
    // Runs even when the event is null or there is no edit text.
    this.maskWatcher.moveCursorToInput();
    return true;
  }
}

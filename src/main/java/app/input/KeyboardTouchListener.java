/*
 * Opens the soft keyboard for the MaskWatcher's edit text when a touch goes down, then has the
 * watcher move the cursor to its input on every touch event and consumes the event.
 */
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
  
  public KeyboardTouchListener(MaskWatcher maskWatcher)
  {
    this.maskWatcher = maskWatcher;
  }
  
  public final boolean onTouch(View view, MotionEvent event)
  {
    if ((event != null) && (event.getAction() == MotionEvent.ACTION_DOWN))
    {
      // The touched view is swapped for the watcher's edit text, so the keyboard opens for that
      // field whatever view got the touch. A null edit text skips only the keyboard step.
      view = this.maskWatcher.getEditText();
      if (view != null)
      {
        Intrinsics.checkNotNullParameter(view, "$this$showKeyboard");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
        // Focus is requested before showSoftInput because the input method acts on the focused
        // view.
        view.requestFocus();
        if (inputMethodManager != null) {
          inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
      }
    }
    this.maskWatcher.moveCursorToInput();
    // Returning true consumes every event, so the touched view's own touch handling does not run.
    return true;
  }
}

/*
 * Handles an editor action by running a callback for one chosen action id and, if asked, hiding
 * the keyboard afterwards.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function0;

import ua.com.wl.core.extensions.widgets.ViewExtKt;

/**
 * Runs [action] when the editor reports [actionId] and, if requested,
 * hides the keyboard afterwards
 *
 * @see TextView.OnEditorActionListener
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final AppCompatEditText editText;
    public final int actionId;
    public final Function0 action;
    public final boolean hideKeyboard;

    public EditorActionListener(AppCompatEditText editText, int actionId, Function0 action, boolean hideKeyboard) {
        this.editText = editText;
        this.actionId = actionId;
        this.action = action;
        this.hideKeyboard = hideKeyboard;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the configured id is handled. Any other id returns false, so normal editor handling
        // continues.
        if (actionId == this.actionId) {
            this.action.invoke();
            if (this.hideKeyboard) {
                // The keyboard is hidden only after the action has run.
                ViewExtKt.hideKeyboard(this.editText);
            }
            // Returning true marks the event as consumed.
            return true;
        }
        return false;
    }

}

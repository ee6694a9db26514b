/*
 * Static binding adapter helpers for EditText.
 */
package lib.core.binding;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Binding adapters shared by the data-binding layouts.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Puts value into the field unless it already shows it, so a two-way bound field that echoes
     * its own edit keeps the cursor where the user typed.
     */
    public static void setTextValue(EditText view, String value) {
        if (!TextUtils.equals(view.getText(), value)) {
            view.setText(value);
            // After a real change the cursor moves to the end, e.g. value "abc" puts it at 3; a
            // null value empties the field and leaves the cursor alone.
            if (value != null) view.setSelection(value.length());
        }
    }
}

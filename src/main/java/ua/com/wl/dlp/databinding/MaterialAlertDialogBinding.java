/*
 * Base for the alert dialog binding. It holds the title, message and button text views given to
 * the constructor and the three nullable String variables bound to them. It declares setters for
 * the title and button text only; the subclass takes the message through setVariable.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialAlertDialogBinding extends ViewDataBinding {
    public static final int NO_BINDING = 0;
    public final MaterialTextView buttonView;
    public final MaterialTextView messageView;
    public final MaterialTextView titleView;
    public String mTitle;
    public String mMessage;
    public String mButtonText;
    public MaterialAlertDialogBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView titleView, MaterialTextView messageView, MaterialTextView buttonView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.messageView = messageView;
        this.buttonView = buttonView;
    }
    public abstract void setTitle(String title);
    public abstract void setButtonText(String buttonText);
}

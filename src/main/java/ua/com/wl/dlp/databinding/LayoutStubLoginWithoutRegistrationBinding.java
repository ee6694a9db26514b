/*
 * Base for the login-without-registration stub binding. It holds only the nullable mVisibility
 * value, which the subclass sets through setVariable.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStubLoginWithoutRegistrationBinding extends ViewDataBinding {
    public Integer mVisibility;

    public LayoutStubLoginWithoutRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

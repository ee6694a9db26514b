/*
 * Base for the empty-offers stub binding. It holds the nullable mVisibility value, which the
 * subclass's setVisibility stores and its executeBindings applies to the root.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStubEmptyOffersBinding extends ViewDataBinding {
    public Integer mVisibility;

    public LayoutStubEmptyOffersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisibility(Integer visibility);
}

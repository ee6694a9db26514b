/*
 * Base for the empty-search stub binding. It holds the nullable mVisibility value and declares
 * setVisibility, which the subclass implements.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStubEmptySearchBinding extends ViewDataBinding {
    public Integer mVisibility;

    public LayoutStubEmptySearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisibility(Integer visibility);
}

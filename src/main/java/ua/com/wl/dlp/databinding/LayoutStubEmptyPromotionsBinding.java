/*
 * Base for the empty-promotions stub binding. It holds only the nullable mVisibility value, which
 * the subclass sets through setVariable.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStubEmptyPromotionsBinding extends ViewDataBinding {
    public Integer mVisibility;

    public LayoutStubEmptyPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Base for the progress dialog binding. It declares no variables and passes its arguments straight
 * to ViewDataBinding.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MaterialDialogProgressLayoutBinding extends ViewDataBinding {
    public MaterialDialogProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding for an appended list item whose only view is a progress bar; the constructor
 * stores it and tells the base class there are no local fields to observe.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAppendBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public ItemAppendBinding(DataBindingComponent bindingComponent, View root
        , ProgressBar progressBar
    ) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
    }
}

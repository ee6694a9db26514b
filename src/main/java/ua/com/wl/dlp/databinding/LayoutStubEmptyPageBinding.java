/*
 * Base for the empty-page stub binding. It holds the ConstraintLayout whose visibility is bound
 * and the nullable mVisibility value, and declares setVisibility. It registers no observable
 * fields (count 0).
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStubEmptyPageBinding extends ViewDataBinding {
    public Integer mVisibility;
    public final ConstraintLayout layout;
    public LayoutStubEmptyPageBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout layout) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
    }
    public abstract void setVisibility(Integer visibility);
}

/*
 * Base for the search-offers stub binding. It holds the ConstraintLayout whose visibility is bound
 * and the nullable mVisibility value, and declares setVisibility. No observable fields are
 * registered (count 0).
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStubSearchOffersBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public Integer mVisibility;
    public LayoutStubSearchOffersBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout layout) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
    }
    public abstract void setVisibility(Integer visibility);
}

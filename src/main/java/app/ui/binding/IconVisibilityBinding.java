/*
 * Abstract binding base with a nullable Integer visibility variable that subclasses apply through
 * setVisibility; the icon and text views given to the constructor are not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconVisibilityBinding extends ViewDataBinding {
    public Integer visibility;

    public IconVisibilityBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setVisibility(Integer visibility);
}

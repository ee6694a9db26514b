/*
 * Base binding for a layout with an icon and a message, exposing one bindable nullable Integer
 * named visibility whose setter each concrete subclass supplies.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BadgeBinding extends ViewDataBinding {

    @Bindable
    public Integer visibility;

    public BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImageView, MaterialTextView messageTextView) {

        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * Null is accepted here, and what a null or non-null value does to the views is decided by the
     * implementing subclass.
     */
    public abstract void setVisibility(@Nullable Integer visibility);

}

/*
 * Base binding for an icon plus message layout, carrying a nullable visibility value that
 * subclasses apply through setVisibility.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconMessageBinding extends ViewDataBinding {
    @Nullable
    public Integer visibility;

    /**
     * Only the root and local field count reach ViewDataBinding; the icon and message views are
     * not kept as fields here.
     */
    public IconMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView iconImageView
            , com.google.android.material.textview.MaterialTextView messageTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each subclass decides how the visibility value reaches its views.
     */
    public abstract void setVisibility(@Nullable Integer visibility);
}

/*
 * Abstract binding base for a stub layout with a retry button. It keeps the retry button and
 * container views and leaves the click listener and visibility value to subclasses' setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonStubBinding extends ViewDataBinding {

    public Integer visibilityValue;
    public View.OnClickListener clickListener;
    /**
     * The icon and message views are accepted but not stored; only the retry button and the
     * container can be reached from this class.
     */
    public ButtonStubBinding(Object bindingComponent, View root_, int localFieldCount,
                             MaterialButton retryButton, AppCompatImageView iconImageView,
                             MaterialTextView messageTextView, ConstraintLayout container) {
        super(bindingComponent, root_, localFieldCount);
        this.retryButton = retryButton;
        this.container = container;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setVisibilityValue(Integer visibility);

    public final MaterialButton retryButton;
    public final ConstraintLayout container;

}

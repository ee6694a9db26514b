/*
 * Abstract binding that holds a nullable Integer position, which subclasses apply through
 * setPosition. The image and text views passed to the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PositionBinding extends ViewDataBinding {

    public Integer position;

    public PositionBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imageView, MaterialTextView textView) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setPosition(Integer position);
}

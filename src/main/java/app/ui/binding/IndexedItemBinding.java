/*
 * Abstract binding that carries a nullable Integer position. The constructor keeps no view
 * references, and subclasses must implement setPosition.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IndexedItemBinding extends ViewDataBinding {
    public Integer position;

    public IndexedItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView label, MaterialTextView unusedLabel) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPosition(Integer position);
}

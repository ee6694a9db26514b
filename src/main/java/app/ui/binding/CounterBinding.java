/*
 * Abstract base for a counter layout's binding that holds a nullable Integer count set through the
 * abstract setCount; the constructor keeps neither of its view arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CounterBinding extends ViewDataBinding {

    public Integer count;

    public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatImageView declineButton, MaterialTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCount(Integer value);
}

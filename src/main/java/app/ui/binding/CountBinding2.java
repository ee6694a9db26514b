/*
 * Declares an abstract setCount(Integer) for subclasses to implement and a public mCount field.
 * The constructor only forwards the root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountBinding2 extends ViewDataBinding {

    public CountBinding2(final Object _bindingComponent, final View _root
            , final int localFieldCount, final androidx.appcompat.widget.AppCompatImageView imageView
            , final com.google.android.material.textview.MaterialTextView countText
        ) {
        super(_bindingComponent, _root, localFieldCount);
    }
    public abstract void setCount(java.lang.Integer count);

    public java.lang.Integer mCount;
}

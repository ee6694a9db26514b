/*
 * Abstract binding that stores one image view in a final field and passes the root view and local
 * field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public ImageOnlyBinding(final Object _bindingComponent, final View _root
            , final int localFieldCount, final androidx.appcompat.widget.AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageView = imageView;
    }
    public final androidx.appcompat.widget.AppCompatImageView imageView;
}

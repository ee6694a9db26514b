/*
 * Abstract binding base whose only state is a boxed errorVisibility value, written through an
 * abstract setter that each subclass supplies.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CountBinding3 extends ViewDataBinding {

    /**
     * A boxed Integer, so it can hold null as well as a number.
     */
    public Integer mErrorVisibility;

    public CountBinding3(Object bindingComponent, View root, int localFieldCount,
                         AppCompatImageView starImage, MaterialTextView valueText) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setErrorVisibility(Integer errorVisibility);

}

/*
 * Binds a text view to a LoadState item and an Integer visibility. The abstract setters leave it
 * to a subclass to decide how each value is stored and applied to the text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.promotion.state.LoadState;

public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView textView;
    @Nullable
    @Bindable
    public LoadState item;

    @Nullable
    @Bindable
    public Integer visibility;

    public TextItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(LoadState item);

    public abstract void setVisibility(Integer visibility);
}

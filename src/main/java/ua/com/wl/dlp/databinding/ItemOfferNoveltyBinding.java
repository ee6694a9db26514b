/*
 * Abstract binding for a novelty offer item whose single view is a Compose host; the constructor
 * stores it and registers no local fields with the base class.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOfferNoveltyBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public ItemOfferNoveltyBinding(DataBindingComponent bindingComponent, View root
        , ComposeView composeView
    ) {
        super(bindingComponent, root, 0);
        this.composeView = composeView;
    }
}

/*
 * Abstract base that holds the FAQ fragment variable and the icon and recycler views. The subclass
 * reads fragment in executeBindings to wire the close action and to set up the list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.wl.presentation.screens.faq.FaqFragment;

public abstract class FaqFragmentBindingBase extends ViewDataBinding {
    public FaqFragment fragment;
    public FaqFragmentBindingBase(Object bindingComponent, View root_, int localFieldCount, ImageView iconView, RecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    public final ImageView iconView;
    public final RecyclerView recyclerView;
}

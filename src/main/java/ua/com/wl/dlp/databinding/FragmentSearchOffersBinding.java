/*
 * Abstract binding for the offer search screen that holds a content view, a nested stub binding, a
 * result list, a frame and a Compose host, plus a view model slot. The constructor copies each
 * argument to its field and declares four local fields to the base class.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;

public abstract class FragmentSearchOffersBinding extends ViewDataBinding {

    public final View contentView;
    public final LayoutStubSearchOffersBinding stubBinding;
    public final RecyclerView recyclerView;
    public final FrameLayout frameLayout;
    public final ComposeView composeView;
    public SearchOffersFragmentVM mViewModel;

    /**
     * Argument order differs from field order: the Compose view comes before the frame layout.
     */
    public FragmentSearchOffersBinding(DataBindingComponent bindingComponent, View root
        , View contentView, LayoutStubSearchOffersBinding stubBinding, RecyclerView recyclerView
        , ComposeView composeView, FrameLayout frameLayout
    ) {
        super(bindingComponent, root, 4);
        this.stubBinding = stubBinding;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.composeView = composeView;
        this.frameLayout = frameLayout;
    }
}

/*
 * Gives the article screen typed, direct references to its views and two open slots for the
 * fragment and its view model. Being a ViewDataBinding, it leaves root-view handling and rebinding
 * to the data-binding library, while a concrete subclass supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.article.ArticleFragment;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

/**
 * Abstract holder for the article screen's views. The subclass passes them in once through this
 * constructor, and the final fields never change afterwards. fragment and viewModel are not
 * assigned here and start as null.
 */
public abstract class ArticleBinding extends ViewDataBinding  {

    public final OverlapLayout overlapLayout;
    public final RecyclerView recyclerView;
    public final MaterialTextView headerText;
    public final ImageView backgroundImage;
    public final MaterialTextView footerText;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView backButton;
    /**
     * Public and non-final so the owner can attach these after construction; code that reads them
     * must allow for null until that happens.
     */
    public ArticleFragment fragment;
    public ArticleFragmentVM viewModel;

    public ArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OverlapLayout overlapLayout
        , RecyclerView recyclerView
        , MaterialTextView headerText
        , ImageView backgroundImage
        , LinearLayoutCompat linearLayout
        , MaterialTextView footerText
        , SwipeRefreshLayout refreshLayout
        , AppCompatImageView backButton
    ) {
        // Binding component, root and local field count go straight to ViewDataBinding; only after
        // this call can the view fields be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.overlapLayout = overlapLayout;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.backgroundImage = backgroundImage;
        this.footerText = footerText;
        this.refreshLayout = refreshLayout;
        this.backButton = backButton;
    }
}

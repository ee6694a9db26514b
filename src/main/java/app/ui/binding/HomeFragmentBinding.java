/*
 * Base binding for the home screen. It keeps fourteen of the 28 views its constructor receives
 * under their own names, and it also exposes four of those views under a second field name. The
 * view model and fragment each appear twice, as protected m-prefixed fields and as public fields.
 * A subclass passes every view positionally, so the order of constructor arguments decides which
 * view each field refers to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentBinding extends ViewDataBinding {



    // views
    @NonNull
    public final View headerView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filtersLayout;
    @NonNull
    public final RecyclerView categoriesRecycler;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView actionText;
    @NonNull
    public final ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel progressWheel;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView secondIconImage;
    @NonNull
    public final TextView footerText;
    // the names the generated subclass binds these views by
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat loadingContainer;
    @NonNull
    public final TextView newsFeedMoreTextView;
    @NonNull
    public final RecyclerView noveltiesRecycler;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView rankNameText;
    /**
     * mViewModel and mFragment are separate from the public viewModel and fragment fields below.
     * Nothing in this class copies one into the other, so code must read the pair that was
     * actually set.
     */
    protected ua.com.wl.presentation.screens.home.HomeFragmentVM mViewModel;
    protected ua.com.wl.presentation.screens.home.HomeFragment mFragment;
    // variables
    public ua.com.wl.presentation.screens.home.HomeFragmentVM viewModel;
    /**
     * fragment is the only variable marked nullable, so readers should expect it to be absent.
     */
    @androidx.annotation.Nullable
    public ua.com.wl.presentation.screens.home.HomeFragment fragment;

    /**
     * There are 28 views in a fixed positional order. A subclass that shifts one argument silently
     * rebinds every field after it, because several parameters share a type.
     */
    public HomeFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.card.MaterialCardView headerCard
        , @NonNull com.google.android.material.button.MaterialButton headerButton
        , @NonNull com.google.android.material.textview.MaterialTextView headerText
        , @NonNull View headerView
        , @NonNull com.google.android.material.card.MaterialCardView bannerCard
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , @NonNull LinearLayout footerLayout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout promotionLayout
        , @NonNull com.vipulasri.ticketview.TicketView promotionTicket
        , @NonNull RelativeLayout headerLayout
        , @NonNull TextView titleText
        , @NonNull RecyclerView recyclerView
        , @NonNull TextView descriptionText
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat filtersLayout
        , @NonNull com.google.android.material.textview.MaterialTextView actionText
        , @NonNull RecyclerView categoriesRecycler
        , @NonNull com.google.android.material.textview.MaterialTextView promotionText
        , @NonNull com.google.android.material.textview.MaterialTextView promotionValue
        , @NonNull com.google.android.material.textview.MaterialTextView promotionTitle
        , @NonNull ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel progressWheel
        , @NonNull androidx.core.widget.NestedScrollView scrollView
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , @NonNull TextView emptyText
        , @NonNull ImageView iconImage
        , @NonNull TextView addressText
        , @NonNull ImageView secondIconImage
        , @NonNull TextView footerText
        , @NonNull TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.filtersLayout = filtersLayout;
        this.categoriesRecycler = categoriesRecycler;
        // actionText is assigned the actionText parameter, so any caller using this field gets
        // that view.
        this.actionText = actionText;
        this.progressWheel = progressWheel;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.iconImage = iconImage;
        this.secondIconImage = secondIconImage;
        this.footerText = footerText;
        // The four fields assigned from here are aliases rather than new views. loadingContainer
        // is contentLayout, newsFeedMoreTextView is emptyText, noveltiesRecycler is
        // categoriesRecycler, and rankNameText is the promotionValue view. Changing a view through
        // either name affects the same object.
        this.loadingContainer = contentLayout;
        this.newsFeedMoreTextView = emptyText;
        this.noveltiesRecycler = categoriesRecycler;
        this.rankNameText = promotionValue;
    }
}

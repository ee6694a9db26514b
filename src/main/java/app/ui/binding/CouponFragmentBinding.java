/*
 * Abstract data-binding holder for a coupon screen layout. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and keeps one final reference per
 * child view, so code holding the binding can reach those views without looking them up.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public abstract class CouponFragmentBinding extends ViewDataBinding {

    public final MaterialTextView emptyStateText;
    public final RecyclerView couponsList;
    public final AppCompatImageView logo;
    public final MaterialTextView titleText;
    public final ProgressWheel progressWheel;
    public final MaterialTextView subtitleText;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialButton retryButton;
    public final AppCompatImageButton backButton;
    /**
     * Not final and not set by the constructor, so it stays null until assigned after
     * construction; code that reads it must allow for null.
     */
    public CouponFragmentVM viewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name. localFieldCount goes
     * to ViewDataBinding as the number of observable fields this binding can track.
     */
    public CouponFragmentBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView emptyStateText, RecyclerView couponsList, AppCompatImageView logo, MaterialTextView titleText, ProgressWheel progressWheel, MaterialTextView subtitleText, SwipeRefreshLayout swipeRefresh, MaterialButton retryButton, AppCompatImageButton backButton) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStateText = emptyStateText;
        this.couponsList = couponsList;
        this.logo = logo;
        this.titleText = titleText;
        this.progressWheel = progressWheel;
        this.subtitleText = subtitleText;
        this.swipeRefresh = swipeRefresh;
        this.retryButton = retryButton;
        this.backButton = backButton;
    }

}

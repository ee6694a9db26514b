/*
 * Abstract base for the card screen binding. It holds the fragment and view model variables and
 * the seven views that the implementing binding writes to. Fields and a constructor are all it
 * has; the binding logic lives in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.vipulasri.ticketview.TicketView;

import ua.com.wl.presentation.screens.card.CardFragment;
import ua.com.wl.presentation.screens.card.CardFragmentVM;

public abstract class CardFragmentBinding extends ViewDataBinding {
    /**
     * Public variable slots, null until setVariable assigns them (id 2 for the fragment, 8 for the
     * view model).
     */
    public CardFragment fragment;
    public CardFragmentVM viewModel;
    public final MaterialTextView titleText;
    public final TextView numberText;
    public final ImageView copyIcon;
    public final TextView hintText;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView footerText;
    public final ImageView shareIcon;

    /**
     * Receives fifteen views in mapping order but keeps only seven. The other eight parameters are
     * not stored here.
     */
    public CardFragmentBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, TicketView ticketView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView3, SwipeRefreshLayout swipeRefreshLayout, LinearLayoutCompat linearLayoutCompat, TextView textView4, ImageView imageView3, TextView textView5) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = materialTextView;
        this.numberText = textView;
        this.copyIcon = imageView;
        this.hintText = textView3;
        this.refreshLayout = swipeRefreshLayout;
        this.footerText = textView4;
        this.shareIcon = imageView3;
    }

}

/*
 * Declares the views of an order rating screen: three images, title, subtitle and hint texts, a
 * rating view, a comment field and a submit button inside a scroll view. Two bindable variables,
 * the screen's view model and its fragment, are exposed for a generated subclass to read during
 * its binding pass. The constructor only stores the views passed to it, after ViewDataBinding has
 * set up the given number of observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.order.rate.OrderRateFragment;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;
import ua.com.wl.presentation.views.custom.RatingView;

public abstract class OrderRateFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText commentEditText;
    @NonNull
    public final MaterialTextView titleTextView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final MaterialTextView subtitleTextView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialTextView hintTextView;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Both variables start null; this class declares them but never reads them.
     */
    @Nullable
    @Bindable
    public OrderRateFragmentVM viewModel;
    @Nullable
    @Bindable
    public OrderRateFragment fragment;

    /**
     * The parameters follow the order in which a subclass passes its mapped views. Swapping two of
     * the same type, such as the three images, would still compile but would wire the wrong views.
     */
    public OrderRateFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText commentEditText, MaterialTextView titleTextView, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, MaterialTextView subtitleTextView, MaterialButton submitButton, MaterialTextView hintTextView, RatingView ratingView, NestedScrollView scrollView, TableLayout ratingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.commentEditText = commentEditText;
        this.titleTextView = titleTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.subtitleTextView = subtitleTextView;
        this.submitButton = submitButton;
        this.hintTextView = hintTextView;
        this.ratingView = ratingView;
        this.scrollView = scrollView;
    }
}

/*
 * Abstract binding for one offer list row that holds the row's constraint layout, two plain
 * images, three text views, two linear layouts and a shaped image. It also has slots for the row's
 * view holder and its Offer. The constructor copies each view into its same-named field and
 * declares two local fields to the base class.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.dlp.data.db.entities.offer.Offer;
import ua.com.wl.presentation.screens.offers.OffersAdapter;

public abstract class ItemOfferBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageView2;
    public final MaterialTextView textView;
    public final LinearLayoutCompat linearLayout;
    public final MaterialTextView textView2;
    public final MaterialTextView textView3;
    public final LinearLayoutCompat linearLayout2;
    public final ShapeableImageView shapeImageView;
    /**
     * Both variable slots start null, because the constructor sets neither.
     */
    public OffersAdapter.OfferItemViewHolder mViewHolder;
    public Offer mOffer;

    /**
     * Same-typed arguments, such as imageView and imageView2 or the three text views, are matched
     * by position only.
     */
    public ItemOfferBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout constraintLayout, AppCompatImageView imageView, AppCompatImageView imageView2
        , MaterialTextView textView, LinearLayoutCompat linearLayout, MaterialTextView textView2
        , MaterialTextView textView3, LinearLayoutCompat linearLayout2, ShapeableImageView shapeImageView
    ) {
        super(bindingComponent, root, 2);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout2 = linearLayout2;
        this.shapeImageView = shapeImageView;
    }
}

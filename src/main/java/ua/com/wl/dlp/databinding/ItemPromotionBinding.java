/*
 * Abstract binding for one promotion card that keeps the card, four text views, a divider, a
 * linear layout and an image, plus a slot for the PromotionResponse it shows. The constructor
 * copies each view into its field and registers no local fields, so no bound object is observed
 * for changes.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse;

public abstract class ItemPromotionBinding extends ViewDataBinding {

    public final MaterialTextView textView;
    public final View dividerView;
    public final MaterialTextView textView2;
    public final MaterialTextView textView3;
    public final LinearLayoutCompat linearLayout;
    public final MaterialTextView textView4;
    public final AppCompatImageView imageView;
    /**
     * Null until assigned, because the constructor does not set it.
     */
    public PromotionResponse mPromotion;
    public final MaterialCardView cardView;

    /**
     * The card comes first here although its field is declared last, and the four text views are
     * matched by position only.
     */
    public ItemPromotionBinding(DataBindingComponent bindingComponent, View root
        , MaterialCardView cardView, MaterialTextView textView, View dividerView
        , MaterialTextView textView2, MaterialTextView textView3, LinearLayoutCompat linearLayout
        , MaterialTextView textView4, AppCompatImageView imageView
    ) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.textView = textView;
        this.dividerView = dividerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout = linearLayout;
        this.textView4 = textView4;
        this.imageView = imageView;
    }
}

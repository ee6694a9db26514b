/*
 * Binds an offer card from an Offer set through setVariable with id 4. It fills a name, two price
 * texts and three views handled by AttrsOffer.setOffer with the UNDEFINED, DISCOUNT and CASH_BACK
 * promotion types. executeBindings copies and clears mDirtyFlags. When the offer bit 0x1 or the
 * full-refresh bit 0x2 is set, it reads the offer's fields once, formats both prices with one
 * currency string resource and writes all the text views together. A null offer leaves the name
 * and variant texts null and counts as not discounted, so the struck-through price view is hidden.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.data.db.entities.offer.Offer;
import app.ui.binding3.TextSpanBindings;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;
import ua.com.wl.presentation.views.binding.AttrsOffer;

public class OfferItemBinding3 extends CardImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail has an id mapping, to slot 7; slots 0 to 6 hold the card and the six
        // bound text views.
        sViewsWithIds.put(R.id.thumb_image_view, 7);
    }
    @NonNull
    public final MaterialTextView mboundView1;
    @NonNull
    public final MaterialTextView mboundView2;
    @NonNull
    public final MaterialTextView mboundView3;
    @NonNull
    public final MaterialTextView mboundView4;
    @NonNull
    public final MaterialTextView mboundView5;
    @NonNull
    public final MaterialTextView mboundView6;

    public OfferItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the card at 0 and the thumbnail at 7 go to the superclass, and slots 1 to 6
        // become the text fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private OfferItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[7]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 4: offer
            if (4 == variableId) {
                // The offer goes into an inherited field; a variable that is not an Offer throws
                // ClassCastException.
                this.offer = (Offer) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Offer offer = this.offer;
        int discountPriceVisibility = 0;
        String offerDisplayName = null;
        String offerName = null;
        long offerDirtyFlags = dirtyFlags & 0x3L;
        String priceText;
        String discountPriceText;

        if (offerDirtyFlags != 0) {
            boolean offerIsDiscounted;
            String offerVariantLabel;
            // With no offer, the variant label and the discount flag fall back to null and false,
            // so the discount price view is hidden.
            if (offer != null) {
                offerDisplayName = offer.getDisplayVariant();
                offerIsDiscounted = offer.isDiscount();
                offerName = offer.getName();
                offerVariantLabel = offer.getVariantValue();
            } else {
                offerVariantLabel = null;
                offerIsDiscounted = false;
            }
            if (offerDirtyFlags != 0) {
                if (offerIsDiscounted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The display variant fills the plain price and the variant value fills the
            // struck-through one, both through the same currency format resource.
            priceText = mboundView6.getResources().getString(R.string.format_string_currency, offerDisplayName);
            // Example: isDiscount() returning true gives VISIBLE for the struck-through view;
            // false gives GONE, which also removes it from layout.
            discountPriceVisibility = ((offerIsDiscounted) ? (View.VISIBLE) : (View.GONE));
            discountPriceText = mboundView5.getResources().getString(R.string.format_string_currency, offerVariantLabel);
        } else {
            discountPriceText = null;
            priceText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same offer is passed to three views with different PromotionOverallType values;
            // only the first passes TRUE as the last argument.
            AttrsOffer.setOffer(this.mboundView1, offer, PromotionOverallType.UNDEFINED, Boolean.TRUE);
            AttrsOffer.setOffer(this.mboundView2, offer, PromotionOverallType.DISCOUNT, Boolean.FALSE);
            AttrsOffer.setOffer(this.mboundView3, offer, PromotionOverallType.CASH_BACK, Boolean.FALSE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, offerName);
            this.mboundView5.setVisibility(discountPriceVisibility);
            // Visibility is applied before the strike-through text, so a non-discounted offer
            // still gets its text written to a hidden view.
            TextSpanBindings.setStrikethroughText(this.mboundView5, discountPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, priceText);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

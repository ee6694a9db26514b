/*
 * Binds one offer row: the favourite icon, the formatted price text, the name text and a thumbnail
 * loaded with Glide, plus a click on the favourite icon. The offer and the view holder arrive
 * through setVariable, and each sets its own dirty bit and requests a rebind. executeBindings
 * drains the bits and redraws every offer-derived view when the offer bit or the first-pass bit is
 * pending. The holder is drawn nowhere: onIndexedClick reads it at click time and forwards the
 * current offer to handleFavouriteButton.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;

import app.diff.GlideRequestBuilder;
import app.coroutines.CommonExtKt;
import ua.com.wl.dlp.data.db.entities.offer.Offer;

import ua.com.wl.presentation.screens.offers.OffersAdapter;

public class OfferItemBinding2 extends OfferItemBinding implements app.ui.indexed.IndexedClickListener.Callback {

    /**
     * Places the container views at slots 5 to 8 of the nine-slot array that mapBindings fills.
     * Slots 0 to 4 hold the root and the four views that receive values.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offersItemContainer, 5);
        sViewsWithIds.put(R.id.offersItemImageContainer, 6);
        sViewsWithIds.put(R.id.offersItemImageConstraint, 7);
        sViewsWithIds.put(R.id.offersItemPriceContainer, 8);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // The base class holds these views under its own names.
    public final androidx.appcompat.widget.AppCompatImageView offerFav;
    public final androidx.appcompat.widget.AppCompatImageView offerItemTitle;
    public final com.google.android.material.textview.MaterialTextView offerItemDescription;
    public final com.google.android.material.textview.MaterialTextView offerItemTag;
    /**
     * The offer last set through variable id 4. When it is null, every text and image input
     * computed from it below is null.
     */
    public ua.com.wl.dlp.data.db.entities.offer.Offer mOfferItem;
    /**
     * The holder last set through variable id 3. It is read only when the favourite icon is
     * clicked.
     */
    public ua.com.wl.presentation.screens.offers.OffersAdapter.OfferItemViewHolder mViewHolder;
    // listeners
    public final android.view.View.OnClickListener mCallback2;

    public OfferItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private OfferItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.offerFav = this.iconView;
        this.offerItemTitle = this.imageView;
        this.offerItemDescription = this.subtitleText;
        this.offerItemTag = this.titleText;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.offerFav.setTag(null);
        this.offerItemDescription.setTag(null);
        this.offerItemTag.setTag(null);
        this.offerItemTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new app.ui.indexed.IndexedClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x4, so the first executeBindings does
        // the full pass, including the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 4 is the offer and id 3 is the holder. Any other id returns false
            // without touching state.
            if (4 == variableId) {
                this.mOfferItem = (Offer) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
                requestRebind();
            }
            else if (3 == variableId) {
                this.mViewHolder = (OffersAdapter.OfferItemViewHolder) variable;
                synchronized(this) {
                    // No block of executeBindings tests bit 0x2. A new holder therefore triggers a
                    // rebind that changes no view, and it takes effect only on the next click.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(3);
                requestRebind();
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
        Offer offerItem = mOfferItem;
        String cardItemThumbImageUrl = null;
        Drawable androidDrawableIcFavouriteAddedAndroidDrawableIcFavouriteNotAdded = null;
        String cardItemName = null;
        String offerItemRatePriceJavaLangObjectNullOfferItemRatePrice = null;

        // Mask 0x5 is the offer bit 0x1 plus the first-pass bit 0x4. A change to the holder alone
        // fails it: 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            String offerItemPrice = null;
            Boolean offerItemIsFavourite = null;

            if (offerItem != null) {
                offerItemPrice = offerItem.getDisplayVariant();
                // read card.isFavourite
                offerItemIsFavourite = offerItem.isFavourite();
                // read card.thumbImageUrl
                cardItemThumbImageUrl = offerItem.getThumbImageUrl();
                // read card.name
                cardItemName = offerItem.getName();
            }
            // With a null offer the price argument is null, and the currency resource is still
            // formatted with it.
            offerItemRatePriceJavaLangObjectNullOfferItemRatePrice = this.offerItemDescription.getResources().getString(R.string.format_string_currency, offerItemPrice);
            // read ViewDataBinding.safeUnbox(isFavourite)
            boolean offerItemIsFavouriteAndroidViewLayoutDirectionMask = ViewDataBinding.safeUnbox(offerItemIsFavourite);
            // Bits 0x8 and 0x10 exist only on the local copy taken after mDirtyFlags was cleared.
            // They record the chosen icon for this pass and never reach the next one.
            if((dirtyFlags & 0x5L) != 0) {
                if(offerItemIsFavouriteAndroidViewLayoutDirectionMask) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            Context offerFavContext;
            int favouriteDrawableId;
            if (offerItemIsFavouriteAndroidViewLayoutDirectionMask) {
                offerFavContext = this.offerFav.getContext();
                favouriteDrawableId = R.drawable.ic_favourite_added;
            } else {
                offerFavContext = this.offerFav.getContext();
                favouriteDrawableId = R.drawable.ic_favourite_not_added;
            }
            // AppCompatResources resolves the drawable through the icon view's context, so that
            // view's theme applies.
            androidDrawableIcFavouriteAddedAndroidDrawableIcFavouriteNotAdded = androidx.appcompat.content.res.AppCompatResources.getDrawable(offerFavContext, favouriteDrawableId);
        }
        // After construction only invalidateAll puts 0x4 into mDirtyFlags. The listener is
        // therefore attached once per full invalidation, not on every offer change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.offerFav.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.offerFav.setImageDrawable(androidDrawableIcFavouriteAddedAndroidDrawableIcFavouriteNotAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerItemDescription, offerItemRatePriceJavaLangObjectNullOfferItemRatePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerItemTag, cardItemName);
            // The thumbnail goes into the view held as offerItemTitle. The request uses the
            // animation_appear transition, shows the beige color as both placeholder and error
            // image, and center-crops the result.
            ImageView view = this.offerItemTitle;
            com.bumptech.glide.RequestBuilder request = ((GlideRequestBuilder) CommonExtKt.glideWith(view.getContext()).asDrawable().load(cardItemThumbImageUrl))
                    .transition(com.bumptech.glide.GenericTransitionOptions.with(R.anim.animation_appear)).placeholder(R.color.beige).error(R.color.beige).centerCrop();
            request.into(new ua.com.wl.presentation.views.binding.ImageViewTarget(view));
        }
    }

    @Override
    public final void onIndexedClick(int callbackArg_0, android.view.View callbackArg_1) {

        // Both values are read from the fields at click time. A click therefore acts on the offer
        // and holder set most recently, even before a rebind has run.
        ua.com.wl.dlp.data.db.entities.offer.Offer cardItemValue = mOfferItem;
        ua.com.wl.presentation.screens.offers.OffersAdapter.OfferItemViewHolder adapterHolder = mViewHolder;
        // With a null holder the click does nothing. The offer is passed on as it is, even when it
        // is null.
        boolean adapterHolderDataBindingCustomBindingAdapterNullOfferItemViewHolder = false;
        // holder != null
        adapterHolderDataBindingCustomBindingAdapterNullOfferItemViewHolder = (adapterHolder != null);
        // holder != null
        if (adapterHolderDataBindingCustomBindingAdapterNullOfferItemViewHolder) {
            // holder.handleFavouriteButton(card)
            adapterHolder.handleFavouriteButton(cardItemValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): offerItem
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): !isFavourite ? @drawable/ic_favourite_added : @drawable/ic_favourite_not_added
        flag 4 (0x10L): isFavourite ? @drawable/ic_favourite_added : @drawable/ic_favourite_not_added
    flag mapping end*/
}

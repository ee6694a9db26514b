/*
 * Fills a pre-order card from one PreOrder item: creation date as title, formatted order number as
 * subtitle, shop image, name and address, total price and a coloured status strip. setVariable
 * stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings copies and
 * clears the bits and, when either is set, derives every text from the item and its shop and
 * rewrites all views in one block. A null item or shop yields null texts, id 0 and no status
 * background.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

import app.diff.DateUtils;
import app.orders.preorder.PreOrder;
import app.shop.dto.delivery.BookedShopBase;
import app.ui.binding3.ImageBindings;
import app.ui.binding3.PreOrderBindings;
import app.ui.ext.AppExtKt;

public class PreOrderItemBinding extends BookingCardBinding {

    @NonNull
    public final LinearLayoutCompat mStatusContainer;
    @NonNull
    public final AppCompatImageView mStatusIcon;
    @NonNull
    public final MaterialTextView mStatusLabel;
    @NonNull
    public final AppCompatImageView mDeliveryIcon;
    @NonNull
    public final MaterialTextView mNumberLabel;
    @NonNull
    public final MaterialTextView mDateLabel;
    @NonNull
    public final MaterialTextView mAmountLabel;
    public long mDirtyFlags = -1L;

    public PreOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id-only views, so the id map is null and all ten slots are bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private PreOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] array) {
        super(bindingComponent, root, 0, (MaterialCardView) array[0],
                (MaterialTextView) array[5],
                (MaterialTextView) array[4]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.mStatusContainer = (LinearLayoutCompat) array[1];
        this.mStatusContainer.setTag(null);
        this.mStatusIcon = (AppCompatImageView) array[2];
        this.mStatusIcon.setTag(null);
        this.mStatusLabel = (MaterialTextView) array[3];
        this.mStatusLabel.setTag(null);
        this.mDeliveryIcon = (AppCompatImageView) array[6];
        this.mDeliveryIcon.setTag(null);
        this.mNumberLabel = (MaterialTextView) array[7];
        this.mNumberLabel.setTag(null);
        this.mDateLabel = (MaterialTextView) array[8];
        this.mDateLabel.setTag(null);
        this.mAmountLabel = (MaterialTextView) array[9];
        this.mAmountLabel.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a new item set mid-pass pending for the
            // next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PreOrder item = this.item;
        // Starts as 0, View.VISIBLE, and only switches to GONE when the address is empty.
        int dateVisibility = 0;
        final long changedBits = mDirtyFlags & 0x3L;
        String amountText;
        String createdAt;
        String numberText;
        String imageUrl;
        String secondaryText;
        String primaryText;
        if (changedBits != 0L) {
            String price;
            BookedShopBase shop;
            String createdAtValue;
            // With no item the id is 0, so the subtitle is formatted with 0.
            int itemId;
            if (item != null) {
                price = item.getTotalPrice();
                shop = item.getShop();
                createdAtValue = item.getCreatedAt();
                itemId = item.getId();
            } else {
                price = null;
                shop = null;
                createdAtValue = null;
                itemId = 0;
            }
            // Amount, date and number strings are built on every pass with bit 0x1 or 0x2, even
            // for a null item, in which case price and date inputs are null.
            amountText = this.mAmountLabel.getResources().getString(R.string.format_string_currency, price);
            createdAt = DateUtils.formatDateOrDateTime(createdAtValue, false);
            numberText = this.subtitleText.getResources().getString(R.string.pre_order_text_number, Integer.valueOf(itemId));
            if (shop != null) {
                imageUrl = shop.getImageUrl();
                // The shop name goes to mNumberLabel and the address to mDateLabel further down.
                secondaryText = shop.getAddress();
                primaryText = shop.getName();
            } else {
                primaryText = null;
                imageUrl = null;
                secondaryText = null;
            }
            final boolean hasSecondaryText = !TextUtils.isEmpty(secondaryText);
            if (changedBits != 0L) {
                // 0x8 and 0x4 record whether the address is non-empty; neither bit is read later
                // in the pass.
                mDirtyFlags |= hasSecondaryText ? 0x8L : 0x4L;
            }
            if (!hasSecondaryText) {
                // GONE takes the address label out of the layout, so an empty address leaves no
                // blank line.
                dateVisibility = View.GONE;
            }
        } else {
            amountText = null;
            createdAt = null;
            numberText = null;
            primaryText = null;
            imageUrl = null;
            secondaryText = null;
        }
        // Same mask as the derivation, so every view is rewritten whenever the item changes or a
        // full rebind runs.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, createdAt);
            final View linearLayoutCompat = this.mStatusContainer;
            PreOrderStatusEnum status;
            if (item != null) {
                status = item.getStatus();
            } else {
                status = null;
            }
            Drawable drawable = null;
            if (status != null) {
                // The switch uses the ordinal, so cases follow the enum's declaration order, e.g.
                // ordinal 1 gives colorPreOrderStatusRejected; reordering the enum changes the
                // colours, and any ordinal outside 0 to 5 leaves the drawable null.
                switch (status.ordinal()) {
                    default: {
                        drawable = null;
                        break;
                    }
                    case 0: {
                        final Context context = linearLayoutCompat.getContext();
                        drawable = AppExtKt.getColorDrawable(context, R.color.colorPreOrderStatusOpened);
                        break;
                    }
                    case 1: {
                        final Context context = linearLayoutCompat.getContext();
                        drawable = AppExtKt.getColorDrawable(context, R.color.colorPreOrderStatusRejected);
                        break;
                    }
                    case 2: {
                        final Context context = linearLayoutCompat.getContext();
                        drawable = AppExtKt.getColorDrawable(context, R.color.colorPreOrderStatusConfirmed);
                        break;
                    }
                    case 3: {
                        final Context context = linearLayoutCompat.getContext();
                        drawable = AppExtKt.getColorDrawable(context, R.color.colorPreOrderStatusProcessed);
                        break;
                    }
                    case 4: {
                        final Context context = linearLayoutCompat.getContext();
                        drawable = AppExtKt.getColorDrawable(context, R.color.colorPreOrderStatusInDelivery);
                        break;
                    }
                    case 5: {
                        final Context context = linearLayoutCompat.getContext();
                        drawable = AppExtKt.getColorDrawable(context, R.color.colorPreOrderStatusClosed);
                        break;
                    }
                }
            }
            // A null drawable clears the background, so an item with no status, or no item, shows
            // no strip colour.
            linearLayoutCompat.setBackground(drawable);
            PreOrderBindings.bindStatusIcon(this.mStatusIcon, item);
            PreOrderBindings.bindStatusText(this.mStatusLabel, item);
            // imageUrl is null when the item or its shop is missing, and the loader gets that
            // null.
            ImageBindings.loadImage(this.mDeliveryIcon, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNumberLabel, primaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateLabel, secondaryText);
            // Visibility is set after the text so an empty address ends up hidden.
            this.mDateLabel.setVisibility(dateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAmountLabel, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, numberText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit covered by the 0x3 mask.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so the card only refreshes when setVariable passes the item again
        // or invalidateAll runs.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object item) {
        boolean variableSet = true;
        // Variable id 4 is the item; other ids return false and change nothing, while an object
        // that is not a PreOrder throws ClassCastException.
        if (4 == variableId) {
            this.item = (PreOrder) item;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

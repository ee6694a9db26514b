/*
 * Binds a single Offer to a price row layout. setVariable stores the offer and flags bit 1, and
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags, derives texts,
 * visibility and clickability from the offer, and writes them to the views. Nothing is registered
 * for observation, so onFieldChange never marks the binding dirty.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.offer.OfferPermissions;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import app.ui.binding3.ImageBindings;

public class ProductPriceBinding extends MaterialTextsBinding {

    public final LinearLayoutCompat priceRow;
    public final LinearLayoutCompat oldPriceRow;
    public final AppCompatImageView discountIcon;
    public final MaterialTextView discountText;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2 so the first pass binds
     * every view.
     */
    public long dirtyFlags = -1L;

    public ProductPriceBinding(DataBindingComponent bindingComponent, View root) {
        // Uses eight slots, with no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four MaterialTextViews come from slots 5, 7, 6 and 4, in the superclass's parameter
        // order.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.priceRow = (LinearLayoutCompat) bindings[0];
        this.priceRow.setTag(null);
        this.oldPriceRow = (LinearLayoutCompat) bindings[1];
        this.oldPriceRow.setTag(null);
        this.discountIcon = (AppCompatImageView) bindings[2];
        this.discountIcon.setTag(null);
        this.discountText = (MaterialTextView) bindings[3];
        this.discountText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Offer offer = this.viewModel;
        boolean clickable = false;
        // Bit 1 means the offer was set and bit 2 means a full invalidation; either one recomputes
        // everything.
        long bindFlags = dirtyFlags & 3L;
        String title;
        String priceText;
        String amountText;
        int oldPriceVisibility;
        String imageUrl;
        if (bindFlags != 0L) {
            String price;
            OfferPermissions permissions;
            int amount;
            if (offer != null) {
                price = offer.getDisplayVariant();
                imageUrl = offer.getImageUrl();
                permissions = offer.getPermissions();
                title = offer.getName();
                amount = offer.getPreOrderCounter();
            } else {
                // A null offer yields amount 0, so thirdText shows "0", and leaves permissions
                // null.
                amount = 0;
                price = null;
                imageUrl = null;
                permissions = null;
                title = null;
            }
            // Formats the price through the currency string resource. The price argument is null
            // when there is no offer.
            priceText = this.fourthText.getResources().getString(R.string.format_string_currency, price);
            amountText = String.valueOf(amount);
            Boolean hiddenFlag;
            Boolean enabledFlag;
            // permissions comes from the offer, so offer is non-null inside this branch. Without
            // permissions both flags unbox to false: the old price row stays visible and the texts
            // are not clickable.
            if (permissions != null) {
                hiddenFlag = offer.isPriceHidden();
                enabledFlag = permissions.isPreOrderAllowed;
            } else {
                hiddenFlag = null;
                enabledFlag = null;
            }
            boolean hidden = ViewDataBinding.safeUnbox(hiddenFlag);
            boolean enabled = ViewDataBinding.safeUnbox(enabledFlag);
            if (bindFlags != 0L) {
                dirtyFlags |= enabled ? 8L : 4L;
            }
            // Example: pre-order allowed and price hidden makes the first and second texts
            // clickable and focusable, and sets oldPriceRow to GONE.
            boolean showOldPrice = !hidden;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showOldPrice ? 32L : 16L;
            }
            oldPriceVisibility = showOldPrice ? View.VISIBLE : View.GONE;
            clickable = enabled;
        } else {
            // Placeholders: nothing is written to the views when bits 1 and 2 are both clear.
            oldPriceVisibility = 0;
            amountText = null;
            priceText = null;
            imageUrl = null;
            title = null;
        }
        if ((3L & dirtyFlags) != 0L) {
            this.firstText.setClickable(clickable);
            this.firstText.setFocusable(clickable);
            this.secondText.setClickable(clickable);
            this.secondText.setFocusable(clickable);
            this.oldPriceRow.setVisibility(oldPriceVisibility);
            // The offer image goes into discountIcon, and the offer name goes into discountText.
            ImageBindings.loadImage(this.discountIcon, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, priceText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 4 is accepted, and it is treated as the Offer; any other id returns
        // false.
        if (4 == variableId) {
            this.viewModel = (Offer) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }
}

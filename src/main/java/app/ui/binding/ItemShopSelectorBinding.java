/*
 * Data-binding class for one shop-selector row. The constructor finds the five views, clears their
 * tags and marks everything dirty. setVariable stores a Shop, and executeBindings later writes its
 * logo URL, name and address into the views. The steps share mDirtyFlags under synchronized(this).
 * executeBindings reads it and sets it to zero in one step, so a change made during binding waits
 * for the next pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.data.db.model.shop.Shop;
import app.ui.binding3.ImageBindings;

/**
 * Binds one row of the shop selector: the shop's logo, name and address, with an info button.
 * Dirty bits: 0x1 means the shop changed and 0x2 a full rebind.
 */
public class ItemShopSelectorBinding extends CardButtonBinding {

    /**
     * Starts at -1, with every bit set, so the row counts as pending even before invalidateAll
     * sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public final MaterialTextView mboundView3;
    public final MaterialTextView mboundView4;

    public ItemShopSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views mapped: index 0 is the card, 1 the image, 2 the button, and 3
        // and 4 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemShopSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageView) bindings[1]
                );
        this.card.setTag(null);
        this.actionButton.setTag(null);
        this.thumbnailImage.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops any pending shop bit. 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is the shop.
        if (4 == variableId) {
            this.item = (Shop) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        // Any other id returns false, which tells the caller the variable belongs to a different
        // layout.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Shop is not observed, so changes inside it never trigger a rebind; only setVariable
        // does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Shop itemModel = item;
        // 0x3 covers both bits, so either a new shop or a full rebind rewrites all three views.
        // With a null shop, each view gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImage(this.thumbnailImage, itemModel != null ? itemModel.thumbLogoUrl : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemModel != null ? itemModel.name : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemModel != null ? itemModel.address : null);
        }
    }
}

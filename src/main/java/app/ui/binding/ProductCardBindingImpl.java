/*
 * Binds a CouponResponse to a product card by toggling the overlay container: it is hidden for a
 * usable coupon and shown otherwise. setVariable and invalidateAll only set bits and request a
 * rebind. executeBindings takes and clears the bits and applies the visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.coupon.CouponResponse;

public class ProductCardBindingImpl extends ProductCardBinding {

    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // The image and availability text are found by id into slots 2 and 3; slots 0 and 1 are
        // the tagged card and container.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.image_view, 2);
        SPARSE_VIEWS.put(R.id.available_text_view, 3);
    }

    public long dirtyFlags = -1L;

    public ProductCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SPARSE_VIEWS));
    }

    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots. The item is read once per pass, so its later changes are not seen
        // unless setVariable is called again.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1], (MaterialTextView) bindings[3], (MaterialCardView) bindings[0], (ShapeableImageView) bindings[2]);
        this.container.setTag(null);
        this.cardView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; bit 1 marks the item as changed and any other id returns false.
        if (4 == variableId) {
            this.item = (CouponResponse) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CouponResponse item = this.item;
        boolean itemIsUsable = false;

        int containerVisibility = 0;

        // Mask 3 covers bit 1 (new item) and bit 2 (full invalidation).
        if ((dirtyFlags & 3) != 0) {

            if (item != null) {
                itemIsUsable = item.isUsable();
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemIsUsable) {
                    dirtyFlags |= 4;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // Example: isUsable() true gives GONE; false, or a null item, gives VISIBLE.
            containerVisibility = itemIsUsable ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3) != 0) {

            this.container.setVisibility(containerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for the first pass to apply the visibility.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

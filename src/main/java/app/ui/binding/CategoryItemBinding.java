/*
 * Shows one category entry from an OffersRubricResponse: a thumbnail loaded through Glide into an
 * image view, and the category name in a text view. setVariable stores the item, sets dirty bit 1
 * and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the flags under a
 * lock and redraws both views when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;
import app.offers.OffersRubricResponse;
import app.diff.GlideRequestBuilder;

public class CategoryItemBinding extends ItemImageBinding {

    /**
     * View with ID(s):
     * - menuRubricItemContainer: R.id.menuRubricItemContainer
     * - menuRubricItemImageContainer: R.id.menuRubricItemImageContainer
     */
    public static final SparseIntArray SPARSE_ARRAY = new SparseIntArray();

    static {
        // The card container and the image container are found by id into slots 3 and 4; slot 0 is
        // the root row, and slots 1 and 2 are the image and title.
        CategoryItemBinding.SPARSE_ARRAY.put(R.id.menuRubricItemContainer, 3);
        CategoryItemBinding.SPARSE_ARRAY.put(R.id.menuRubricItemImageContainer, 4);
    }

    /**
     * All bits start set, so the first pass binds the item even if setVariable was never called.
     */
    public long mDirtyFlags = -1L;
    /**
     * This field holds the row from slot 0; inside the constructor the parameter named root hides
     * it, so the constructor uses this.root to reach the field.
     */
    public final LinearLayout root;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, CategoryItemBinding.SPARSE_ARRAY));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (MaterialCardView) bindings[3], (ImageView) bindings[1],
                (ConstraintLayout) bindings[4], (TextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        imageView.setTag(null);
        titleText.setTag(null);
        // Here root is the constructor parameter, the inflated root view, not the field.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock keeps a concurrent setVariable from losing its
            // bit.
            mDirtyFlags = 0L;
        }
        OffersRubricResponse item = this.item;
        String thumb = null;
        // Mask 3 covers the item bit 1 and the full-refresh bit 2.
        long itemDirtyFlags = dirtyFlags & 3L;
        String name;
        // With a null item, thumb and name both stay null, and the views are still rebound with
        // those nulls.
        if (itemDirtyFlags != 0L && item != null) {
            thumb = item.getThumbImage();
            name = item.getName();
        } else {
            name = null;
        }
        if (itemDirtyFlags != 0L) {
            // Glide loads the thumb as a drawable, fades it in with the appear animation and
            // center-crops it; the category placeholder shows while the image loads and again if
            // the load fails.
            ImageView imageView = this.imageView;
            ((GlideRequestBuilder) CommonExtKt.glideWith(imageView.getContext()).asDrawable().load(thumb))
                    .transition(com.bumptech.glide.GenericTransitionOptions.with(R.anim.animation_appear))
                    .placeholder(R.drawable.ic_category_placeholder).error(R.drawable.ic_category_placeholder).centerCrop().into(imageView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; the item is stored directly because no setter
        // wraps it here.
        if (4 == variableId) {
            this.item = (OffersRubricResponse) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}

/*
 * Binds a card with a thumbnail image. It maps the card root and the thumbnail by id, passes them
 * to the superclass, and writes no values to them. invalidateAll sets bit 0x2 and executeBindings
 * only clears the bits, so hasPendingBindings is true from construction or invalidation until the
 * next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ua.wl.lviv_croissants.R;

import app.promotion2.OfferBase;

public class ThumbCardBindingImpl extends CardIconBinding {

    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail is looked up by id, into slot 1; the card is the root in slot 0.
        sViewsWithIds.put(R.id.thumb_image_view, 1);
    }

    /**
     * -1 until construction finishes; after that, only 0x2 from invalidateAll is ever set.
     */
    public long mDirtyFlags = -1;

    public ThumbCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    
    private ThumbCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                );
        this.cardView.setTag(null);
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 returns true after casting the value to OfferBase, which throws ClassCastException
        // for other types; any other id returns false.
        if (4 == variableId) {
            OfferBase item = (OfferBase) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

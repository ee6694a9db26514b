/*
 * Binds the novelty offer item without pushing any data into its Compose host. mDirtyFlags,
 * accessed under the instance lock, records only whether a rebind is pending. invalidateAll raises
 * it and requests a rebind, and executeBindings lowers it again.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.ua.wl.lviv_croissants.R;

public class ItemOfferNoveltyBindingImpl extends ItemOfferNoveltyBinding {

    /**
     * Maps the card_view id to index 1; being static, it is built once and shared by all
     * instances.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
    }

    public ItemOfferNoveltyBindingImpl(DataBindingComponent bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for every field, so no observed change marks this item dirty.
        return false;
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}

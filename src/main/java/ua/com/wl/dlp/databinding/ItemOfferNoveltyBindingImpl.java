package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.ua.wl.lviv_croissants.R;

/**
 * Implementation for the novelty offer item, with a single dirty bit.
 */
public class ItemOfferNoveltyBindingImpl extends ItemOfferNoveltyBinding {

    /**
     * Only the card_view id is mapped, at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
    }

    /**
     * Receives the ComposeView directly and hands it to the base class.
     */
    public ItemOfferNoveltyBindingImpl(DataBindingComponent bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    @Override
    public final void a() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean  k(int localFieldId, int fieldId, Object variable) {
        return false;
    }
    @Override
    public final boolean r(int localFieldId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}

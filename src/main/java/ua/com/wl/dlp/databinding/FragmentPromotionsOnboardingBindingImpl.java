package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ua.wl.lviv_croissants.R;

/**
 * Binding for the promotions onboarding layout. Its only dirty state is the single bit set by h().
 */
public class FragmentPromotionsOnboardingBindingImpl extends FragmentPromotionsOnboardingBinding {

    /**
     * Slots 1 to 3 are assigned in the order put here. Index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView5, 1);
        sViewsWithIds.put(R.id.promotionAnimationView, 2);
        sViewsWithIds.put(R.id.appCompatTextView, 3);
    }

    /**
     * localFieldCount is forwarded to the base class unchanged.
     */
    public FragmentPromotionsOnboardingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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

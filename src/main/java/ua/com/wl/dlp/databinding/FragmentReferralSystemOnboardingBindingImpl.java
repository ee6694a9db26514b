/*
 * Binds the referral onboarding layout without touching any view data, keeping only dirtyFlags as
 * state under the instance lock. A rebind requested by invalidateAll runs executeBindings, which
 * only resets the flag to zero.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ua.wl.lviv_croissants.R;

public class FragmentReferralSystemOnboardingBindingImpl extends FragmentReferralSystemOnboardingBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appCompatImageView5, 1);
        viewsWithIds.put(R.id.referralAnimationView, 2);
        viewsWithIds.put(R.id.appCompatTextView, 3);
    }

    public FragmentReferralSystemOnboardingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a flag set on another thread is visible
        // here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long dirtyFlags;
}

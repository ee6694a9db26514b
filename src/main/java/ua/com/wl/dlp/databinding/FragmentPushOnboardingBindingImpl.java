/*
 * Binds the push onboarding layout with no view updates. The only state is dirtyFlags, read and
 * written under the instance lock. invalidateAll marks it and requests a rebind, and
 * executeBindings clears it.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ua.wl.lviv_croissants.R;

public class FragmentPushOnboardingBindingImpl extends FragmentPushOnboardingBinding {

    /**
     * Maps three layout ids to indexes 1 to 3; it is built once per class load.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appCompatImageView5, 1);
        viewsWithIds.put(R.id.pushAnimationView, 2);
        viewsWithIds.put(R.id.appCompatTextView, 3);
    }

    public FragmentPushOnboardingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Reports success for every id while keeping nothing, so no variable affects the layout.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long dirtyFlags;
}

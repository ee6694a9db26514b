/*
 * Binds the menu onboarding layout without pushing any data into its views. Its only state is
 * dirtyFlags, guarded by the instance lock. invalidateAll sets the flag and asks the base class
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero
 * in between.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ua.wl.lviv_croissants.R;

public class FragmentMenuOnboardingBindingImpl extends FragmentMenuOnboardingBinding {

    /**
     * Maps three layout view ids to indexes 1 to 3; it is built once when the class loads and
     * shared by every instance.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appCompatImageView5, 1);
        viewsWithIds.put(R.id.menuAnimationView, 2);
        viewsWithIds.put(R.id.appCompatTextView, 3);
    }

    public FragmentMenuOnboardingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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

/*
 * Tracks a single dirty flag for a layout with no variables. invalidateAll sets it to 1 and
 * requests a rebind, and hasPendingBindings reports it. executeBindings resets it to 0 and writes
 * to no view.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ua.wl.lviv_croissants.R;

public class FragmentMapOnboardingBindingImpl extends FragmentMapOnboardingBinding {

    /**
     * Pairs an image view id, the map animation view id and a text view id with indexes 1 to 3.
     * Nothing else in this class reads these entries.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.appCompatImageView5, 1);
        viewsWithIds.put(R.id.mapAnimationView, 2);
        viewsWithIds.put(R.id.appCompatTextView, 3);
    }
    
    public long dirtyFlags;
    public FragmentMapOnboardingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is all a binding pass does here.
            dirtyFlags = 0;
        }
    }
}

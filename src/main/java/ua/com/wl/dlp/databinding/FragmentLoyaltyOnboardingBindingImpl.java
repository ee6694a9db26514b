/*
 * Carries only the dirty-flag cycle for a layout without variables. invalidateAll sets the flag
 * and requests a rebind, and hasPendingBindings reports it. executeBindings clears it without
 * touching any view.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ua.wl.lviv_croissants.R;

public class FragmentLoyaltyOnboardingBindingImpl extends FragmentLoyaltyOnboardingBinding {

    /**
     * Pairs an image view id, the animation view id and a text view id with indexes 1 to 3.
     * Nothing else in this class reads these entries.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.appCompatImageView5, 1);
        viewsWithIds.put(R.id.loyaltyAnimationView, 2);
        viewsWithIds.put(R.id.appCompatTextView, 3);
    }
    
    public long dirtyFlags;
    public FragmentLoyaltyOnboardingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, so pending work ends here.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Keeps only the dirty-flag cycle for a binding without variables. invalidateAll sets the flag to
 * 1 and requests a rebind, and hasPendingBindings reports whether it is set. executeBindings
 * clears it without writing to any view.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

public class FragmentDeleteAccountFirstStepBindingImpl extends FragmentDeleteAccountFirstStepBinding {

    /**
     * Pairs the attention and continue button ids with indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.attention, 1);
        sViewsWithIds.put(R.id.continue_button, 2);
    }
    
    public long mDirtyFlags;
    public FragmentDeleteAccountFirstStepBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton continueButton) {
        super(bindingComponent, root, continueButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Keeps only the dirty-flag cycle for a binding without variables. invalidateAll sets the flag and
 * requests a rebind, and hasPendingBindings reports the flag. executeBindings just clears it, so
 * no view is ever written.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.ua.wl.lviv_croissants.R;

public class FragmentAuthCitySelectorBindingImpl extends FragmentAuthCitySelectorBinding {

    /**
     * Pairs the app bar, toolbar and city selector block ids with indexes 1 to 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.city_selector_block, 3);
    }

    public long dirtyFlags;
    public FragmentAuthCitySelectorBindingImpl(DataBindingComponent bindingComponent, View root, ComposeView citySelectorView, Toolbar toolbar) {
        super(bindingComponent, root, citySelectorView, toolbar);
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
        // Stores nothing, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is the whole pass. After it, hasPendingBindings is
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds the append item without updating its progress bar; mDirtyFlags, read and written under the
 * instance lock, is the only state. invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it back to 0, so hasPendingBindings is true only in that window.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.ua.wl.lviv_croissants.R;

public class ItemAppendBindingImpl extends ItemAppendBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the progress_bar id to index 1, built once and shared by all instances.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public ItemAppendBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar progressBar) {
        super(bindingComponent, root, progressBar);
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
        return false;
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Every id is reported as set and the value is ignored, so callers get true for any
        // variable.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}

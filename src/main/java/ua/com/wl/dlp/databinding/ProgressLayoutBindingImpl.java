/*
 * Drives a ProgressBar's visibility from one bound Integer. setVariable stores the value for id 12
 * and sets dirty bit 0, invalidateAll sets bit 1, and executeBindings applies the value to the bar
 * whenever either bit was set. The flags are copied and cleared under the lock, so a value set
 * during a rebind marks the binding dirty again for the next pass.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressLayoutBindingImpl extends ProgressLayoutBinding {

    // bit 0: visibility changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    public ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the tagged views of root into a one-slot array, and slot 0 is then
        // cast to ProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        progressBar = (ProgressBar) bindings[0];
        progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings() applies visibility even if it was never set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Integer visibilityValue = visibility;
        long changed = flags & 3L;
        // safeUnbox turns a null visibility into 0, which is View.VISIBLE. For example, after an
        // earlier rebind has cleared the flags, setVariable(12, 8) leaves the flags at 1, changed
        // is 1, and the bar gets 8, which is View.GONE.
        int progressVisibility = changed != 0L ? ViewDataBinding.safeUnbox(visibilityValue) : 0;
        if (changed != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableIndex, Object value) {
        boolean handled;
        // 12 is the binding variable id of the visibility value
        if (12 == variableIndex) {
            visibility = (Integer) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}

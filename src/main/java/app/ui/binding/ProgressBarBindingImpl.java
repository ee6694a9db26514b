/*
 * Binds an Integer count to the visibility of a layout whose root is a single ProgressBar.
 * setCount or setVariable with id 9 stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock and applies the unboxed count as the bar's
 * visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;

public class ProgressBarBindingImpl extends CountBinding  {

    // views
    @NonNull
    public final ProgressBar mboundView0;

    /**
     * No view is passed up and no field is observed (count 0). mapBindings resolves just one slot
     * with no id map, and slot 0 is the root ProgressBar itself.
     */
    public ProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ProgressBar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no observed local fields, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 9 is the BR id of the count variable
        if (9 == variableId) {
            setCount((Integer) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The count is stored before the bit is set and requestRebind is called, so the scheduled pass
     * sees the new value.
     */
    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countViewVisibility = 0;
        Integer count = this.count;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null count unboxes to 0, which is View.VISIBLE. Any other value is used directly
            // as a visibility constant, so a count of 8 (View.GONE) hides the bar.
            countViewVisibility = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(countViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

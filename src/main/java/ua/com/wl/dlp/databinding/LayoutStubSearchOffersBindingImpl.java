/*
 * Sets the visibility of the search-offers stub's layout view, supplied through the base class,
 * from an Integer variable. setVisibility, or setVariable with id 12, stores the value, sets dirty
 * bit 0x1, notifies listeners of property 12 and requests a rebind; invalidateAll sets the
 * full-rebind bit 0x2 instead. executeBindings snapshots and clears the flags under the lock and,
 * when either bit in 0x3 is set, writes the unboxed value to layout.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;

public class LayoutStubSearchOffersBindingImpl extends LayoutStubSearchOffersBinding {

    /**
     * Maps the animation and message view ids to binding indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public LayoutStubSearchOffersBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        // The constructor calls neither invalidateAll nor a setter, so mDirtyFlags starts at 0 and
        // nothing is pending until one of them runs.
        super(bindingComponent, root, layout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        boolean variableSet = true;
        // 12 is the binding id of the visibility variable
        if (12 == variableId) {
            setVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisibility(Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // If a rebind is already pending, OR-ing the bit lets one pass cover both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer visibility = mVisibility;
        int visibilityViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null unboxes to 0, View.VISIBLE, so the layout stays shown until a value such as
                // View.GONE (8) arrives.
                visibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout.setVisibility(visibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 visibility changed, 0x2 rebind everything
    public long mDirtyFlags;
}

/*
 * Shows or hides the empty-promotions stub's root ConstraintLayout from an Integer visibility
 * variable. The constructor maps the root and two child views into an array, tags the root with
 * this binding and calls invalidateAll for a first full bind. There is no setter, so setVariable
 * with id 12 itself stores the value, sets dirty bit 0x1, notifies listeners of property 12 and
 * requests a rebind. executeBindings then writes the unboxed value to the root.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

public class LayoutStubEmptyPromotionsBindingImpl extends LayoutStubEmptyPromotionsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }
    public final ConstraintLayout mboundView0;

    public LayoutStubEmptyPromotionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three slots: 0 is the root, and 1 and 2 are the icon and message
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutStubEmptyPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        AppCompatImageView iconImageView = (AppCompatImageView) bindings[1];
        MaterialTextView messageTextView = (MaterialTextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer holds the layout marker after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first executeBindings applies the
        // visibility.
        invalidateAll();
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
            this.mVisibility = (Integer) variable;
            synchronized(this) {
                // OR-ing under the lock keeps this bit from being lost between executeBindings'
                // read and its reset.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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

        // Either bit in mask 0x3 triggers the update. For example, after setVariable(12,
        // View.GONE) the flags are 0x1, and 0x1 & 0x3 = 1, so the root gets 8 and disappears.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to 0, View.VISIBLE, so an unset value leaves the stub shown.
                visibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(visibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 visibility changed, 0x2 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}

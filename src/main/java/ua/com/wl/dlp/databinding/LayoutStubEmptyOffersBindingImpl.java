/*
 * Shows or hides the empty-offers stub's root ConstraintLayout from an Integer visibility
 * variable. The constructor maps the root and two child views, then calls invalidateAll so the
 * first executeBindings applies the current value. setVariable with id 12, or setVisibility
 * directly, stores the value, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock, then writes the unboxed value to
 * the root when bit 0x1 or 0x2 is set.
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

public class LayoutStubEmptyOffersBindingImpl extends LayoutStubEmptyOffersBinding {

    /**
     * Child view ids mapped to binding indices 1 and 2; the root takes index 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }
    public final ConstraintLayout mboundView0;

    public LayoutStubEmptyOffersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a three-slot array: index 0 is the root, 1 and
        // 2 are the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutStubEmptyOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        AppCompatImageView iconImageView = (AppCompatImageView) bindings[1];
        MaterialTextView messageTextView = (MaterialTextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer holds the layout marker once it has been mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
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
            // OR keeps a pending full-rebind bit, so after construction the flags become 0x3 and
            // one pass still covers both.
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

        // Mask 0x3 covers the setter bit 0x1 and the full-rebind bit 0x2. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the root gets its first value.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so an unset
                // value shows the stub; View.GONE (8) hides it.
                visibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(visibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 visibility changed, 0x2 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}

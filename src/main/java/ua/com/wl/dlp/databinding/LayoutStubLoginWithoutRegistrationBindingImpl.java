/*
 * Shows or hides the login-without-registration stub by applying an Integer visibility to its root
 * ConstraintLayout. The constructor maps the root plus four child views (background image, title,
 * message and log-in button), clears the root's tag, attaches the binding to the root and calls
 * invalidateAll. setVariable with id 12 stores the value directly, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings copies and clears the flags under the lock,
 * then sets the root's visibility when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

public class LayoutStubLoginWithoutRegistrationBindingImpl extends LayoutStubLoginWithoutRegistrationBinding {

    /**
     * Four child ids mapped to binding indices 1 to 4; the root is index 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundStub, 1);
        sViewsWithIds.put(R.id.title_message, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.log_in_button, 4);
    }
    public final ConstraintLayout mboundView0;

    public LayoutStubLoginWithoutRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in total: one for the root and one per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutStubLoginWithoutRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each child is read from its slot and cast, so the layout's views must have exactly these
        // types or the cast throws ClassCastException.
        AppCompatImageView backgroundStub = (AppCompatImageView) bindings[1];
        MaterialButton logInButton = (MaterialButton) bindings[4];
        MaterialTextView message = (MaterialTextView) bindings[3];
        MaterialTextView titleMessage = (MaterialTextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first bind, so
        // hasPendingBindings is true until that bind runs.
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
                // Setting bit 0x1 under the lock, before requestRebind, means the scheduled pass
                // sees it.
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

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox returns 0 (View.VISIBLE) for null. For example, setVariable(12, 8)
                // gives flags 0x1, and 0x1 & 0x3 = 1, so the root becomes GONE.
                visibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(visibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 visibility changed, 0x2 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}

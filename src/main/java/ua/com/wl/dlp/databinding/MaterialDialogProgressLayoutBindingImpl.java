/*
 * Binding for the progress dialog layout, which has no variables or bound views. invalidateAll
 * sets the single full-rebind bit and requests a rebind, and executeBindings only clears it.
 * setVariable reports true for any id without storing anything.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

public class MaterialDialogProgressLayoutBindingImpl extends MaterialDialogProgressLayoutBinding {

    public MaterialDialogProgressLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; hasPendingBindings reports true from here until
                // executeBindings resets it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 rebind everything
    public long mDirtyFlags;
}

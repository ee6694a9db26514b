/*
 * Fills a three-part alert dialog: the title, message and button text views each show their String
 * and are hidden when it is null. Each variable has its own dirty bit (title 0x1, message 0x2,
 * button 0x4), set by setTitle, setButtonText or setVariable, which also notify listeners and
 * request a rebind; invalidateAll sets 0x8 to redo all three. executeBindings takes and clears the
 * flags under the lock and computes each view's visibility from a null check. It then writes text
 * and visibility only to views whose own bit or 0x8 is set.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class MaterialAlertDialogBindingImpl extends MaterialAlertDialogBinding {

    public MaterialAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialTextView titleView, MaterialTextView messageView, MaterialTextView buttonView) {
        // Takes the three views already resolved; unlike the other constructor, it neither tags
        // the root nor schedules a bind.
        super(bindingComponent, root, titleView, messageView, buttonView);
    }

    /**
     * Binds an inflated material_alert_dialog layout, finding its three text views by id.
     */
    public MaterialAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout must contain all three ids, because findViewById gives null for a missing one
        // and executeBindings uses the views without a check.
        this(bindingComponent, root,
                (MaterialTextView) root.findViewById(com.ua.wl.lviv_croissants.R.id.titleView),
                (MaterialTextView) root.findViewById(com.ua.wl.lviv_croissants.R.id.messageView),
                (MaterialTextView) root.findViewById(com.ua.wl.lviv_croissants.R.id.buttonView));
        // Stores this binding under the root's dataBinding tag so it can be found from the view.
        root.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, this);
        // Sets flag 0x8 so the first pass binds all three views, hiding any whose value is still
        // null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 8 is the full-rebind flag that all three masks (0x9, 0xa and 0xc) include.
                mDirtyFlags = 8;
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
        // binding ids: 5 title, 7 message, 8 button text
        if (5 == variableId) {
            setTitle((String) variable);
        }
        else if (7 == variableId) {
            // The message has no dedicated setter, so storing it, setting dirty bit 0x2 and
            // notifying property 7 happen inline here.
            this.mMessage = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (8 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR-ing leaves the message and button bits as they were, so earlier pending changes
            // still bind in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // The snapshot and reset happen together under the lock; bits that a setter sets after
            // this point survive for the next pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String message = mMessage;
        String buttonText = mButtonText;
        boolean titleIsNotNull = false;
        int titleViewGONEViewVISIBLE = 0;
        int messageIsNotNullAppcompatTextViewGONEAppcompatTextViewVISIBLE = 0;
        int buttonTextIsNotNullMaterialButtonGONEMaterialButtonVISIBLE = 0;
        boolean buttonTextIsNotNull = false;
        boolean messageIsNotNull = false;

        // Mask 0x9 is title (0x1) or full rebind (0x8). For example, after setTitle(null) the
        // flags are 0x1, and 0x1 & 0x9 = 1; titleIsNotNull is false, so the title view gets
        // View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                titleIsNotNull = (title) != (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if(titleIsNotNull) {
                        // Bits 0x80 and 0x40 record which branch of the title check was taken, and
                        // they go into the local copy only, not into mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                titleViewGONEViewVISIBLE = ((titleIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa is message (0x2) or full rebind. After invalidateAll sets 8, 8 & 0xa = 8, so
        // the message is rebound whatever its value.
        if ((dirtyFlags & 0xaL) != 0) {
                messageIsNotNull = (message) != (null);
            if ((dirtyFlags & 0xaL) != 0) {
                if(messageIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                messageIsNotNullAppcompatTextViewGONEAppcompatTextViewVISIBLE = ((messageIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc is button text (0x4) or full rebind; a non-null button text shows the view and
        // null hides it.
        if ((dirtyFlags & 0xcL) != 0) {
                buttonTextIsNotNull = (buttonText) != (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if(buttonTextIsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                buttonTextIsNotNullMaterialButtonGONEMaterialButtonVISIBLE = ((buttonTextIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // A view whose bit is clear keeps its last text and visibility. For example, setButtonText
        // alone (0x4) leaves the title and message views untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
            this.messageView.setVisibility(messageIsNotNullAppcompatTextViewGONEAppcompatTextViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.buttonView, buttonText);
            this.buttonView.setVisibility(buttonTextIsNotNullMaterialButtonGONEMaterialButtonVISIBLE);
        }
    }
    // dirty flags: 0x1 title, 0x2 message, 0x4 button text, 0x8 rebind everything
    public long mDirtyFlags;
}

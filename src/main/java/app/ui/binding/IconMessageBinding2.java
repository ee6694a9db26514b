/*
 * Binds an icon and message row whose only variable is a boxed visibility, applied to the root
 * constraint layout. setVisibility stores the value, sets bit 0x1 and requests a rebind;
 * executeBindings later copies and clears the bits under the lock and, when bit 0x1 or the
 * full-rebind bit 0x2 is set, unboxes the value and applies it. The constructor maps the root,
 * icon and text views and triggers the first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

public class IconMessageBinding2 extends IconMessageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public IconMessageBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: the root at 0, the icon at 1 and the message text at 2, as set in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, IconMessageBinding2.sViewsWithIds));
    }

    private IconMessageBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        super(bindingComponent, root, 0, (AppCompatImageView) array[1], (MaterialTextView) array[2]);
        this.mRoot = (ConstraintLayout) array[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.icon_image_view, 1);
        IconMessageBinding2.sViewsWithIds.put(R.id.message_text_view, 2);
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change made during the pass
            // sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int unboxedVisibility = 0;
        final Integer value = this.visibility;
        final long changedBits = mDirtyFlags & 0x3L;
        if (changedBits != 0L) {
            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a null
            // visibility shows the row.
            unboxedVisibility = ViewDataBinding.safeUnbox(value);
        }
        if (changedBits != 0L) {
            this.mRoot.setVisibility(unboxedVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; the 0x3 mask in executeBindings covers it along with
            // the variable bit 0x1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 9 is the only variable this layout handles; any other id returns false, and a value
        // that is not an Integer throws ClassCastException.
        if (9 == variableId) {
            this.setVisibility((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibility(@Nullable final Integer visibility) {
        this.visibility = visibility;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}

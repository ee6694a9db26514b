/*
 * Binds a click listener and an integer visibility onto a layout that holds a retry button, an
 * icon and a message text. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under a lock and updates only the views whose
 * bits are set. Bit 1 tracks the listener, bit 2 the visibility value and bit 4 a full
 * invalidation, so invalidateAll refreshes both views at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

public class ActionMessageBinding extends ButtonStubBinding {

    /**
     * View with ID(s):
     * - icon_image_view: R.id.icon_image_view
     * - message_text_view: R.id.message_text_view
     */
    public static final SparseIntArray SPARSE_ARRAY = new SparseIntArray();

    static {
        ActionMessageBinding.SPARSE_ARRAY.put(R.id.icon_image_view, 2);
        ActionMessageBinding.SPARSE_ARRAY.put(R.id.message_text_view, 3);
    }

    /**
     * Starts with every bit set, so a pass that runs before any setter touches every view.
     */
    public long mDirtyFlags = -1L;

    public ActionMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: the container, the button, and the two views listed in
        // SPARSE_ARRAY.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, ActionMessageBinding.SPARSE_ARRAY));
    }

    private ActionMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (MaterialButton) bindings[1], (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[3], (ConstraintLayout) bindings[0]);
        // The button and container have their tags cleared once mapped, and the root's dataBinding
        // tag then points back to this binding.
        retryButton.setTag(null);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside one lock, so a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clicker = clickListener;
        int visibility = 0;
        Integer value = visibilityValue;
        // Mask 5 is the listener bit 1 plus the full-refresh bit 4, and mask 6 is the visibility
        // bit 2 plus bit 4; for example, after only setVisibilityValue the flags are 2, so 5&2 is
        // 0 and the listener is not reassigned.
        long clickerDirtyFlags = 5L & dirtyFlags;
        long valueDirtyFlags = dirtyFlags & 6L;
        if (valueDirtyFlags != 0L) {
            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a null value
            // shows the container.
            visibility = ViewDataBinding.safeUnbox(value);
        }
        if (clickerDirtyFlags != 0L) {
            this.retryButton.setOnClickListener(clicker);
        }
        if (valueDirtyFlags != 0L) {
            this.container.setVisibility(visibility);
        }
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
        synchronized (this) {
            // The value 4 is inside both masks 5 and 6, so the next pass rebinds the listener and
            // the visibility.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 goes to the listener and id 9 to the visibility; any other id changes
        // nothing and returns false.
        if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (9 == variableId) {
            setVisibilityValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setVisibilityValue(Integer visibilityValue) {
        this.visibilityValue = visibilityValue;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

}

/*
 * Shows or hides a message layout's root according to a nullable Integer visibility. Setting the
 * value marks a dirty bit and requests a rebind. executeBindings later takes the pending bits
 * under the lock, clears them, and applies the value to the root ConstraintLayout. invalidateAll
 * sets its own bit, so the first pass after construction applies the current value. A null value
 * is treated as 0, which is VISIBLE.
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

public class MessageStateBindingImpl extends BadgeBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, and slots 1 and 2 are the
     * icon and message views.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    /**
     * Pending-change bits: 0x1 when visibility is set, 0x2 from invalidateAll; it starts at -1
     * (all bits) until the constructor's invalidateAll resets it.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout mboundView0;

    public MessageStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    
    private MessageStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one handled; any other id leaves state unchanged and returns
        // false.
        if (9 == variableId) {
            setVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable Integer Visibility) {
        // The value is stored before the dirty bit is raised, so the next executeBindings reads
        // the new value.
        this.visibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer visibility = this.visibility;
        int visibilityUnbox = 0;
        // Mask 0x3 covers both bits. For example, after only invalidateAll (0x2) the root still
        // gets the value, and a null Integer unboxes to 0, which is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            visibilityUnbox = ViewDataBinding.safeUnbox(visibility);

            mboundView0.setVisibility(visibilityUnbox);
        }
    }
}

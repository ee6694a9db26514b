/*
 * Binds the root layout of a status message item, taking its visibility straight from the position
 * integer. setPosition stores the value, flags bit 1 and requests a rebind. executeBindings then
 * unboxes the value and applies it as the root visibility. The icon and message views are only
 * located by id and handed to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

public class StatusMessageBinding extends IndexedItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public StatusMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Uses three slots: the root, plus the icon and message views located through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StatusMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // static initializer
    static {
        StatusMessageBinding.sViewsWithIds.put(R.id.icon_image_view, 1);
        StatusMessageBinding.sViewsWithIds.put(R.id.message_text_view, 2);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int visibility = 0;
        Integer position = this.position;
        // Bit 1 means the position was set, and bit 2 means a full invalidation.
        long bindFlags = dirtyFlags & 3L;
        if (bindFlags != 0L) {
            // The integer is used as a View visibility constant. A null unboxes to 0 (VISIBLE),
            // and a value of View.GONE (8) hides the whole item.
            visibility = ViewDataBinding.safeUnbox(position);
        }
        if (bindFlags != 0L) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, so the first pass applies visibility even when no
            // position has been set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable id 9 is routed through setPosition so that the same dirty flag, notification
        // and rebind apply.
        if (9 == variableId) {
            this.setPosition((Integer) object);
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}

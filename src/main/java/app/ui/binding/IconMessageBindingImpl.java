/*
 * Binds an Integer position to the visibility of a layout that also holds an icon and a message
 * view. The two child views come from the id map and are handed to PositionBinding, while the root
 * is kept here. setPosition, reached directly or through setVariable with id 9, stores the value,
 * sets a dirty bit and requests a rebind. executeBindings then applies the stored number as the
 * root's visibility. dirtyFlags is only touched under the object's lock.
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

public class IconMessageBindingImpl extends PositionBinding  {

    /**
     * Maps the icon and message view ids to binding slots 1 and 2, since those views carry no
     * binding expressions of their own; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 means the position changed and bit 2 means a full invalidation; mask 3 in
     * executeBindings accepts either.
     */
    public long dirtyFlags = -1L;

    public IconMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and shared between the super call and the fields
    private IconMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView)bindings[1],
                (MaterialTextView)bindings[2]);

        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (9 == variableId) {
            this.setPosition((Integer)variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // The field is written before the dirty bit is set, so the rebind pass that the bit
        // triggers reads the new value.
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int visibility;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer posit = this.position;
        long positionDirty = flags & 3L;
        // safeUnbox turns a null position into 0, which is View.VISIBLE, so an unset position
        // shows the layout. A value of 8, which is View.GONE, hides it.
        visibility = 0;
        if (positionDirty != 0L) {
            visibility = ViewDataBinding.safeUnbox(posit);
        }

        if (positionDirty != 0L) {
            this.rootLayout.setVisibility(visibility);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }
}

/*
 * Shows or hides a root ConstraintLayout from one nullable Integer. setBadgeCount, or setVariable
 * with id 9, stores the value in selectedIndex and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings applies the stored value as the root's visibility whenever either bit is set.
 * The icon and message views are found through viewIndexMap and passed to the superclass
 * unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.wl.lviv_croissants.R;

public class IconMessageBinding3 extends CounterBinding2  {

    /**
     * Starts at -1 so hasPendingBindings is true before the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1;

    /**
     * Maps the icon and message view ids to slots 1 and 2 of the three-slot array that mapBindings
     * fills; slot 0 is the root container.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.icon_image_view, 1);
        viewIndexMap.put(R.id.message_text_view, 2);
    }

    public IconMessageBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private IconMessageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

        this.rootContainer.setTag(null);

        root.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        int pagerVisibility = 0;
        java.lang.Integer badgeCount = this.selectedIndex;

        // safeUnbox turns a null Integer into 0, which equals View.VISIBLE; any other value is
        // used directly as a visibility, so it must be View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(badgeCount)
            pagerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(badgeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootContainer.setVisibility(pagerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is handled, and it is routed through setBadgeCount so that the dirty bit, the
        // notification and the rebind all happen in one place.
        if (9 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBadgeCount(@Nullable java.lang.Integer badgeCount) {
        this.selectedIndex = badgeCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

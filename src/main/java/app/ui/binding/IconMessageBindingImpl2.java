/*
 * Shows or hides a whole icon and message layout from an Integer count, which is used directly as
 * the root view's visibility value. setCount or setVariable with id 9 stores the value, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings then takes the flags under the lock and applies
 * the visibility to the root ConstraintLayout.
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

public class IconMessageBindingImpl2 extends CountImageBinding  {

    /**
     * The icon and message views have no binding expressions, so they are found by id into slots 1
     * and 2; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Three slots are mapped: the root plus the two views listed in sViewsWithIds.
     */
    public IconMessageBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconMessageBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    /**
     * Setting only bit 0x2 is enough to force the visibility write, because executeBindings tests
     * the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only variable id 9 is accepted; it is routed through setCount so that both paths mark the
     * same dirty bit.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 9 is the BR id of the count variable
        if (9 == variableId) {
            setCount((Integer) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The value is stored before the dirty bit is set, so the pass that requestRebind schedules
     * reads the new count.
     */
    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countViewVisibility = 0;
        Integer count = this.count;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null count into 0, which is View.VISIBLE. The count must therefore
            // already be a visibility constant; for example, 8 (View.GONE) hides the layout.
            countViewVisibility = ViewDataBinding.safeUnbox(count);
        }
        // This repeats the earlier mask, so the visibility is written only on passes where the
        // count or a full invalidation is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(countViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Shows or hides a stub container from an Integer count. setCount stores the value, marks bit 1
 * and requests a rebind. executeBindings applies the count directly as the container's visibility
 * when bit 1 or the full-pass bit 2 is pending. The constructor maps three views, finding the icon
 * and message views through viewIdMap, and triggers the first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import androidx.databinding.DataBindingComponent;

public class StubIconBinding extends CounterBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 2.
     */
    public long pendingFlags = -1L;
    public final ConstraintLayout container;

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        Integer visibleCount = count;
        int visible = 0;
        long flag = flags & 3;
        if (flag != 0) {
            // A null count unboxes to 0 (View.VISIBLE), and a count of 8 hides the container as
            // View.GONE, because the value is used as a visibility constant rather than as a
            // number of items.
            visible = ViewDataBinding.safeUnbox(visibleCount);
        }

        if (flag != 0) {
            View view = this.container;
            view.setVisibility(visible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted, which matches the id that setCount notifies.
        if (9 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public StubIconBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, viewIdMap));

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    private StubIconBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0, (AppCompatImageView) views[1], (MaterialTextView) views[2]);
        this.container = (ConstraintLayout) views[0];
        // Only the container's tag is cleared, because the icon and message views are found by id
        // rather than by tag.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.icon_image_view, 1);
        viewIdMap.put(R.id.message_text_view, 2);
    }
}

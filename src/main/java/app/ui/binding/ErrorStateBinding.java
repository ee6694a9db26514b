/*
 * Binds an error-state layout whose root ConstraintLayout takes its visibility from an optional
 * Integer, set through setErrorVisibility or through setVariable with id 9. Each setter stores the
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock. It applies the value when the setter bit 0x1 or the
 * full-refresh bit 0x2 is present. The icon and message views are only located and handed to the
 * superclass; nothing here writes to them.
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

public class ErrorStateBinding extends CountBinding3  {

    /**
     * Maps the icon and message view ids to binding-array slots 1 and 2, so mapBindings places
     * them even though no expression binds them; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ErrorStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 marks a full refresh and is assigned rather than ORed, so a pending 0x1 is
                // absorbed. executeBindings still applies the value, because its mask 0x3 covers
                // both bits.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 9: errorVisibility
            if (9 == variableId) {
                // A variable that is not an Integer throws ClassCastException here; a null is
                // stored as is and later unboxed to 0.
                setErrorVisibility((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setErrorVisibility(@Nullable Integer ErrorVisibility) {
        this.mErrorVisibility = ErrorVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
        int errorVisibility = 0;
        Integer errorVisibilityValue = mErrorVisibility;
        long visibilityDirtyFlags = dirtyFlags & 0x3L;

        if (visibilityDirtyFlags != 0) {
            // safeUnbox turns null into 0, which equals View.VISIBLE, so an unset value leaves the
            // layout shown.
            errorVisibility = ViewDataBinding.safeUnbox(errorVisibilityValue);
        }
        if (visibilityDirtyFlags != 0) {
            this.mboundView0.setVisibility(errorVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows or hides a status row by applying an Integer count directly as the root layout's
 * visibility. setCount stores the value, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings clears both under the lock and, if either was set, pushes the value to
 * the root layout.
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

public class StatusMessageBinding2 extends CountBinding2{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and message views are found by id in slots 1 and 2; they receive no bound
        // values in this binding.
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }
    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public StatusMessageBinding2(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private StatusMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings(){
        final long dirtyFlags;
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int rootVisibility = 0;
        final Integer count = this.mCount;
        if(((dirtyFlags & 0x3L) != 0)){
            // safeUnbox maps a null count to 0, which is View.VISIBLE, so an unset count leaves
            // the row shown; a count of 8 equals View.GONE and hides it.
            rootVisibility = ViewDataBinding.safeUnbox(count);
        }
        if(((dirtyFlags & 0x3L) != 0)){
            this.rootLayout.setVisibility(rootVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        // 9 is the count variable
        if(9 == variableId){
            // Routing through setCount keeps the flag setting and property notification in one
            // place.
            setCount((Integer)variable);
        }
        else{
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setCount(Integer Count){
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 9 matches the id tested in setVariable, so listeners on the count property are told of
        // the change.
        notifyPropertyChanged(9);
        requestRebind();
    }
}

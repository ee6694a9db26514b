/*
 * Binds a layout whose root is a frame holding a single image view. It has no variables, so a
 * rebind only clears the pending flag. The constructor collects the views, tags the root with this
 * binding and calls invalidateAll, which schedules one rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;
import androidx.databinding.DataBindingComponent;

public class HtmlVideoItemBinding extends ImageOnlyBinding{

    /**
     * Maps the image view's id to slot 1 of the array that mapBindings fills, so that view is
     * found by id rather than by a binding tag; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.html_video_item, 1);
    }
    // views
    public final FrameLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public HtmlVideoItemBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HtmlVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings(){
        synchronized(this){
            this.mDirtyFlags = 0;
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
            // 0x1 is the only flag used; it keeps hasPendingBindings true until executeBindings
            // resets it to 0.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }
}

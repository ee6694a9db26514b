/*
 * Binding for a layout with a tab bar and a ViewPager2 that has no variables or observed values;
 * it only locates the root, tab layout and pager. The flag handling still answers the library's
 * pending-binding checks: invalidateAll sets one bit and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ua.wl.lviv_croissants.R;

public class TabPagerBindingImpl extends ViewPagerTabsBinding2 {

    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // The tab layout and pager are found by id into slots 1 and 2; the root is slot 0.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.tab_layout, 1);
        SPARSE_VIEWS.put(R.id.view_pager, 2);
    }

    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, SPARSE_VIEWS));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TabLayout) bindings[1], (ViewPager2) bindings[2]);

        this.rootLayout = (LinearLayoutCompat) bindings[0];

        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

}

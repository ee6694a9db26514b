/*
 * Binds a layout that holds a tab strip and a page container. The constructor maps the container,
 * the TabLayout and the ViewPager2 into slots and passes the last two to the superclass. No values
 * are bound, so executeBindings only clears the dirty flag, and invalidation merely schedules an
 * empty pass.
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

public class ViewPagerTabsBinding extends TabPagerBinding {

    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat tabsContainer;
    public long dirtyFlags = -1L;

    public ViewPagerTabsBinding(DataBindingComponent bindingComponent, View view) {
        // Uses three slots; the tab layout and pager are located by id through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        tabsContainer = (LinearLayoutCompat) bindings[0];
        tabsContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // static initializer
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and discarded because there are no views to update.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
    public boolean setVariable(int variableId, Object boundValue) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }
}

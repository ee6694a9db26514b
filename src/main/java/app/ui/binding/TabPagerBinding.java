/*
 * Declares a tab strip and a ViewPager2 pager for a tabbed layout. The constructor fixes both as
 * public final fields, and this class adds no variables or binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}

/*
 * Abstract base binding that exposes a layout's TabLayout and ViewPager2 as final fields; a
 * subclass locates the two views and passes them to the constructor, which stores them for
 * callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding2 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ViewPagerTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

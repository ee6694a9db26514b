/*
 * Holds direct references to the onboarding pager screen's image, button, pager and tab strip, and
 * inflates that layout through the base class. The constructor only stores the four views it is
 * handed, so callers must pass them in the order image, button, pager, tabs.
 */
package ua.com.wl.dlp.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ua.wl.lviv_croissants.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOnboardingViewPagerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatImageView imageView;
    public final MaterialButton button;
    public final ViewPager2 onboardingViewPager;
    public final TabLayout tabLayoutPager;

    public FragmentOnboardingViewPagerBinding(DataBindingComponent bindingComponent, View root
        , AppCompatImageView imageView, MaterialButton button, ViewPager2 viewPager
        , TabLayout tabLayout) {
        // Zero local fields, so no observable objects are tracked for this layout.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.button = button;
        this.onboardingViewPager = viewPager;
        this.tabLayoutPager = tabLayout;
    }


    public static FragmentOnboardingViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, so this inflation uses no custom component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_view_pager, root, attachToRoot, null);
    }
}

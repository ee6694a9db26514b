/*
 * Abstract binding for the rubrics screen that holds twelve views, plus a view model slot. Several
 * views come in pairs with an Alt twin: two motion layouts, two Compose hosts, two linear layouts
 * and two cards. The rest are a frame, a text view, a tab strip and a pager. Its only logic is the
 * constructor, which copies each view argument into the field of the same name and passes six
 * local fields to the base class.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

public abstract class FragmentRubricsBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final MaterialCardView cardView;
    public final LinearLayoutCompat linearLayout;
    public final MaterialTextView textView;
    public final MotionLayout motionLayout;
    public final MotionLayout motionLayoutAlt;
    public final ComposeView composeView;
    public final LinearLayoutCompat linearLayoutAlt;
    public final ComposeView composeViewAlt;
    public final MaterialCardView cardViewAlt;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public RubricsFragmentVM mViewModel;

    /**
     * Arguments are positional and several share a type, so swapping, for example, motionLayout
     * and motionLayoutAlt still compiles but binds the wrong view to each field.
     */
    public FragmentRubricsBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout frameLayout, MaterialCardView cardView, LinearLayoutCompat linearLayout
        , MaterialTextView textView, MotionLayout motionLayout, MotionLayout motionLayoutAlt
        , ComposeView composeView, LinearLayoutCompat linearLayoutAlt, ComposeView composeViewAlt
        , MaterialCardView cardViewAlt, TabLayout tabLayout, ViewPager2 viewPager
    ) {
        super(bindingComponent, root, 6);
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.motionLayout = motionLayout;
        this.motionLayoutAlt = motionLayoutAlt;
        this.composeView = composeView;
        this.linearLayoutAlt = linearLayoutAlt;
        this.composeViewAlt = composeViewAlt;
        this.cardViewAlt = cardViewAlt;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

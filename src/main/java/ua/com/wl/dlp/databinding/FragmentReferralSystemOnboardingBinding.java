/*
 * Abstract referral onboarding binding that adds no views or variables and hands its constructor
 * arguments straight to the base class.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentReferralSystemOnboardingBinding extends ViewDataBinding {

    public FragmentReferralSystemOnboardingBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}

/*
 * Inflates a static onboarding page that holds no state and no logic.
 */
package ua.com.wl.presentation.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ua.wl.lviv_croissants.R

/**
 * Onboarding page about promotions, shown in place of the menu page for retail businesses.
 */
class PromotionsOnboardingFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_promotions_onboarding, container, false)
}

/*
 * Inflates the last static onboarding page, with no state or logic of its own.
 */
package ua.com.wl.presentation.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ua.wl.lviv_croissants.R

/**
 * Last onboarding page, about push notifications.
 */
class PushOnboardingFragment : Fragment() {

    /**
     * The view is not attached here, because the fragment manager adds it to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_push_onboarding, container, false)
}

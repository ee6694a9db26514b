/*
 * Handles the continue button on the personal info screen: it runs the profile update when the
 * network is available, and otherwise shows a network error.
 */
package ua.com.wl.presentation.views.binding

import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.isAvailable
import app.ui.ext.setClickableAndFocusable
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragmentVM

fun MaterialButton.setHandleBtnContinue(fragment: PersonalInfoFragment) {
    if (fragment.getNetworkStatusLiveDataForComponent().isAvailable()) {
        // invokeOnCompletion re-enables the button when the update finishes, fails or is
        // cancelled.
        fragment.viewLifecycleScope.launch {
            (fragment.viewModel as PersonalInfoFragmentVM?)?.updateProfile()
        }.invokeOnCompletion { setClickableAndFocusable(true) }
    } else {
        fragment.showNetworkError()
        setClickableAndFocusable(true)
    }
}

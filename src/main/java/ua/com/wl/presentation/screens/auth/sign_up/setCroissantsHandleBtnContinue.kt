package ua.com.wl.presentation.screens.auth.sign_up

import app.coroutines.showToast
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.isAvailable
import app.ui.ext.setClickableAndFocusable
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.google.android.material.button.MaterialButton
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment

/**
 * Requires a non-blank full name and a non-blank family name; either missing shows the same toast
 * and returns without re-enabling the button.
 */
suspend fun MaterialButton.setCroissantsHandleBtnContinue(fragment: PersonalInfoFragment)  {
    fragment.viewModel?.fullName?.value?.trim()?.takeIf { it.isNotEmpty() }?.also {
        fragment.viewModel?.familyName?.value?.trim()?.takeIf { it.isNotEmpty() }?.also {
            if (fragment.getNetworkStatusLiveDataForComponent().isAvailable()) {
                val job = fragment.viewLifecycleScope.launch { fragment.viewModel?.updateProfile() }
                // Re-enables the button when the update job ends, whether it succeeds, fails or is
                // cancelled with the view lifecycle.
                job.invokeOnCompletion { this@setCroissantsHandleBtnContinue.setClickableAndFocusable(true) }
            } else {
                fragment.showNetworkError()
                // Offline path re-enables at once since no job is started.
                setClickableAndFocusable(true)
            }
        } ?: run {
            // The returned toast is stored so the next call can pass it to showToast again.
            fragment.networkErrorToast = context.getString(R.string.sign_up_alert_message_input_name_and_family_name)
                .let { showToast(fragment.networkErrorToast, fragment.requireContext(), it) }
            return
        }
    } ?: kotlin.run {
        fragment.networkErrorToast = context.getString(R.string.sign_up_alert_message_input_name_and_family_name)
            .let { showToast(fragment.networkErrorToast, fragment.requireContext(), it) }
        return
    }
}

/*
 * Calls the matching fragment method for each profile-update state. Retrying calls the same view
 * model method again, and its new states arrive back here.
 */
package app.shared.core.presentation.screens.auth.personalinfo

import androidx.lifecycle.Observer
import app.promotion.state.ResultState
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment

/**
 * Follows the profile update: a wait dialog while it runs, an error dialog with a retry when it
 * fails, and once it is saved the consumer sync that leads on.
 */
class PersonalInfoObserver(val fragment: PersonalInfoFragment) : Observer<ResultState<Unit>> {

    override fun onChanged(value: ResultState<Unit>) {
        // Empty is the state that shows the wait dialog, and Idle hides it. Any state not listed
        // here is ignored.
        when (value) {
            is ResultState.Idle -> fragment.dismissWaitDialog()
            is ResultState.Empty -> fragment.showWaitDialog()
            is ResultState.Success -> fragment.enqueueConsumerSync()
            is ResultState.Error -> fragment.showErrorDialog(
                value.getErrorMessage(fragment.requireContext()),
                fragment.getString(R.string.action_close),
                fragment.getString(R.string.action_retry)
            ) {
                // Launched in the view lifecycle scope, so the retry ends with the view. With no
                // view model, the retry does nothing.
                fragment.viewLifecycleScope.launch { fragment.viewModel?.updateProfile() }
            }
            else -> Unit
        }
    }
}

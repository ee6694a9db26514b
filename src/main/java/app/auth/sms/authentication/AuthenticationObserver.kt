/*
 * Observer that turns each ResultState of the phone check into a dialog on the fragment or a
 * navigation step. Idle, Empty and Error each dismiss the fragment's current dialog first, and
 * Empty and Error then store the new one in fragment.dialog so the next state can dismiss it.
 * Success does not touch the dialog. It reads the AuthNavigation in value.data to choose the
 * destination and its bundle arguments.
 */
package app.auth.sms.authentication

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.coroutines.showMessageDialog
import app.coroutines.showProgressDialog
import app.promotion.state.ResultState
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import com.ua.wl.lviv_croissants.R
import shared.app.core.presentation.screens.auth.AuthNavigation
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragment

/**
 * Follows the phone check: a wait dialog while it runs, an error dialog when it fails, and on
 * success the code screen of sign in or of sign up.
 */
class AuthenticationObserver(val fragment: AuthenticationFragment) : Observer<ResultState<AuthNavigation>> {

    override fun onChanged(value: ResultState<AuthNavigation>) {
        when (value) {
            is ResultState.Idle -> fragment.dismissDialog()
            is ResultState.Empty -> {
                // Dismissed before fragment.dialog is overwritten, so the previous dialog does not
                // stay on screen without a reference.
                fragment.dismissDialog()
                fragment.dialog = showProgressDialog(
                    fragment.requireContext(),
                    message = fragment.getString(R.string.alert_wait)
                )
            }
            is ResultState.Error -> {
                // Same order as for Empty: close the old dialog, then keep the error dialog in
                // fragment.dialog.
                fragment.dismissDialog()
                fragment.dialog = showMessageDialog(
                    fragment.requireContext(),
                    title = fragment.getString(R.string.alert_error),
                    message = value.getErrorMessage(fragment.requireContext()),
                    positiveText = fragment.getString(R.string.action_close)
                )
            }
            is ResultState.Success -> {
                // If this returns null, both navigate calls are skipped through ?. and the success
                // is dropped silently.
                val navController = fragment.findNavControllerForDestination(R.id.authenticationFragment)
                // SignIn passes auth_way and phone_number to R.id.signIn. SignUp passes
                // phone_number and registration_way to R.id.signUp, and registration_way is null
                // when registrationWay is null. Any other AuthNavigation subtype does nothing.
                when (val navigation = value.data) {
                    is AuthNavigation.SignIn -> navController?.navigate(
                        R.id.signIn,
                        bundleOf("auth_way" to navigation.authWay.value, "phone_number" to navigation.phoneNumber)
                    )
                    is AuthNavigation.SignUp -> navController?.navigate(
                        R.id.signUp,
                        bundleOf("phone_number" to navigation.phoneNumber, "registration_way" to navigation.registrationWay?.value)
                    )
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}

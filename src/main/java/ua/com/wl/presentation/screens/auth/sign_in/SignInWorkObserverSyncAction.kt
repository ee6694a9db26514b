package ua.com.wl.presentation.screens.auth.sign_in

import app.auth.signin.SignInWorkObserver
import com.afollestad.materialdialogs.MaterialDialog as AlertDialog

/**
 * Dialog button action that reruns the consumer sync, used to retry it from an error dialog.
 */
internal class SignInWorkObserverSyncAction(
    private val observer: SignInWorkObserver<*>
) : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        observer.fragment.syncConsumers()
    }
}

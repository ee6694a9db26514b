/*
 * Dialog button callback that, when invoked, calls the observer's fragment's syncConsumers, which
 * enqueues a fresh consumer-sync work request.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import app.auth.signin.SignInWorkObserver
import com.afollestad.materialdialogs.MaterialDialog

internal class SignInWorkObserverSyncAction(
    private val observer: SignInWorkObserver<*>
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        observer.fragment.syncConsumers()
    }
}

/*
 * Holds a dialog callback that, when run with the dialog, asks the observer's fragment to enqueue
 * the consumer sync work again.
 */
package ua.com.wl.presentation.screens.auth.personal_info

import app.shared.core.presentation.screens.auth.personalinfo.WorkInfoObserver
import com.afollestad.materialdialogs.MaterialDialog

class ObserveWorkerCallback(val observer: WorkInfoObserver) : (MaterialDialog) -> Unit {
    override operator fun invoke(dialog: MaterialDialog) {
        observer.fragment.enqueueConsumerSync()
    }
}

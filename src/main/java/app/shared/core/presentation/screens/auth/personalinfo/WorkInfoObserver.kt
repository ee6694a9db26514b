/*
 * Watches the consumer sync work. A running state shows the wait dialog and any finished state
 * hides it. Success replaces the task with the main screen, and a failure with a message offers a
 * retry through ObserveWorkerCallback.
 */
package app.shared.core.presentation.screens.auth.personalinfo

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.work.getErrorMessage
import ua.com.wl.core.extensions.work.isFailed
import ua.com.wl.core.extensions.work.isSucceeded
import ua.com.wl.presentation.screens.auth.personal_info.ObserveWorkerCallback
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment
import ua.com.wl.presentation.screens.main.MainActivity

/**
 * Follows the consumer sync started after the profile is saved: once it succeeds the main screen
 * opens in place of the sign-up screens; a failure offers to run it again.
 */
class WorkInfoObserver(val fragment: PersonalInfoFragment) : Observer<WorkInfo?> {

    override fun onChanged(value: WorkInfo?) {
        val workInfo = value ?: return
        // Runs before the when, so the dialog is also hidden for finished states that no branch
        // handles, such as cancelled.
        if (workInfo.state.isFinished) fragment.dismissWaitDialog()
        when {
            workInfo.state == WorkInfo.State.RUNNING -> fragment.showWaitDialog()
            workInfo.isSucceeded() -> {
                val activity = fragment.activity ?: return
                // finishAffinity closes this activity and the ones below it in the task before
                // MainActivity starts, so Back does not return to sign-up.
                activity.finishAffinity()
                fragment.startActivity(Intent(activity, MainActivity::class.java))
            }
            // No dialog appears when the failed work carries no message.
            workInfo.isFailed() -> workInfo.getErrorMessage()?.let { message ->
                fragment.showErrorDialog(
                    message,
                    fragment.getString(R.string.action_close),
                    fragment.getString(R.string.action_retry),
                    ObserveWorkerCallback(this)
                )
            }
        }
    }
}

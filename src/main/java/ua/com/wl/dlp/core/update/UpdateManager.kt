/*
 * Drives Play in-app updates for one activity as a lifecycle observer. When the owner is created,
 * it subscribes to install-state changes for as long as the owner's lifecycle scope lives. A
 * pending download becomes a short snackbar and a finished download becomes a persistent install
 * prompt. Once the owner is started, it asks Play for update info and, if an update is offered,
 * shows a snackbar whose action starts the update flow with the resolved type. checkForUpdate is a
 * separate one-shot query that reports through a callback.
 */
package ua.com.wl.dlp.core.update

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ua.com.wl.core.extensions.coroutines.await
import app.ui.click.ActionClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private const val TAG = "UpdateManager"

internal class UpdateManager(
    val activity: Activity,
    val updateManager: AppUpdateManager,
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Snackbars go to the tagged main container when present, else to the content view
        val rootView = activity.findViewById<View>(android.R.id.content)!!.let { view ->
            view.findViewWithTag<View>("main_container") ?: view
        }

        // Install state updates, listened to while the flow is collected
        callbackFlow<InstallState> {
            // The listener pushes each state the manager reports into this flow's channel.
            val installStateUpdatedListener = InstallStateListener(this)
            updateManager.registerListener(installStateUpdatedListener)

            // Suspends until collection is cancelled, which happens when the owner's lifecycle
            // scope ends, then unregisters so the manager stops holding the listener.
            awaitClose { updateManager.unregisterListener(installStateUpdatedListener) }
        }
            .map { it.installStatus() }
            .distinctUntilChanged()
            .onEach { installStatus ->
                Log.v(TAG, "InstallStatus: $installStatus")

                // Only status changes reach here because of distinctUntilChanged. A run of
                // DOWNLOADING updates emits once and is ignored. PENDING shows the short
                // downloading notice and DOWNLOADED shows the install prompt.
                when (installStatus) {
                    InstallStatus.PENDING -> showProgress(rootView)
                    InstallStatus.DOWNLOADED -> showUpdateDownloaded(rootView)
                    else -> {}
                }
            }
            .launchIn(owner.lifecycleScope)

        // The block suspends while the owner is below STARTED, so the query runs only once the
        // owner is visible.
        owner.lifecycleScope.launchWhenStarted {
            val updateInfo = try {
                updateManager.appUpdateInfo.await()
            } catch (t: Throwable) {
                Log.w(TAG, t)
                return@launchWhenStarted
            }

            val updateAvailability = updateInfo.updateAvailability()
            Log.v(TAG, "updateAvailability: $updateAvailability")

            when (updateAvailability) {
                // For an update already under way from an earlier start, the install prompt is
                // shown again only if its download has finished; other statuses are left to the
                // install-state flow above.
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                    when (updateInfo.installStatus()) {
                        InstallStatus.DOWNLOADED -> showUpdateDownloaded(rootView)
                    }
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    val pm = activity.packageManager
                    val pi = pm.getPackageInfo(activity.packageName, 0)
                    val version = pi.versionName.orEmpty()

                    val updateType = resolveUpdateType(version, updateInfo)
                    Log.v(TAG, "updateType: $updateType")
                    // Neither immediate nor flexible is allowed, so no update is offered.
                    if (updateType == -1) {
                        return@launchWhenStarted
                    }

                    val snackbar = Snackbar
                        .make(
                            rootView,
                            rootView.context.getString(R.string.dlp_in_app_update_new_version_is_available),
                            Snackbar.LENGTH_INDEFINITE
                        )
                        .setAction(
                            rootView.context.getString(R.string.dlp_in_app_update_action),
                            ActionClickListener {
                                // The options carry the same type that was resolved for this
                                // snackbar. The outcome is not awaited here, and later install
                                // statuses arrive through the flow above.
                                updateManager.startUpdateFlow(
                                    updateInfo,
                                    activity,
                                    AppUpdateOptions.defaultOptions(updateType)
                                )
                            }
                        )

                    snackbar.show()
                }
            }
        }

    }

    /**
     * Asks Play once whether a newer version can be installed; onReady(true) is called only when an
     * update is available or already downloaded (the card screen then shows its update banner).
     */
    fun checkForUpdate(onReady: (Boolean) -> Unit) {
        // Only the success path is handled and onReady is never called with false, so a failed
        // request or a missing update leaves the callback uncalled.
        updateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                info.installStatus() == InstallStatus.DOWNLOADED
            ) onReady(true)
        }
    }

    // Prefers an immediate update, then a flexible one; -1 when neither is allowed
    private fun resolveUpdateType(version: String, updateInfo: AppUpdateInfo): Int = when {
        updateInfo.isUpdateTypeAllowed(
            AppUpdateOptions.defaultOptions(
                AppUpdateType.IMMEDIATE
            )
        ) -> AppUpdateType.IMMEDIATE
        updateInfo.isUpdateTypeAllowed(
            AppUpdateOptions.defaultOptions(
                AppUpdateType.FLEXIBLE
            )
        ) -> AppUpdateType.FLEXIBLE
        else -> -1
    }

    private fun showUpdateDownloaded(view: View) {
        val snackbar = Snackbar
            .make(
                view,
                view.context.getString(R.string.dlp_in_app_update_ready_to_install),
                Snackbar.LENGTH_INDEFINITE
            )
            .setAction(
                view.context.getString(R.string.dlp_in_app_update_ready_to_install_button),
                ActionClickListener {
                    // Asks Play to install the downloaded update, which restarts the app.
                    updateManager.completeUpdate()
                }
            )

        snackbar.show()
    }

    private fun showProgress(view: View) {
        // A notice only, with no action and a short duration, since PENDING soon gives way to
        // later statuses.
        val snackbar = Snackbar
            .make(
                view,
                view.context.getString(R.string.dlp_in_app_update_downloading),
                Snackbar.LENGTH_SHORT
            )

        snackbar.show()
    }

}

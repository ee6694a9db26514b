/*
 * Adapts the activity result launcher to a plain (IntentSenderRequest) -> Unit, so it can be
 * passed as the launcher for checkLocationSettings. Invoking it launches the request.
 */
package ua.com.wl.presentation.screens.shop

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

internal class ShopLocationSettingLauncher(
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) : (IntentSenderRequest) -> Unit {
    override fun invoke(request: IntentSenderRequest) {
        launcher.launch(request)
    }
}

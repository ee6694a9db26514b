/*
 * Decides whether to get the device location before the shop is loaded. If location permission is
 * missing, or a location is already stored, it calls loadShop straight away. Otherwise it asks the
 * client for a position when GPS is on, or checks the location settings when GPS is off. The
 * callbacks are passed wrapped in the small ShopLocation classes.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ua.com.wl.data.system.LocationClient

internal suspend fun shopLocationEffect(
    loadShop: () -> Unit,
    context: Context,
    permissionState: MutableState<Boolean>,
    location: State<String>,
    isGpsEnabled: MutableState<Boolean>,
    client: MutableState<LocationClient>,
    viewModel: ShopFragmentVM,
    settingResultRequest: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) {
    if (permissionState.value) {
        with(location.value) {
            // An empty string counts as no location yet.
            if (this.isNullOrEmpty()) {
                if (isGpsEnabled.value) {
                    client.value.getLocation(
                        onFailure = ShopLocationOnFailure(loadShop),
                        onSuccess = ShopLocationOnSuccess(viewModel)
                    )
                } else {
                    client.value.checkLocationSettings(
                        context = context,
                        onFailure = ShopLocationLoadShop(loadShop),
                        launcher = ShopLocationSettingLauncher(settingResultRequest)
                    )
                }
            } else loadShop()
        }
    } else loadShop()
}

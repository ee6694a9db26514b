/*
 * Handles the result of the location settings request. RESULT_OK marks GPS as enabled, and any
 * other result code, cancellation included, calls loadShop instead.
 */
package ua.com.wl.presentation.screens.shop

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

internal class ShopLocationSettingResult(
    private val loadShop: () -> Unit,
    private val isGpsEnabled: MutableState<Boolean>
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) isGpsEnabled.value = true
        else loadShop()
    }
}

/*
 * Each call returns a new mutable state set to what hasPermissions reports for locationPermissions
 * in the given context. A state that was already returned does not follow later changes to
 * permissions.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ua.com.wl.utils.hasPermissions
import ua.com.wl.utils.locationPermissions

internal class ShopLocationPermissionState(
    private val context: Context
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(
            hasPermissions(
                context = context,
                permissions = locationPermissions
            )
        )
    }
}

/*
 * Stores UpdateApp's modifier and non-null UpdateManager so the call can be passed as a value and
 * invoked like a composable.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.com.wl.dlp.core.update.UpdateManager

internal class UpdateAppLambda(
    private val modifier: Modifier,
    private val updateManager: UpdateManager,
) {
    @Composable
    operator fun invoke() = UpdateApp(modifier, updateManager)
}

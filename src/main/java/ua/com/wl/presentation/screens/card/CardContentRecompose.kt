/*
 * Wraps CardContent as a stored composable lambda that renders it with the barcode settings,
 * profile and preferences captured at construction. Callers can then pass the card UI wherever a
 * @Composable () -> Unit is expected. Nothing is recomputed between calls, so a change in profile
 * or format needs a new instance.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.data.properties.Configurator
import app.profile2.Profile

internal class CardContentRecompose(
    private val modifier: Modifier,
    private val barcodeFormat: Configurator.BarcodeFormat,
    private val isShowBarcodeCode: Boolean,
    private val isStaticBarcode: Boolean,
    private val profile: Profile?,
    private val appPreferences: AppPreferences,
    private val backgroundContent: @Composable BoxScope.() -> Unit,
    private val openBarcodeDialog: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // backgroundContent goes in as updateContent and openBarcodeDialog as onRefreshCallback,
        // so CardContent's refresh callback opens the barcode dialog.
        CardContent(
            modifier = modifier,
            format = barcodeFormat,
            isShowBarcode = isShowBarcodeCode,
            isStaticBarcode = isStaticBarcode,
            profile = profile,
            preferences = appPreferences,
            updateContent = backgroundContent,
            onRefreshCallback = openBarcodeDialog
        )
    }
}

/*
 * Renders ConsumerBlockedScreen as a stored composable lambda, forwarding the modifier and the
 * nullable business info and profile captured at construction. It lets the blocked-consumer screen
 * be passed where a @Composable () -> Unit is expected.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.profile2.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs

internal class ConsumerBlockedScreenRecompose(
    private val modifier: Modifier,
    private val businessInfo: BusinessInfoPrefs?,
    private val profile: Profile?,
    private val appVersion: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConsumerBlockedScreen(
            modifier = modifier,
            businessInfoPrefs = businessInfo,
            consumerProfile = profile,
            consumerImage = appVersion
        )
    }
}

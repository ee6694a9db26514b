/*
 * Handles a pull-to-refresh. It raises the refreshing flag, gives holiday feedback when holidays
 * are on, asks the view model to retry and then clears the flag.
 */
package ua.com.wl.presentation.screens.card

import android.content.Context

import androidx.compose.runtime.MutableState

import ua.com.wl.data.system.SoundHelper

internal class PullRefreshAction(
    private val viewModel: CardFragmentVM,
    private val refreshing: MutableState<Boolean>,
    private val isHolidays: Boolean,
    private val context: Context,
    private val isPlaying: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        refreshing.value = true
        if (isHolidays) {
            // On each holiday pull the play flag flips, false to true and then back to false,
            // along with a 50 ms vibration.
            isPlaying.value = !isPlaying.value
            SoundHelper.vibrate(context, 50L)
        }
        viewModel.retry()
        refreshing.value = false
    }
}

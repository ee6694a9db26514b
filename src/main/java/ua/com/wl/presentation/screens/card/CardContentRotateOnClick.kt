/*
 * Each call subtracts 180 from the shared float state, so two calls move it by −360 in total.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.MutableFloatState

internal class CardContentRotateOnClick(
    private val state: MutableFloatState,
) : () -> Unit {

    override fun invoke() {
        state.floatValue -= 180f
    }
}

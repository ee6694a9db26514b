/*
 * Subtracts 180 from the given float state on every invocation; for example, 0 becomes −180.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.MutableFloatState

internal class CardContentRotateOnClickAlt(
    private val state: MutableFloatState,
) : () -> Unit {

    override fun invoke() {
        state.floatValue -= 180f
    }
}

/*
 * Stores ContactItem's arguments so the call can be passed around as a value and invoked like a
 * composable.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ContactItemLambda(
    private val modifier: Modifier,
    private val drawableId: Int,
    private val stringId: Int,
    private val action: () -> Unit,
) {
    @Composable
    operator fun invoke() = ContactItem(modifier, drawableId, stringId, action)
}

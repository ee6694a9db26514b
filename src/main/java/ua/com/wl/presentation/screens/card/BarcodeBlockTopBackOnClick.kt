/*
 * Forwards each call to the wrapped onClick callback, adding no logic of its own.
 */
package ua.com.wl.presentation.screens.card

class BarcodeBlockTopBackOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() = onClick.invoke()
}

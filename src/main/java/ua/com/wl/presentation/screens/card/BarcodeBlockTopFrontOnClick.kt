/*
 * Forwards each call to the wrapped onClick callback with no added behaviour.
 */
package ua.com.wl.presentation.screens.card

class BarcodeBlockTopFrontOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() = onClick.invoke()
}

/*
 * Forwards a sign-out request to the card view model when invoked.
 */
package ua.com.wl.presentation.screens.card

internal class SignOutAction(
    private val viewModel: CardFragmentVM
) : () -> Unit {
    override fun invoke() {
        viewModel.signOut()
    }
}

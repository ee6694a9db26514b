/*
 * Dismiss callback for the next-rank warning that clears the showRanksInfo flag held in the view
 * model.
 */
package ua.com.wl.presentation.screens.ranks

class RanksScreenDismissWarning(
    private val viewModel: RanksFragmentVM
): () -> Unit {

    override operator fun invoke() {
        // ------------------ reset the state in VM -------------------
        viewModel.showRanksInfo.value = false
    }
}

/*
 * Streams the view model's offers flow into the fragment's offers adapter.
 */
package app.promotion.screen

import kotlinx.coroutines.flow.collectLatest

suspend fun PromotionStateObserver<*>.offers() {
    fragment.viewModel?.offers?.collectLatest {
        fragment.offersAdapter.submitData(it)
    }
}

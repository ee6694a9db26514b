package app.promotion.screen

import kotlinx.coroutines.flow.collectLatest

private suspend fun PromotionStateObserver.offers() {
    // collectLatest drops an in-flight submit when a newer page stream arrives; a null view model
    // means nothing is collected.
    fragment._viewModel?.offersData?.collectLatest {
        fragment.offersAdapter.submitData(it)
    }
}

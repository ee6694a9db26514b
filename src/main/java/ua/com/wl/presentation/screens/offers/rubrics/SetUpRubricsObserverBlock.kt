package ua.com.wl.presentation.screens.offers.rubrics

import app.offers.OffersRubricResponse

// Loads the current shop and fills the pager with the received rubrics
suspend fun setUpRubricsObserverBlock(
    viewModel: RubricsFragmentVM,
    loader: SetUpRubricsLoader,
    rubrics: List<OffersRubricResponse>
) {
    // Throws if there is no current shop.
    val shop = viewModel.getCurrentShop()!!
    loader(shop.id, rubrics)
}

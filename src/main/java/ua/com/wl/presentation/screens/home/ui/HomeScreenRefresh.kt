/*
 * Runs the home screen's pull-to-refresh. It raises the refreshing flag and asks the view model to
 * reload its top and local data. It then requests a refresh of the news, novelties, promotions,
 * cashback, discount and coupon lists, and lowers the flag.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import ua.com.wl.dlp.data.api.responses.coupon.CouponResponse
import ua.com.wl.dlp.data.api.responses.news.BaseArticleResponse
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.presentation.screens.home.HomeFragmentVM
import ua.com.wl.presentation.screens.home.ui.novelties.HomeOffersNoveltiesAdapter

class HomeScreenRefresh(
    private val viewModel: HomeFragmentVM,
    private val newsPagingData: LazyPagingItems<BaseArticleResponse>,
    private val noveltiesAdapter: HomeOffersNoveltiesAdapter,
    private val promotionsPagingData: LazyPagingItems<PromotionResponse>,
    private val cashBackPromosPagingData: LazyPagingItems<PromotionResponse>,
    private val discountPromosPagingData: LazyPagingItems<PromotionResponse>,
    private val couponsPagingData: LazyPagingItems<CouponResponse>,
    private val refreshing: MutableState<Boolean>,

): () -> Unit {

    override fun invoke() {
        // Set before any reload is requested so the indicator shows while the calls run.
        refreshing.value = true
        viewModel.refreshTopData()
        viewModel.refreshLocalData()
        newsPagingData.refresh()
        noveltiesAdapter.refresh()
        promotionsPagingData.refresh()
        cashBackPromosPagingData.refresh()
        discountPromosPagingData.refresh()
        couponsPagingData.refresh()
        // Cleared in the same call once every refresh has been requested; this method does not
        // wait for any load to finish.
        refreshing.value = false
    }

}

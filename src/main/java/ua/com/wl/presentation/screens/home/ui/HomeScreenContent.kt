package ua.com.wl.presentation.screens.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.properties.Template
import ua.com.wl.dlp.data.api.responses.coupon.CouponResponse
import ua.com.wl.dlp.data.api.responses.news.BaseArticleResponse
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.screens.home.HomeFragmentDirections
import ua.com.wl.presentation.screens.home.HomeFragmentVM
import ua.com.wl.presentation.screens.home.ui.novelties.HomeOffersNoveltiesAdapter
import ua.com.wl.presentation.screens.home.ui.novelties.OffersNoveltiesRecyclerViewBlock

/**
 * Renders the home feed blocks in a fixed top-to-bottom order: news, novelties, general
 * promotions, cashback, discounts, coupons. A null navController leaves every block visible but
 * makes its clicks do nothing.
 */
class HomeScreenContent(
    private val newsPagingData: LazyPagingItems<BaseArticleResponse>,
    private val noveltiesAdapter: HomeOffersNoveltiesAdapter,
    private val promotionsPagingData: LazyPagingItems<PromotionResponse>,
    private val cashBackPromosPagingData: LazyPagingItems<PromotionResponse>,
    private val discountPromosPagingData: LazyPagingItems<PromotionResponse>,
    private val configurator: Configurator,
    private val couponsPagingData: LazyPagingItems<CouponResponse>,
    private val navController: NavController?,
    private val shop: State<Shop?>,
    private val viewModel: HomeFragmentVM
) {

    @Composable
    operator fun invoke() {
        NewsFeedBlock(
            newsPagingData = newsPagingData,
            onArticleClick = articleClick(navController),
            onMoreClick = newsMoreClick(navController),
        )
        // The novelties block is left out entirely while its adapter holds no items, so an empty
        // list shows no title or "more" link.
        if (noveltiesAdapter.itemCount > 0) {
            OffersNoveltiesRecyclerViewBlock(
                adapter = noveltiesAdapter,
                onMoreClick = noveltiesMoreClick(navController)
            )
        }
        PromotionsBlock(
            titleResId = R.string.PROMO,
            promotionsPagingData = promotionsPagingData,
            onPromotionClick = promotionClick(navController, shop),
            onMoreClick = {
                navController?.navigate(
                    HomeFragmentDirections.promotions(viewModel.promotionsFilter.value)
                )
            }
        )
        // When no shop is selected, promotion clicks pass 0L as the shop id instead of failing.
        PromotionsBlock(
            titleResId = R.string.CASHBACK_PROMOTIONS,
            promotionsPagingData = cashBackPromosPagingData,
            onPromotionClick = {
                navController?.navigate(
                    HomeFragmentDirections.promotion(it.id, shop.value?.id ?: 0L)
                )
            },
            onMoreClick = {
                navController?.navigate(
                    if (configurator.template == Template.RETAIL) {
                        HomeFragmentDirections.overallPromotions(viewModel.cashBackFilter.value, false)
                    } else {
                        HomeFragmentDirections.promotions(viewModel.promotionsFilter.value)
                    }
                )
            }
        )
        PromotionsBlock(
            titleResId = R.string.DISCOUNT_PROMOTIONS,
            promotionsPagingData = discountPromosPagingData,
            onPromotionClick = {
                navController?.navigate(
                    HomeFragmentDirections.promotion(it.id, shop.value?.id ?: 0L)
                )
            },
            onMoreClick = {
                navController?.navigate(
                    if (configurator.template == Template.RETAIL) {
                        HomeFragmentDirections.overallPromotions(viewModel.discountFilter.value, true)
                    } else {
                        HomeFragmentDirections.promotions(viewModel.promotionsFilter.value)
                    }
                )
            }
        )
        CouponsBlock(
            couponsBlockType = configurator.couponsType,
            couponsPagingData = couponsPagingData,
            onCouponClick = couponClick(navController),
            onMoreClick = couponsMoreClick(navController)
        )
    }
}

/*
 * Composes the home feed from paged news, novelties, three promotion lists and coupons, in a fixed
 * order: news, novelties, then general, cashback and discount promotions, then coupons.
 * HomeScreenContent holds the data sources and wires each block to navigation lambdas, built
 * either by the top-level click helpers or inline. Every lambda navigates through a nullable
 * controller, so with no controller a click does nothing. Shop state and view-model filters are
 * read when a click fires, not when the feed is composed, so they follow later changes.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.runtime.Composable
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.material3.Card
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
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
 * Holds the inputs of one home screen composition; the shop State and view model are kept so that
 * each click lambda reads their values at click time.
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
            navigateToDetail = articleClick(navController),
            showAll = newsMoreClick(navController),
        )
        // The novelties block, header included, is only composed while the adapter reports at
        // least one item when this runs.
        if (noveltiesAdapter.itemCount > 0) {
            OffersNoveltiesRecyclerViewBlock(
                noveltiesAdapter = noveltiesAdapter,
                showAll = noveltiesMoreClick(navController)
            )
        }
        // Show-all passes the promotions filter value read at click time to the general promotions
        // list.
        PromotionsBlock(
            titleRes = R.string.PROMO,
            pagingData = promotionsPagingData,
            navigateToDetail = promotionClick(navController, shop),
            showAll = {
                navController?.navigate(
                    HomeFragmentDirections.promotions(viewModel.promotionsFilter.value)
                )
            }
        )
        // The cashback and discount blocks differ only in title, data and the retail-template
        // show-all target; their detail clicks open the same promotion route as the general block.
        PromotionsBlock(
            titleRes = R.string.CASHBACK_PROMOTIONS,
            pagingData = cashBackPromosPagingData,
            navigateToDetail = {
                navController?.navigate(
                    HomeFragmentDirections.promotion(it.id, shop.value?.id ?: 0L)
                )
            },
            showAll = {
                navController?.navigate(
                    if (configurator.template == Template.RETAIL) {
                        // The retail route gets the cashback filter and false; the discount block
                        // passes its own filter and true.
                        HomeFragmentDirections.overallPromotions(viewModel.cashBackFilter.value, false)
                    } else {
                        // Any other template falls back to the general promotions list with the
                        // general filter, so the cashback filter is not passed there.
                        HomeFragmentDirections.promotions(viewModel.promotionsFilter.value)
                    }
                )
            }
        )
        PromotionsBlock(
            titleRes = R.string.DISCOUNT_PROMOTIONS,
            pagingData = discountPromosPagingData,
            navigateToDetail = {
                navController?.navigate(
                    HomeFragmentDirections.promotion(it.id, shop.value?.id ?: 0L)
                )
            },
            showAll = {
                navController?.navigate(
                    if (configurator.template == Template.RETAIL) {
                        HomeFragmentDirections.overallPromotions(viewModel.discountFilter.value, true)
                    } else {
                        HomeFragmentDirections.promotions(viewModel.promotionsFilter.value)
                    }
                )
            }
        )
        // The coupons block decides its own visibility, unlike novelties, which are guarded here.
        CouponsBlock(
            couponsBlockType = configurator.couponsType,
            couponsPagingData = couponsPagingData,
            onCouponClick = couponClick(navController),
            showAll = couponsMoreClick(navController)
        )
    }
}

/**
 * Each helper builds a lambda that captures the nullable controller, so a null controller turns
 * the click into a no-op instead of a crash.
 */
internal fun articleClick(navController: NavController?): (BaseArticleResponse) -> Unit =
    { navController?.navigate(HomeFragmentDirections.article(it.id)) }

internal fun newsMoreClick(navController: NavController?): () -> Unit =
    { navController?.navigate(HomeFragmentDirections.newsFeed()) }

internal fun noveltiesMoreClick(navController: NavController?): () -> Unit =
    { navController?.navigate(R.id.noveltyOffersFragment) }

/**
 * Without a selected shop the promotion opens with shop id 0.
 */
internal fun promotionClick(navController: NavController?, shop: State<Shop?>): (PromotionResponse) -> Unit =
    { navController?.navigate(HomeFragmentDirections.promotion(it.id, shop.value?.id ?: 0L)) }

internal fun couponClick(navController: NavController?): (CouponResponse) -> Unit =
    { navController?.navigate(HomeFragmentDirections.coupon(it.id)) }

internal fun couponsMoreClick(navController: NavController?): () -> Unit =
    { navController?.navigate(R.id.coupons) }

/**
 * The coupons row of the home feed: a titled horizontal list, hidden while it holds no coupons.
 */
@Composable
fun CouponsBlock(
    couponsBlockType: Any?,
    couponsPagingData: LazyPagingItems<CouponResponse>,
    onCouponClick: (CouponResponse) -> Unit,
    showAll: () -> Unit
) {
    // Returning early skips the title too, so an empty coupons list leaves no header behind.
    if (couponsPagingData.itemCount <= 0) return
    ListTitle(titleRes = R.string.COUPONS, showAll = showAll)
    LazyRow(
        modifier = Modifier.padding(start = 12.dp, top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Indexing the paging items lets the paging library load further pages as the row scrolls;
        // a null entry, such as a placeholder not yet loaded, renders nothing for that slot.
        items(couponsPagingData.itemCount) { index ->
            couponsPagingData[index]?.let { coupon ->
                Card(modifier = Modifier.width(getCardWidth().dp).clickable { onCouponClick(coupon) }) {
                    // The card shows only the coupon name, and the whole card is the click target.
                    Text(text = coupon.name, modifier = Modifier.padding(16.dp), style = primaryMediumStyle())
                }
            }
        }
    }
}

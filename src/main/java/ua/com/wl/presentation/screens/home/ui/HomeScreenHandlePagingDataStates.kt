/*
 * Chooses the one view the home listing shows from the load states of several paged sources: a
 * shimmer, an empty stub, an error screen, or the given content. Template configuration and
 * business prefs decide which sources count toward the shimmer, while the empty and error checks
 * look at every source. The error branch writes whether the error is a network-connection failure
 * into isNoInternetConnection, and the content branch resets it to false. Nothing is drawn while
 * shop is null.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.properties.Template
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.utils.getApiErrorType
import ua.com.wl.presentation.compose.state_screen.findError
import ua.com.wl.presentation.compose.state_screen.hasAnyError
import ua.com.wl.presentation.compose.state_screen.isRefreshLoading
import ua.com.wl.presentation.compose.state_screen.state_list_screen.EmptyStateListScreen
import ua.com.wl.presentation.compose.state_screen.state_list_screen.ErrorStateListScreen
import ua.com.wl.presentation.screens.home.ui.novelties.HomeOffersNoveltiesAdapter
import ua.com.wl.presentation.screens.home.ui.social_projects.SocialProjectCount

/**
 * Обробка стану завантаження даних даного представлення:
 *
 * [modifier] модифікатор, що буде передано вниз по дереву View
 *
 * [isWithoutRegistration] - чи увійшов користувач без реєстрації
 *
 * [isNoInternetConnection] - чи відсутнє підключення до інтернету
 *
 * [shop] - дані про обрану компанію
 *
 * [configurator] - конфігурація підключеного шаблону
 *
 * [prefs] дані DLP
 *
 * [socialProjectCount] - стан даних про соціальні проєкти даного представлення
 *
 * [newsPagingData] дані новин/статей
 *
 * [noveltiesAdapter] адаптер до даних новинок
 *
 * [loadStates] - стан завантаження даних даного представлення
 *
 * [promotionsPagingData] дані акцій
 *
 * [cashBackPromosPagingData] дані кешбеку
 *
 * [discountPromosPagingData] дані дисконтних програм
 *
 * [couponsPagingData] дані купонів
 *
 * [content] контент лістингу
 */
@Composable
fun HomeScreenHandlePagingDataStates(
    modifier: Modifier,
    isWithoutRegistration: Boolean?,
    isNoInternetConnection: MutableState<Boolean>,
    shop: Shop?,
    configurator: Configurator,
    prefs: BusinessInfoPrefs?,
    socialProjectCount: SocialProjectCount?,
    newsPagingData: LazyPagingItems<*>,
    noveltiesAdapter: HomeOffersNoveltiesAdapter,
    loadStates: CombinedLoadStates?,
    promotionsPagingData: LazyPagingItems<*>,
    cashBackPromosPagingData: LazyPagingItems<*>,
    discountPromosPagingData: LazyPagingItems<*>,
    couponsPagingData: LazyPagingItems<*>,
    content: @Composable () -> Unit,
) {
    // Promotions are visible only for the HORECA template, with the config flag on (default true)
    // and non-null prefs that have promotions enabled. For example, a RETAIL template gives false
    // whatever the prefs say.
    val showPromotions = (configurator.template == Template.HORECA &&
            configurator.getBoolean("DLP_SHOW_PROMOTIONS", true) &&
            prefs != null &&
            prefs.isPromotionsEnabled())
    // By De Morgan, this is true when the template is RETAIL or the config flag is on (default
    // false), and prefs is non-null with promotions enabled. For example, HORECA with the flag
    // unset gives false.
    val showDiscountAndCashBack =
        !((configurator.template != Template.RETAIL && !configurator.getBoolean(
            "DLP_SHOW_DISCOUNT_AND_CASHBACK_PROMOS",
            false
        )) || (prefs == null || !prefs.isPromotionsEnabled()))

    // Coupons count only when isWithoutRegistration is exactly false; a null value (state not yet known)
    // leaves them out.
    val showCoupons = (prefs != null && prefs.isCouponsEnabled() && isWithoutRegistration == false)
    // Shimmer is shown while any of the visible sources is still refreshing
    val isShimmer = !((!isRefreshLoading(newsPagingData.loadState))
            && (!showPromotions || !isRefreshLoading(promotionsPagingData.loadState))
            && (!showDiscountAndCashBack || !isRefreshLoading(cashBackPromosPagingData.loadState))
            && (!showDiscountAndCashBack || !isRefreshLoading(discountPromosPagingData.loadState))
            && (!showCoupons || !isRefreshLoading(couponsPagingData.loadState))
            && (loadStates == null || (loadStates.refresh !is LoadState.Loading)))

    // Empty only when every source has zero items, booking is explicitly disallowed, social
    // projects are known to be NoProjects and the info-block flag is off. A null shop or null
    // permissions make the booking test false, so the stub is not shown.
    val isNoContent =
        (newsPagingData.itemCount == 0
                && noveltiesAdapter.itemCount == 0)
                && promotionsPagingData.itemCount == 0
                && cashBackPromosPagingData.itemCount == 0
                && discountPromosPagingData.itemCount == 0
                && couponsPagingData.itemCount == 0
                && shop?.permissions?.isBookingAllowed == false
                && socialProjectCount is SocialProjectCount.NoProjects
                && !configurator.getBoolean("DLP_SHOW_INFO_BLOCK", false)

    // A null loadStates counts as having no error.
    val hasError =
        hasAnyError(newsPagingData.loadState)
                || (loadStates?.let { hasAnyError(it) } ?: false)
                || hasAnyError(promotionsPagingData.loadState)
                || hasAnyError(cashBackPromosPagingData.loadState)
                || hasAnyError(discountPromosPagingData.loadState)
                || hasAnyError(couponsPagingData.loadState)

    // The first non-null error is taken in this fixed order: news, combined loadStates,
    // promotions, cashback, discount, coupons.
    val e: Throwable? =
        findError(newsPagingData.loadState)
            ?: loadStates?.let { findError(it) }
            ?: findError(promotionsPagingData.loadState)
            ?: findError(cashBackPromosPagingData.loadState)
            ?: findError(discountPromosPagingData.loadState)
            ?: findError(couponsPagingData.loadState)

    if (shop != null) {
        // Branch order matters: the shimmer wins over the empty stub, and the empty stub wins over
        // the error screen. So a failed load with zero items everywhere still shows the empty
        // stub.
        when {
            isShimmer -> {
                HomeScreenShimmer()
            }

            isNoContent -> {
                EmptyStateListScreen(
                    modifier = modifier,
                    message = stringResource(id = R.string.NO_ARTICLES_TITLE),
                    stub = painterResource(id = R.drawable.ic_stub_empty_page),
                    false
                )
            }

            // A NoElementsException is not treated as a failure here, so it falls through to the
            // content branch.
            hasError && e !is NoElementsException -> {
                // The flag becomes true only when the error maps to NETWORK_CONNECTION; any other
                // error sets it to false.
                isNoInternetConnection.value = (getApiErrorType(e) == ApiErrorType.NETWORK_CONNECTION)
                ErrorStateListScreen(
                    modifier = modifier, error = e, false
                )
            }

            else -> {
                // Content is shown only after the shimmer, empty and error cases are ruled out,
                // and the network flag is cleared each time this branch runs.
                isNoInternetConnection.value = false
                content()
            }
        }
    }
}

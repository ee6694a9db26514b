/*
 * Builds the home screen for the selected shop. It observes the view model's LiveData and
 * StateFlow values, which are null until their first emission. It collects five paging flows plus
 * a novelties adapter and stacks the user, shop, QR, stories, booking, social-project and info
 * blocks above the paged content, all inside a pull-to-refresh box. CheckPrivacyPolicyVersion
 * opens the policy update screen at most once, when the business's terms version is newer than the
 * one the profile agreed to. Actions that need an account show the login-without-registration
 * dialog instead whenever isWithoutRegistration is true.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.com.wl.core.extensions.parseFloatSafe
import app.profile2.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.Navigable
import ua.com.wl.presentation.compose.common_view.ShopBlock
import ua.com.wl.presentation.screens.home.HomeFragmentDirections
import ua.com.wl.presentation.screens.home.HomeFragmentVM
import ua.com.wl.presentation.screens.home.ui.novelties.HomeOffersNoveltiesAdapter
import ua.com.wl.presentation.screens.home.ui.social_projects.SocialProjectsBlock
import ua.com.wl.presentation.screens.stories.Stories
import ua.com.wl.dlp.core.extensions.ioDispatcher

@Composable
fun CheckPrivacyPolicyVersion(
    profile: Profile?,
    businessInfo: BusinessInfoPrefs?,
    navController: NavController?
) {
    // The flag lives in saved state, so after the update screen has been opened once, later reruns
    // of the effect, configuration changes and state restoration skip the check.
    var isChecked = rememberSaveable { mutableStateOf(false) }
    // Keyed on profile and businessInfo, so the effect runs again when either value changes, for
    // example from null to loaded.
    LaunchedEffect(profile, businessInfo) {
        if (isChecked.value) return@LaunchedEffect
        // Nothing happens until both values are non-null; the effect re-runs when the missing one
        // arrives.
        profile?.let { profile ->
            businessInfo?.let { businessInfo ->
                val termsLink = businessInfo.termsLink
                val termsVersion = businessInfo.termsVersion
                val agreedTermsVersion = profile.agreedPolicyVersion
                // The versions are compared as floats. Terms "1.2" against an agreed "1.1" gives
                // 1.2 > 1.1, so the screen navigates. Equal versions do not navigate, and neither
                // does a blank terms version or link.
                if (!termsVersion.isNullOrEmpty() && !termsLink.isNullOrEmpty() && termsVersion.parseFloatSafe() > agreedTermsVersion.parseFloatSafe()) {
                    // The flag is set before navigating, so it is recorded even when navController
                    // is null.
                    isChecked.value = true
                    navController?.navigate(R.id.updatePrivacyPolicy)
                }
            }
        }
    }
}

@Composable
fun HomeScreen(
    viewModel: HomeFragmentVM,
    cartStateFlow: LiveData<Boolean>?,
    navController: NavController?,
    navigable: Navigable?,
    homeOffersNoveltiesAdapter: HomeOffersNoveltiesAdapter,
) {
    val stories by viewModel.stories.observeAsState()
    val rank by viewModel.rank.observeAsState()
    val shop by viewModel.shop.observeAsState()
    val chain by viewModel.chain.observeAsState()
    val profile by viewModel.profile.observeAsState()
    val businessInfo by viewModel.businessInfo.observeAsState()
    val isWithoutRegistration by viewModel.isWithoutRegistration.collectAsState()

    // The MutableState object itself goes to HomeScreenHandlePagingDataStates, which can therefore
    // write it. While it is true, the booking, social-project and info blocks are hidden.
    val isNoInternetConnection = rememberSaveable { mutableStateOf(false) }

    val socialProjects by viewModel.socialProjectCount.observeAsState()

    // Plain local, recreated on every recomposition
    var screenLoadJob: Job? = null

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val showLoginWithoutRegistrationDialog: () -> Unit = {
        viewModel.showLoginWithoutRegistrationDialog(context)
    }
    // Takes the action to run once the shop is confirmed open. It launches in the composition's
    // scope, so the job is cancelled when HomeScreen leaves composition.
    val checkShopWorkSchedule: (() -> Unit) -> Unit = { onShopOpen ->
        scope.launch {
            viewModel.checkShopWorkSchedule(context, shop, businessInfo, onShopOpen)
        }
    }

    // Each paging flow is collected on ioDispatcher. All five are handed together to refresh and
    // to the content below.
    val newsPagingData = viewModel.newsFlow.collectAsLazyPagingItems(context = ioDispatcher)
    val promotionsPagingData = viewModel.promotionsFlow.collectAsLazyPagingItems(context = ioDispatcher)
    val cashBackPromosPagingData = viewModel.cashBackPromosFlow.collectAsLazyPagingItems(context = ioDispatcher)
    val discountPromosPagingData = viewModel.discountPromosFlow.collectAsLazyPagingItems(context = ioDispatcher)
    val couponsPagingData = viewModel.couponsFlow.collectAsLazyPagingItems(context = ioDispatcher)

    // Adapter callbacks are wired only once
    val noveltiesAdapter = remember {
        // shop and isWithoutRegistration are State-delegated locals. The callbacks read their
        // current values each time they are invoked, even though they are assigned only once.
        homeOffersNoveltiesAdapter.apply {
            // Navigates only when a shop is known. The offer id and shop id are converted to Long
            // for the navigation arguments.
            onItemClick = { offerId ->
                shop?.let { navController?.navigate(HomeFragmentDirections.offer(offerId.id.toLong(), it.id.toLong())) }
            }
            onShopClick = { offer ->
                if (isWithoutRegistration == true) {
                    showLoginWithoutRegistrationDialog()
                } else {
                    checkShopWorkSchedule { viewModel.addToCart(offer, shop) }
                }
            }
            onFavouriteClick = { offer ->
                viewModel.onFavouriteClick(offer, shop)
            }
        }
    }
    // Stays null until the adapter emits its first load state.
    val noveltiesLoadState by noveltiesAdapter.loadStateFlow.collectAsState(initial = null)

    // A Unit key starts the novelties load once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadNovelties(noveltiesAdapter)
    }

    // The privacy check is composed only after a shop is available.
    shop?.let {
        CheckPrivacyPolicyVersion(profile, businessInfo, navController)
    }

    val refreshing = rememberSaveable { mutableStateOf(false) }
    // A pull hands every paging source and the novelties adapter to viewModel.refresh, so all
    // sections reload together.
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing.value, onRefresh = {
        viewModel.refresh(newsPagingData, noveltiesAdapter, promotionsPagingData, cashBackPromosPagingData, discountPromosPagingData, couponsPagingData)
    })

    Box(Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val configurator = viewModel.configurator

            // The wallet bubble is shown unless the configurator turns it off; the default is
            // true.
            val showWalletBubl = configurator.getBoolean("DLP_SHOW_BUMBL", true)
            UserBlock(isWithoutRegistration,
                showWalletBubl,
                profile,
                viewModel.appPreferences,
                rank,
                {
                    navController?.navigate(R.id.profile)
                },
                {
                    // Opening the wallet requires an account, unlike the profile callback above.
                    if (isWithoutRegistration == true) {
                        showLoginWithoutRegistrationDialog()
                    } else {
                        navController?.navigate(R.id.wallet)
                    }
                })
            ShopBlock(modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .noRippleClickable {
                    navController?.navigate(R.id.shops)
                }, chain?.name, shop?.name, shop?.address)
            // The QR block appears only when the configurator enables it; the default is false.
            if (configurator.getBoolean("DLP_IS_QR_BLOCK_ALLOWED", false) == true) QrBlock(
                configurator.getBarcodeFormat(businessInfo?.barcodeFormat),
                profile,
                navigable
            )
            stories?.let { storyList ->
                if (storyList.any { it.isActive() }) {
                    Stories(storyList, configurator.parseColor(businessInfo?.primaryColor)) {
                        navController?.navigate(R.id.stories)
                    }
                }
            }
            if (!isNoInternetConnection.value) {
                BookingBlock(shop, rank, configurator, {
                    if (isWithoutRegistration == true) {
                        showLoginWithoutRegistrationDialog()
                    } else {
                        // Within one composition, a second tap cancels a booking load that has not
                        // finished, so two navigations do not stack. A recomposition replaces the
                        // local, and a job started earlier is then no longer reachable from here.
                        screenLoadJob?.cancel()
                        screenLoadJob = scope.launch {
                            // Navigation waits until loadBooking returns, and it is skipped if the
                            // job is cancelled first.
                            viewModel.loadBooking()
                            navController?.navigate(R.id.booking)
                        }
                    }
                }, {
                    if (isWithoutRegistration == true) {
                        showLoginWithoutRegistrationDialog()
                    } else {
                        navController?.navigate(R.id.bookingHistory)
                    }
                })
                SocialProjectsBlock(socialProjects, businessInfo?.socialProjectsEnabled) {
                    navController?.navigate(R.id.socialProjects)
                }
                InfoBlock(configurator, profile, navigable)
            }
            // The trailing lambda supplies the content that is shown according to the load states
            // of the sources passed in.
            HomeScreenHandlePagingDataStates(Modifier.weight(1F),
                isWithoutRegistration,
                isNoInternetConnection,
                shop,
                configurator,
                businessInfo,
                socialProjects,
                newsPagingData,

                noveltiesAdapter,
                noveltiesLoadState,
                promotionsPagingData,
                cashBackPromosPagingData,
                discountPromosPagingData,
                couponsPagingData) {
                // HomeScreenContent returns a composable lambda that is invoked at once.
                // rememberUpdatedState(shop) gives it a State that always holds the latest shop.
                HomeScreenContent(newsPagingData, noveltiesAdapter, promotionsPagingData, cashBackPromosPagingData,
                    discountPromosPagingData, configurator, couponsPagingData, navController, rememberUpdatedState(shop), viewModel)()
            }
            CartSpace(cartStateFlow)
            Spacer(Modifier.height(72.dp))

        }
        // The indicator is declared after the Column in the Box, so it draws on top of the
        // scrolling content, centred at the top.
        PullRefreshIndicator(refreshing = refreshing.value, state = pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))
    }
}

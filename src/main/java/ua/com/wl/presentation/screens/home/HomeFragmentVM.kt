/*
 * Feeds the home screen from the repositories. Profile, rank, business info, chain and shop are
 * exposed as LiveData, and news, promotions, coupons and novelties as paged flows cached in
 * viewModelScope. The current chain drives the rest: shopFlow and offers switch through
 * flatMapLatest whenever it changes, and newsPagingData follows shopFlow. The refresh methods
 * launch repository loads on the io dispatcher without waiting for them. The cart, favourite and
 * schedule actions run in the same scope.
 */
package ua.com.wl.presentation.screens.home

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.diff.CoroutineDispatchers
import app.domain.repository.CartRepository
import app.domain.repository.OffersRepository
import app.domain.repository.ProfileRepository
import app.domain.repository.PromoRepository
import app.domain.repository.CouponsRepository
import app.domain.repository.NewsFeedRepository
import app.domain.repository.StoreRepository
import app.promotion.state.LoadState
import app.ui.ext.ioViewModelContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.story.Story
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.PromoOverallType
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromoType
import ua.com.wl.presentation.screens.auth.AuthActivity
import app.coroutines.preOrderWorkScheduleStatus
import app.coroutines.showMessageDialog
import app.shop.schedule.WorkSchedule
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.screens.home.ui.social_projects.SocialProjectCount
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter
import ua.com.wl.utils.showLoginWithoutRegistrationDialog

/**
 * The home dashboard: the consumer's balance and rank, the selected shop, and the paged blocks of
 * news, novelties, promotions and coupons.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeFragmentVM(
    application: Application,
    private val couponsInteractor: CouponsRepository,
    private val newsFeedInteractor: NewsFeedRepository,
    private val promotionsInteractor: PromoRepository,
    val configurator: Configurator,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: StoreRepository,
    private val offersInteractor: OffersRepository,
    private val consumerInteractor: ProfileRepository,
    private val businessDataStore: BusinessDataStore
) : StatelessFragmentViewModel(application) {

    /**
     * Shared by every paged list here: 20 items per page and no placeholders, so a list grows only
     * by items actually loaded.
     */
    private val pagingConfig = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)

    /**
     * Merged load state of the home lists; HomeStateObserver writes it.
     */
    @JvmField
    val uiState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    /**
     * Observes the stored profile. isWithoutRegistration makes its own observeProfile call rather
     * than reusing this one.
     */
    val profile = consumerInteractor.observeProfile().asLiveData(ioViewModelContext())

    /**
     * The balance card reads the stored profile.
     */
    @JvmField
    val currentCity = profile

    /**
     * The rank as observed from the repository. fetchRank instead asks once through getCurrentRank
     * and gives null on failure.
     */
    @JvmField
    val rank = consumerInteractor.observeCurrentRank().asLiveData(ioViewModelContext())

    /**
     * Read from the business data store rather than from a repository.
     */
    val businessInfo = businessDataStore.getBusinessInfoFlow().asLiveData(ioViewModelContext())

    // the business info (its conditions of use, which home checks) and settings are loaded as home opens
    init { refreshTopData() }

    /**
     * Kotlin initializes in declaration order, so the init block above runs before this flow
     * exists. refreshTopData touches only consumerInteractor and viewModelScope. The two
     * configurator flags are read once, at construction.
     */
    private val chainFlow = shopsInteractor.observeCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)

    /**
     * asLiveData collects chainFlow only while the LiveData has active observers.
     */
    val chain = chainFlow.asLiveData(ioViewModelContext())

    /**
     * flatMapLatest cancels the previous shop's stream when the chain changes. A null chain maps
     * to an empty flow, so shop keeps its last value rather than clearing.
     */
    private val shopFlow = chainFlow.flatMapLatest { chain ->
        if (chain == null) emptyFlow() else shopsInteractor.observeStore(chain.shopId)
    }

    @JvmField
    val shop = shopFlow.asLiveData(ioViewModelContext())

    /**
     * True for a guest who entered without registering, who has no stored profile.
     */
    val isWithoutRegistration: StateFlow<Boolean?> = consumerInteractor.observeProfile()
        .map { it == null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val stories: LiveData<List<Story>> = MutableLiveData()

    val socialProjectCount: LiveData<SocialProjectCount?> = MutableLiveData()

    /**
     * Built here from the application, one instance for each view model.
     */
    val appPreferences = AppPreferences(application)

    /**
     * Holds the time of each shop's last schedule warning; checkShopWorkSchedule reads and writes
     * it.
     */
    val warnScheduleDataStore = WarnScheduleDataStore(application)

    val promotionsFilter = MutableStateFlow(PromotionsFilter())
    val cashBackFilter = MutableStateFlow(PromotionsFilter())
    val discountFilter = MutableStateFlow(PromotionsFilter())

    /**
     * Feed articles for the current shop, with no header item. cachedIn keeps loaded pages when
     * the flow is collected again, for example after a configuration change.
     */
    val newsFlow = newsPagingData(showFirstAsHeader = false, isFeedArticles = true).cachedIn(viewModelScope)

    /**
     * A null overall type asks for every home promotion; the two flows below narrow it to cash
     * back and to discount.
     */
    val promotionsFlow = promotionsPagingData(null).cachedIn(viewModelScope)

    val cashBackPromosFlow = promotionsPagingData(PromoOverallType.CASH_BACK).cachedIn(viewModelScope)

    val discountPromosFlow = promotionsPagingData(PromoOverallType.DISCOUNT).cachedIn(viewModelScope)

    /**
     * Does not follow the chain, so coupons load whether or not a shop is chosen.
     */
    val couponsFlow = couponsInteractor.getCouponsPaged(0, 1, pagingConfig).cachedIn(viewModelScope)

    // the chosen shop's novelties, one page of them (the novelties page lists them all)
    val offers = chainFlow.flatMapLatest { chain ->
        if (chain == null) emptyFlow() else offersInteractor.observePagedNoveltyOffers(OffersSource.SHOP, 1, chain.shopId, 1, pagingConfig)
    }.cachedIn(viewModelScope)

    /**
     * promotions and coupons are the same cached flows under second names, so each pair shares one
     * paging stream.
     */
    val promotions = promotionsFlow

    val coupons = couponsFlow

    /**
     * Each call builds a new flow that is not cached, unlike newsFlow. When showFirstAsHeader is
     * set, the shop id is passed on; otherwise null is.
     */
    fun newsPagingData(showFirstAsHeader: Boolean, isFeedArticles: Boolean) =
        shopFlow.flatMapLatest { shop ->
            // no shop, no city stored either (after sign-out): nothing to list
            if (shop == null) emptyFlow() else newsFeedInteractor.getNewsFeedPaged(
                null,
                if (showFirstAsHeader) shop.id else null,
                -1,
                1,
                pagingConfig
            )
        }

    /**
     * Every filter but the overall type is null, with source HOME and the shared page config.
     */
    private fun promotionsPagingData(overallType: PromoOverallType?) =
        promotionsInteractor.observePromos(
            PromoSource.HOME, null, null, null, overallType, null, 0, 1, pagingConfig
        )

    /**
     * Suspends until shopFlow emits. A null chain adds no element, so the call keeps waiting for a
     * later chain that has a shop.
     */
    suspend fun fetchShop() = shopFlow.first()

    /**
     * A failed rank request gives null instead of throwing.
     */
    suspend fun fetchRank() = consumerInteractor.getCurrentRank().getOrNull()

    /**
     * Loads the QR code and then the business info, one after the other on io. Callers are not
     * suspended, and nothing is returned.
     */
    fun refreshTopData() {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.io) {
                consumerInteractor.getQrCode()
                consumerInteractor.getBusinessInfo()
            }
        }
    }

    /**
     * Returns at once. The profile load runs in viewModelScope and is cancelled along with the
     * view model.
     */
    fun refreshLocalData() {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.io) { consumerInteractor.getProfileInfo() }
        }
    }

    /**
     * Starts both data reloads, then refreshes each argument that is a PagingDataAdapter or
     * LazyPagingItems. Nulls and other values are skipped. The reloads are launched, not awaited,
     * so the lists may refresh before the reloads finish.
     */
    fun refresh(vararg lists: Any?) {
        refreshTopData()
        refreshLocalData()
        lists.forEach {
            when (it) {
                is androidx.paging.PagingDataAdapter<*, *> -> it.refresh()
                is androidx.paging.compose.LazyPagingItems<*> -> it.refresh()
            }
        }
    }

    /**
     * Does not return while offers keeps emitting. Each new PagingData replaces the adapter's
     * content, so the caller must cancel its coroutine to stop.
     */
    suspend fun loadNovelties(adapter: androidx.paging.PagingDataAdapter<ua.com.wl.dlp.data.db.entities.offer.Offer, *>) {
        offers.collect { adapter.submitData(it) }
    }

    /**
     * Waits for a shop, then loads its store details on io, with the id narrowed to Int.
     */
    suspend fun loadBooking() {
        withContext(CoroutineDispatchers.io) { fetchShop()?.let { shopsInteractor.getStore(it.id.toInt()) } }
    }

    /**
     * Warns at most once a day per shop that pre-orders follow the shop's working days, then goes on.
     */
    suspend fun checkShopWorkSchedule(context: Context, shop: Any?, businessInfo: Any?, onShopOpen: () -> Unit) {
        // A warning needs all three: a shop, a WorkingDays schedule and canWarn for that shop's
        // id.
        val current = fetchShop()
        val status = current?.preOrderWorkScheduleStatus()
        if (current != null && status is WorkSchedule.WorkingDays && warnScheduleDataStore.canWarn(current.id)) {
            // The warning time is written before the dialog shows, so the next check already reads
            // the new time.
            withContext(CoroutineDispatchers.io) { warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(current.id, System.currentTimeMillis()) }
            showMessageDialog(
                context,
                context.getString(R.string.work_schedule_warning),
                context.getString(R.string.work_schedule_message, status.describe(context)),
                false,
                false,
                negativeText = context.getString(R.string.action_close)
            )
        }
        // Reached whether or not a warning was shown.
        onShopOpen()
    }

    /**
     * The dialog's login choice leads to onLoginClick.
     */
    fun showLoginWithoutRegistrationDialog(context: Context) {
        context.showLoginWithoutRegistrationDialog { onLoginClick() }
    }

    /**
     * A guest chose to sign in: the app starts over at sign-in.
     */
    fun onLoginClick() {
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required.
        // CLEAR_TASK removes the current activities, so back does not return to home.
        val context = getApplication<Application>()
        context.startActivity(
            Intent(context, AuthActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * Both this and onOfferClick raise the offer's pre-order counter by one.
     */
    fun addToCart(offer: ua.com.wl.dlp.data.db.entities.offer.Offer, shop: Any?) = incOfferPreOrderCounter(offer.id)

    fun onOfferClick(offer: ua.com.wl.dlp.data.db.entities.offer.Offer, shopId: Int?) = incOfferPreOrderCounter(offer.id)

    /**
     * Removes the offer from favourites on io, with the id narrowed to Int.
     */
    fun onFavouriteClick(offer: ua.com.wl.dlp.data.db.entities.offer.Offer, shop: Any?) {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.io) { offersInteractor.unfavoriteOffer(offer.id.toInt()) }
        }
    }

    fun incOfferPreOrderCounter(offerId: Number) = changePreOrderCounter(offerId, 1)

    fun decOfferPreOrderCounter(offerId: Number) = changePreOrderCounter(offerId, -1)

    /**
     * Shared by both counters. The delta and the offer id as Int go to the cart repository on io.
     */
    private fun changePreOrderCounter(offerId: Number, delta: Int) {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.io) { cartInteractor.decrementPreOrderCounter(offerId.toInt(), delta) }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

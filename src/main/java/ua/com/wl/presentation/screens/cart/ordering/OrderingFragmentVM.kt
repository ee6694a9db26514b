/*
 * Holds the state of the cart's ordering screen: the current shop, its cart items and status, the
 * delivery price, the order total, and the shop's stored pre-order params. The shop and cart
 * LiveData follow the current shop through flatMapLatest. A permanent observer on shop passes each
 * new shop's params through updatePreOrderParams, which corrects them and writes them back to the
 * store only when they differ. Field edits from the screen arrive on uiEvents, which
 * collectUiEvents drains once ON_CREATE is delivered; each edit is applied to a fresh read of the
 * stored params and sent through the same update path. Submitting a pre-order reports progress and
 * outcome on orderingEffect.
 */
package ua.com.wl.presentation.screens.cart.ordering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.db.model.embedded.shop.ShopPreOrderParams
import app.data.db.model.shop.Shop
import app.diff.CoroutineDispatchers
import app.domain.repository.OrdersRepository
import app.ordering.bindings.OrderingEffect
import app.ordering.bindings.PreOrderField
import app.promotion.state.ResultState
import app.ui.ext.postEmptyOnLast
import app.ui.ext.postIdle
import app.ui.ext.postSuccess
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.core.extensions.toJson
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.data.db.entities.embedded.shop.toPreOrderRequest
import android.content.Context
import app.coroutines.compareDates
import app.coroutines.currentDate
import app.coroutines.currentDateTime
import app.coroutines.formatCurrentDate
import app.coroutines.preOrderScheduleText
import app.coroutines.preOrderWorkScheduleStatus
import app.coroutines.datesDiff
import app.coroutines.withPreOrderParams
import app.shop.schedule.WorkSchedule
import ua.com.wl.core.extensions.parseIntSafe
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.extensions.verifyPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.dlp.utils.DatesComparison
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.coroutines.nullFlow
import app.data.db.model.embedded.shop.permission.ShopPreOrderDeliveryPriceComparator
import app.data.db.model.shop.CartStatus
import app.domain.repository.CartRepository
import app.domain.repository.StoreRepository
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.ui.ext.ioViewModelContext
import ua.com.wl.core.extensions.lifecycle.merge
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

/**
 * Passes the Application to StatelessFragmentViewModel; updatePreOrderParams later reads it back
 * to load alert strings.
 */
class OrderingFragmentVM constructor(
    application: Application,
    val configurator: Configurator,
    val cartInteractor: CartRepository,
    val shopsInteractor: StoreRepository,
    private val ordersInteractor: OrdersRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Buffered, so the screen can send edits before a collector runs; onCleared cancels it, after
     * which it accepts no more edits.
     */
    val uiEvents = Channel<PreOrderField>(Channel.BUFFERED)

    /**
     * Switches to the store record of whichever shop is current, and flatMapLatest cancels the
     * previous store flow each time the current shop changes; with no current shop it switches to
     * nullFlow().
     */
    val shop: LiveData<Shop?> = shopsInteractor.observeCurrentShop(
        configurator.isShopChainSupported,
        configurator.isPendingShopAllowed
    ).flatMapLatest { shopChain ->
        shopChain?.let {
            shopsInteractor.observeStore(it.shopId)
        } ?: run { nullFlow() }
    }.asLiveData(ioViewModelContext())

    /**
     * With no current shop the inner flow is emptyFlow, which emits nothing, so the LiveData keeps
     * the list it last held instead of being cleared.
     */
    val cartItems: LiveData<List<Offer?>?> = shopsInteractor.observeCurrentShop(
        configurator.isShopChainSupported,
        configurator.isPendingShopAllowed
    ).flatMapLatest { shopChain ->
        shopChain?.let {
            cartInteractor.observeCart(it.shopId)
        } ?: run { emptyFlow() }
    }.asLiveData(ioViewModelContext())

    /**
     * Not tied to the current shop: the status comes straight from cartInteractor and feeds both
     * deliveryPrice and orderTotalPrice.
     */
    val cart: LiveData<CartStatus> = cartInteractor.observeStatus().asLiveData(ioViewModelContext())

    /**
     * Every shop emission rebuilds and re-sorts the price list, so the sort runs once per store
     * update, not once per cart change.
     */
    val deliveryPrice: LiveData<Float> = merge(
        shop.map { obj: Shop? ->
            val deliveryType = obj?.preOrderParams?.deliveryType
            // delivery prices are taken only for the first delivery type
            if (deliveryType != null && deliveryType.ordinal == 0) {
                // The comparator's order is the tier order the pricing lambda below relies on;
                // null permissions or a null price list leave prices null.
                obj.permissions?.preOrderDeliveryPossiblePrices?.sortedWith(ShopPreOrderDeliveryPriceComparator())
            } else {
                // Any other delivery type, a null shop or null params all pass null prices on.
                null
            }
        },
        cart
    ) { prices, cartStatus ->
        // The last tier (sorted ascending by the comparator) whose threshold the cart total
        // reaches gives the price; -1 when the shop has no delivery prices.
        deliveryPrice(prices, cartStatus)
    }

    /**
     * Depends on deliveryPrice, which itself depends on cart, so a cart change reaches this value
     * through both inputs.
     */
    val orderTotalPrice: LiveData<Float> = merge(
        cart.map { obj: CartStatus -> obj.offersPrice },
        deliveryPrice
    ) { offersPrice, delivery ->
        orderTotalPrice(offersPrice, delivery)
    }

    /**
     * Each shop emission, null included, launches an update with verifySchedule false, so loading
     * a shop never shows the schedule alert; a null shop supplies defaults, but
     * updatePreOrderParams only writes when fetchShop returns a shop.
     */
    private val shopObserver = Observer { shopN: Shop? ->
        viewModelScope.launch {
            updatePreOrderParams(
                false,
                shopN?.preOrderParams ?: defaultPreOrderParams()
            )
        }
    }

    /**
     * Carries submit progress and alerts to the screen: Empty(false) before a request, then Idle,
     * then Success with an OrderingEffect or null, or Error, then postEmptyOnLast.
     */
    val orderingEffect = MutableLiveData<ResultState<OrderingEffect?>>()

    /**
     * Starts from a no-argument ShopPreOrderParams and sets only operatorCallback to WAITING, so
     * every other field keeps the constructor's default.
     */
    fun defaultPreOrderParams(): ShopPreOrderParams = ShopPreOrderParams().copy(operatorCallback = PreOrderOperatorCallback.WAITING)

    init {
        // observeForever keeps shop active for the whole ViewModel life without a lifecycle owner,
        // which is why onCleared must remove the observer.
        shop.observeForever(shopObserver)
    }


    override fun onCleared() {
        // Without this the forever observer would keep collecting the shop flow after the
        // ViewModel is gone.
        shop.removeObserver(shopObserver)
        // Cancelling the channel also ends the collector started in collectUiEvents.
        uiEvents.cancel()
    }

    /*
side effects
 */


    suspend fun fetchCart() = shopsInteractor.fetchCurrentShop(
        configurator.isShopChainSupported,
        configurator.isPendingShopAllowed
    ).getOrNull()?.let {
        // Resolves the current shop first; a failure at either step, or no current shop, yields
        // null instead of an error.
        cartInteractor.getCart(it.shopId).getOrNull()
    }

    /**
     * Passes the current shop id to block through suspendFlatMap and discards the resulting
     * Result, so the function returns Unit whatever block does.
     */
    suspend fun <T : Any> fetchCurrentShopId(block: suspend (Int) -> ua.com.wl.dlp.domain.Result<T>) {
        shopsInteractor.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed
        ).suspendFlatMap { block(it.shopId) }
    }

    /**
     * Reads the store record again on each call, so collectUiEvents and updatePreOrderParams work
     * from the stored params, not from the shop LiveData value.
     */
    suspend fun fetchShop(): Shop? = shopsInteractor.fetchCurrentShop(
        configurator.isShopChainSupported,
        configurator.isPendingShopAllowed
    ).getOrNull()?.let {
        shopsInteractor.getStore(it.shopId).getOrNull()
    }


    /**
     * Runs only when this ViewModel receives ON_CREATE as a lifecycle observer; each ON_CREATE it
     * receives launches a collector on viewModelScope.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            // Within one collector, edits are handled one at a time in the order sent, so a slow
            // edit delays the ones queued behind it.
            uiEvents.receiveAsFlow()
                .collect {
                    val editedParams: ShopPreOrderParams?
                    val preOrderField: PreOrderField? = it
                    // Only a DateTime edit sets this, and it becomes verifySchedule, so the
                    // work-schedule alert can appear only after a date and time are picked.
                    var dateChanged = false
                    if (preOrderField == null) {
                        return@collect
                    } else if (preOrderField is PreOrderField.Unset) {
                        // Unset submits the pre-order; Unset, Skipped and Cancelled all return
                        // before the shared update at the end.
                        createPreOrder()
                        return@collect
                    } else if (preOrderField is PreOrderField.Skipped) {
                        // Skipped replaces every edit with defaults but still goes through
                        // updatePreOrderParams, so the permission and date checks run on them.
                        updatePreOrderParams(false, defaultPreOrderParams())
                        return@collect
                    } else if (preOrderField is PreOrderField.Cancelled) {
                        deletePreOrder()
                        return@collect
                    } else {
                        val currentShop: Shop? = fetchShop()
                        if (currentShop != null) {
                            val shopParams = currentShop.preOrderParams
                            // If the stored shop has no params, every safe-call copy here gives
                            // null and the edit is dropped, since the fallback below substitutes
                            // defaults.
                            editedParams = when (preOrderField) {
                                is PreOrderField.DateTime -> {
                                    dateChanged = true
                                    shopParams?.copy(date = preOrderField.date, time = preOrderField.time)
                                }
                                is PreOrderField.PersonsCount -> shopParams?.copy(personsCount = preOrderField.count)
                                // a new delivery type also clears the chosen payment method
                                is PreOrderField.DeliveryType -> shopParams?.copy(
                                    deliveryType = preOrderField.type,
                                    paymentMethod = null
                                )
                                is PreOrderField.StreetName -> shopParams?.copy(streetName = preOrderField.name)
                                is PreOrderField.HouseNumber -> shopParams?.copy(houseNumber = preOrderField.number)
                                is PreOrderField.OfficeNumber -> shopParams?.copy(officeNumber = preOrderField.number)
                                is PreOrderField.HouseEntrance -> shopParams?.copy(houseEntrance = preOrderField.entrance)
                                is PreOrderField.FloorNumber -> shopParams?.copy(floorNumber = preOrderField.number)
                                is PreOrderField.PaymentBanknote -> shopParams?.copy(paymentBanknote = preOrderField.banknote)
                                is PreOrderField.IntercomCode -> shopParams?.copy(intercomCode = preOrderField.code)
                                is PreOrderField.PaymentMethod -> shopParams?.copy(paymentMethod = preOrderField.method)
                                is PreOrderField.Comment -> shopParams?.copy(comment = preOrderField.comment)
                                is PreOrderField.OperatorCallback -> shopParams?.copy(operatorCallback = preOrderField.mode)
                                else -> defaultPreOrderParams()
                            }
                        } else {
                            // A missing shop also leads to defaults, though updatePreOrderParams
                            // will itself find no shop and write nothing.
                            editedParams = null
                        }
                    }

                    val preOrderParams = editedParams ?: defaultPreOrderParams()
                    updatePreOrderParams(dateChanged, preOrderParams)
                }
        }
    }

    /**
     * Builds the request from the params, shop id and cart with toPreOrderRequest, submits it and
     * reports each stage on orderingEffect.
     */
    internal suspend fun createPreOrderRequest(
        preOrderParams: ShopPreOrderParams,
        shopId: Int,
        cart: List<*>
    ) {
        // Set before submitting, so the screen sees a state change even when the request fails at
        // once.
        orderingEffect.setValueOnAnyThread(ResultState.Empty(false))
        withContext(CoroutineDispatchers.dispatcher) {
            // Only the submit runs on CoroutineDispatchers.dispatcher; the callbacks chained after
            // withContext run back in the caller's context.
            ordersInteractor.submitPreOrder(preOrderParams.toPreOrderRequest(shopId, cart))
        }.onCompletion { orderingEffect.postIdle() }
            .onSuccess {
                // only the payment method with ordinal 2 gets a payment effect
                if (it != null && it.info?.paymentMethod?.ordinal == 2) {
                    // The order id and the payment data, serialized with toJson, are sent as an
                    // OnlinePayment effect.
                    orderingEffect.postSuccess(
                        OrderingEffect.OnlinePayment(
                            it.id,
                            it.payment.toJson()
                        )
                    )
                } else {
                    // Any other success, including a null body, is reported as Success(null).
                    orderingEffect.postSuccess(null)
                }
            }.onFailure {
                // The failure is set as Error with the thrown value, and the last onCompletion
                // then runs postEmptyOnLast.
                orderingEffect.setValueOnAnyThread(ResultState.Error(it))
            }.onCompletion {
                orderingEffect.postEmptyOnLast()
            }
    }

    /**
     * verifySchedule is true only for date-time edits from collectUiEvents; the shop observer and
     * the Skipped path pass false, and nothing happens when fetchShop returns null.
     */
    suspend fun updatePreOrderParams(verifySchedule: Boolean, preOrderParams: ShopPreOrderParams) {
        var updatedPreOrderParams = preOrderParams
        fetchShop()?.also { shop ->
            val context: Context = getApplication<Application>()
            // Minimum and maximum lead times in minutes, compared below with the difference
            // between now and the pre-order time.
            val preOrderLimitDefault: Int = configurator.preOrderTimeOffsetMin
            val preOrderMaxLimit = configurator.getInt(
                "DLP_PRE_ORDER_TIME_OFFSET_MAX",
                2880
            )
            // Posts Idle, then an Alert success, then postEmptyOnLast; the finally block makes the
            // last post happen even if posting the alert throws.
            fun onVerificationFailed(
                title: String,
                message: String
            ) {
                orderingEffect.postIdle()
                try {
                    orderingEffect.postSuccess(OrderingEffect.Alert(title, message))
                } finally {
                    orderingEffect.postEmptyOnLast()
                }
            }

            // Every check below runs only when the shop has permissions; without them the params
            // are stored as given, with no callback default and no person-count fix.
            shop.permissions?.also { permissions ->
                updatedPreOrderParams = updatedPreOrderParams.copy().run {
                    if (operatorCallback == null) {
                        copy(operatorCallback = PreOrderOperatorCallback.WAITING)
                    } else {
                        this
                    }
                }.let {
                    // checking preOrder ability
                    if (permissions.isPreOrderAllowed == true) {
                        when {
                            permissions.isDeliveryAllowed == true
                                    && permissions.isTakeawayAllowed == false -> {

                                if (it.deliveryType != PreOrderDeliveryType.DELIVERY) {
                                    it.copy(deliveryType = PreOrderDeliveryType.DELIVERY)
                                } else {
                                    it
                                }
                            }

                            permissions.isTakeawayAllowed == true
                                    && permissions.isDeliveryAllowed == false -> {

                                if (it.deliveryType != PreOrderDeliveryType.TAKEAWAY) {
                                    it.copy(deliveryType = PreOrderDeliveryType.TAKEAWAY)
                                } else {
                                    it
                                }
                            }

                            else -> it
                        }
                    } else {
                        it
                    }
                }.let {
                    // check for date&time
                    if (it.date == null || it.time == null) {
                        // A missing date or time sends the params to verifyPreOrderParams with the
                        // minimum offset, and that call decides what gets filled in.
                        verifyPreOrderParams(it, preOrderLimitDefault)
                    } else {
                        it
                    }
                }.let {
                    // check if date time in range
                    val preOrderDate = it.date
                    val preOrderTime = it.time

                    if (preOrderDate != null && preOrderTime != null) {

                        val nowDateTime = currentDateTime()

                        val preOrderDateTime = "$preOrderDate $preOrderTime"

                        // Both strings are parsed with the same "yyyy-MM-dd HH:mm" pattern, so the
                        // stored date, the stored time and currentDateTime() must together
                        // fit it.
                        val compareResult = compareDates(
                            sourceFormat = "yyyy-MM-dd HH:mm",
                            sourceDate = preOrderDateTime,
                            targetDate = nowDateTime
                        )

                        // All three outcomes compute the same now-to-pre-order difference; only an
                        // unmatched result leaves it null.
                        val differenceResult = when (compareResult) {
                            DatesComparison.BEFORE -> datesDiff(
                                pattern = "yyyy-MM-dd HH:mm",
                                from = nowDateTime,
                                to = preOrderDateTime
                            )

                            DatesComparison.AFTER -> datesDiff(
                                pattern = "yyyy-MM-dd HH:mm",
                                from = nowDateTime,
                                to = preOrderDateTime
                            )

                            DatesComparison.EQUALS -> datesDiff(
                                pattern = "yyyy-MM-dd HH:mm",
                                from = nowDateTime,
                                to = preOrderDateTime
                            )

                            else -> null
                        }

                        when {
                            // Unparseable input, a missing difference, and a time at or before now
                            // all go back through verifyPreOrderParams.
                            compareResult.error() || differenceResult == null -> {
                                verifyPreOrderParams(it, preOrderLimitDefault)
                            }

                            compareResult.nowOrBefore() -> {
                                verifyPreOrderParams(it, preOrderLimitDefault)
                            }

                            compareResult.after() -> {
                                // For example, with a minimum of 30, a differenceResult.minutes of
                                // 20 is re-verified, while 45 is kept.
                                val preOrderActual = if (differenceResult.minutes < preOrderLimitDefault) {
                                    verifyPreOrderParams(it, preOrderLimitDefault)
                                } else {
                                    it
                                }

                                preOrderActual.let { params ->
                                    if (differenceResult.minutes > preOrderMaxLimit) {
                                        // Beyond the maximum, a day difference of 2 or more sends
                                        // the params to re-verification, while 1 or 0 keeps the
                                        // date and takes the current time as HH:mm.
                                        val daysDifference = datesDiff(
                                            pattern = "yyyy-MM-dd",
                                            from = currentDate(),
                                            to = params.date!!
                                        )

                                        if (daysDifference.days > 1L) {
                                            verifyPreOrderParams(params, preOrderLimitDefault)
                                        } else {
                                            params.copy(
                                                time = formatCurrentDate("HH:mm", null)
                                            )
                                        }
                                    } else {
                                        params
                                    }
                                }
                            }

                            else -> it
                        }.let { actual ->
                            // check schedule
                            if (verifySchedule) {
                                // The status is taken for the date and time read before the range
                                // step, not for the adjusted values in actual.
                                val workSchedule =
                                    shop.preOrderWorkScheduleStatus(preOrderDate, preOrderTime)

                                // A WorkingDays status re-verifies the params from actual and
                                // posts an alert built from the shop's schedule text.
                                if (workSchedule is WorkSchedule.WorkingDays) {
                                    val verifiedPreOrderParams = verifyPreOrderParams(
                                        actual,
                                        preOrderLimitDefault
                                    )

                                    val title =
                                        context.getString(R.string.ordering_alert_title_shop_work_schedule)
                                    val message = context.getString(
                                        R.string.ordering_alert_message_shop_work_schedule,
                                        shop.preOrderScheduleText(context)
                                    )

                                    onVerificationFailed(
                                        title = title,
                                        message = message
                                    )

                                    // return@let makes the re-verified params, not actual, the
                                    // result of this let.
                                    return@let verifiedPreOrderParams
                                }
                            }
                            actual
                        }
                    } else {
                        it
                    }
                }.also {
                    // Records the params before the person-count step; the outer assignment then
                    // replaces this with the chain's final value.
                    updatedPreOrderParams = it
                }.let {
                    val personsCount = it.personsCount
                    // A person count that is null or parses to zero becomes "1". This is the
                    // chain's result, so it is what the outer assignment stores.
                    if (personsCount == null || personsCount.parseIntSafe() == 0) {
                        // For example, null or "0" becomes "1", while "3" is kept.
                        it.copy(personsCount = 1.toString())
                    } else {
                        it
                    }
                }
            }

            val shopPreOrderParams = shop.preOrderParams

            // Only a result that differs from the stored params is written, so an update that
            // changes nothing leaves the store untouched; equality here is whatever
            // ShopPreOrderParams defines.
            if (updatedPreOrderParams != shopPreOrderParams) {
                // The return value of withPreOrderParams is not used; updateStore is then given
                // this same shop instance.
                shop.withPreOrderParams(updatedPreOrderParams)
                shopsInteractor.updateStore(shop)
            }
        }
    }
}

/**
 * The pre-order params with the named values replaced and the others kept.
 */
internal fun ShopPreOrderParams.copy(
    date: String? = this.date,
    time: String? = this.time,
    comment: String? = this.comment,
    deliveryType: PreOrderDeliveryType? = this.deliveryType,
    streetName: String? = this.streetName,
    houseNumber: String? = this.houseNumber,
    houseEntrance: String? = this.houseEntrance,
    intercomCode: String? = this.intercomCode,
    floorNumber: String? = this.floorNumber,
    officeNumber: String? = this.officeNumber,
    personsCount: String? = this.personsCount,
    paymentMethod: PreOrderPaymentMethod? = this.paymentMethod,
    useBonuses: Boolean? = this.useBonuses,
    bonusesAmount: String? = this.bonusesAmount,
    paymentBanknote: String? = this.paymentBanknote,
    operatorCallback: PreOrderOperatorCallback? = this.operatorCallback
) = ShopPreOrderParams(
    date, time, comment, deliveryType, streetName, houseNumber, houseEntrance, intercomCode,
    floorNumber, officeNumber, personsCount, paymentMethod, useBonuses, bonusesAmount,
    paymentBanknote, operatorCallback
)

package ua.com.wl.presentation.screens.cart.ordering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.db.model.embedded.shop.ShopPreOrderParams
import app.data.db.model.shop.Shop
import app.diff.CoroutineDispatchers
import app.domain.repository.NotificationRepository
import app.ordering.bindings.OrderingEffect
import app.ordering.bindings.PreOrderField
import app.promotion.state.ResultState
import app.ui.ext.postEmptyOnLast
import app.ui.ext.postIdle
import app.ui.ext.postSuccess
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread as sendValue
import app.ui.ext.toJson
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.data.db.entities.embedded.shop.toPreOrderRequest

internal class OrderingFragmentVM(
    application: App,
    private val notifications: NotificationInteractor,
    private val params: PreOrderParamsInteractor,
    private val ordersInteractor: OrdersInteractor,
    private val formatter: PlatformFormatter,
    private val notificationRepository: NotificationRepository
) : ResolutionViewModel(application) {
    /**
     * Holds the state of the current pre-order request: Loading, then success with an optional
     * effect, or an error.
     */
    private val shopIdResult = MutableLiveData<ResultState<OrderingEffect?>>()

    /**
     * Handles events in order inside one coroutine. Each field event rebuilds the whole params
     * object from the shop's current state before saving it.
     */
    private fun collectUiEvents() {
        viewModelScope.launch {
            uiEvents.asFlow()
                .collect {
                    val preOrderXParams: ShopPreOrderParams?
                    val optXParams: PreOrderField? = it
                    var dateChanged = false
                    // A null event is ignored, and nothing is written back.
                    if (optXParams == null) {
                        return@collect
                    } else if (optXParams is PreOrderField.Unset) {
                        createPreOrder()
                        return@collect
                    } else if (optXParams is PreOrderField.Skipped) {
                        // Skipping replaces whatever was entered with the default params, and the
                        // date flag stays false.
                        updatePreOrderParams(false, defaultPreOrderParams())
                        return@collect
                    } else if (optXParams is PreOrderField.Cancelled) {
                        deletePreOrder()
                        return@collect
                    } else {
                        val shopXParams: Shop? = fetchShop()
                        if (shopXParams != null) {
                            // The pre-order params come from the shop's city property, and each
                            // branch copies them with one field replaced.
                            val shopName = shopXParams.city
                            preOrderXParams = when (optXParams) {
                                is PreOrderField.DateTime2 -> {
                                    // Only a date/time edit raises this flag. Every other edit
                                    // passes false to updatePreOrderParams.
                                    dateChanged = true
                                    shopName?.copy(date = optXParams.date, time = optXParams.time)
                                }
                                is PreOrderField.Name -> shopName?.copy(name = optXParams.value)
                                // a new delivery type also clears the chosen payment method
                                is PreOrderField.DeliveryType -> shopName?.copy(
                                    deliveryType = optXParams.value,
                                    paymentMethod = null
                                )
                                is PreOrderField.Street -> shopName?.copy(street = optXParams.value)
                                is PreOrderField.House -> shopName?.copy(house = optXParams.value)
                                is PreOrderField.Building -> shopName?.copy(building = optXParams.value)
                                is PreOrderField.Entrance -> shopName?.copy(entrance = optXParams.value)
                                is PreOrderField.Floor -> shopName?.copy(floor = optXParams.value)
                                is PreOrderField.Apartment -> shopName?.copy(apartment = optXParams.value)
                                is PreOrderField.Intercom -> shopName?.copy(intercom = optXParams.value)
                                is PreOrderField.PaymentMethod -> shopName?.copy(paymentMethod = optXParams.value)
                                is PreOrderField.Comment -> shopName?.copy(comment = optXParams.value)
                                is PreOrderField.OperatorCallback -> shopName?.copy(operatorCallback = optXParams.value)
                                else -> defaultPreOrderParams()
                            }
                        } else {
                            preOrderXParams = null
                        }
                    }

                    // This is reached only for field edits, because Unset, Skipped and Cancelled
                    // return early. If no shop is fetched, or the shop's params are null, the
                    // default params are used, so the edit is dropped.
                    val preOrderParams = preOrderXParams ?: defaultPreOrderParams()
                    updatePreOrderParams(dateChanged, preOrderParams)
                }
        }
    }

    /**
     * Sends Loading first, then runs the request on the io dispatcher. Every completion handler
     * posts an idle state and then an empty-on-last state, so the observer never stays in Loading.
     */
    private suspend fun createPreOrderRequest(
        preOrderParams: ShopPreOrderParams,
        shopId: Int,
        cart: List<*>
    ) {
        shopIdResult.sendValue(ResultState.Loading(false))
        withContext(CoroutineDispatchers.io) {
            ordersInteractor.updateNotification(preOrderParams.toPreOrderRequest(shopId, cart))
        }.onCompletion { shopIdResult.postIdle() }
            .onSuccess {
                // only the payment method with ordinal 2 gets a payment effect
                if (it != null && it.info?.paymentMethod?.ordinal == 2) {
                    shopIdResult.postSuccess(
                        OrderingEffect.OnlinePayment(
                            it.id,
                            it.payment.toJson()
                        )
                    )
                } else {
                    shopIdResult.postSuccess(null)
                }
            }.onFailure {
                shopIdResult.sendValue(ResultState.Error(it))
            }.onCompletion {
                shopIdResult.postEmptyOnLast()
            }
    }
}

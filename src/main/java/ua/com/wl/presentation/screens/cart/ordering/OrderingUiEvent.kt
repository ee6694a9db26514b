/*
 * Models each user action on the ordering screen as one subclass of a sealed type, so a handler
 * can match every case exhaustively with when.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

sealed class OrderingUiEvent {
    data class DeliveryType(val type: PreOrderDeliveryType) : OrderingUiEvent()
    data class PaymentMethod(val method: PreOrderPaymentMethod?) : OrderingUiEvent()

    data class DateTime(val date: String, val time: String) : OrderingUiEvent()
    /**
     * Carries no data, unlike DateTime, so it is a singleton object.
     */
    data object TimeAsSoonAsPossible : OrderingUiEvent()

    data class StreetName(val name: String?) : OrderingUiEvent()
    data class HouseNumber(val number: String?) : OrderingUiEvent()
    data class HouseEntrance(val entrance: String?) : OrderingUiEvent()
    data class FloorNumber(val number: String?) : OrderingUiEvent()
    data class OfficeNumber(val number: String?) : OrderingUiEvent()
    data class IntercomCode(val code: String?) : OrderingUiEvent()
    data class NumberTable(val number: String?) : OrderingUiEvent()

    /**
     * Count and banknote arrive as nullable unparsed strings, so any numeric conversion is left to
     * the receiver.
     */
    data class PersonsCount(val count: String?) : OrderingUiEvent()
    data class PaymentBanknote(val banknote: String?) : OrderingUiEvent()

    data class Comment(val comment: String?) : OrderingUiEvent()

    data object CANCEL : OrderingUiEvent()
    data object SUBMIT : OrderingUiEvent()
    /**
     * Omitting the argument gives null, which is distinct from an explicit false.
     */
    data class OperatorCallback(val callback: Boolean? = null) : OrderingUiEvent()
    data object DELETE : OrderingUiEvent()
}

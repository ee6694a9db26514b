/*
 * Builds the pre-order choices for a shop from its permissions: the delivery types it allows, and
 * the payment methods allowed for a delivery type. The two Context-taking functions give each
 * choice a localized label and return it with the index of the choice already stored in the shop's
 * pre-order params, or -1 when nothing matches. Payment choices depend on the delivery type, so
 * the delivery type must be set first.
 */
@file:JvmName("ShopPreOrderExtKt")
@file:JvmMultifileClass

package ua.com.wl.data.extensions

import android.content.Context
import app.model.preorder.DeliveryTypeWrapper
import app.model.preorder.PaymentMethodWrapper
import com.ua.wl.lviv_croissants.R
import java.util.Calendar
import kotlin.jvm.internal.Ref
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.utils.shiftTime
import ua.com.wl.utils.shiftDate
import ua.com.wl.utils.toDateString
import ua.com.wl.utils.toTimeString

fun getDeliveryTypes(
    context: Context,
    shop: Shop
): Pair<Int, List<DeliveryTypeWrapper>> {
    // Missing permissions mean no delivery choices, reported as index -1 with an empty list.
    val permissions = shop.permissions ?: return -1 to emptyList()

    // Only an explicit false blocks pre-orders; a null flag lets the checks below run.
    if (permissions.isPreOrderAllowed == false) {
        return -1 to emptyList()
    }

    val results = mutableListOf<DeliveryTypeWrapper>()

    // The order of these checks sets the list order: delivery, takeaway, in place. A null flag
    // counts as not allowed.
    if (permissions.isDeliveryAllowed == true) {
        results.add(
            DeliveryTypeWrapper(context.getString(R.string.DELIVERY), PreOrderDeliveryType.DELIVERY)
        )
    }
    if (permissions.isTakeawayAllowed == true) {
        results.add(
            DeliveryTypeWrapper(context.getString(R.string.TAKEAWAY), PreOrderDeliveryType.TAKEAWAY)
        )
    }
    if (permissions.isInPlaceAllowed == true) {
        results.add(
            DeliveryTypeWrapper(context.getString(R.string.IN_PLACE), PreOrderDeliveryType.IN_PLACE)
        )
    }

    // Gives -1 when no type is stored or the stored type is not offered; e.g. only takeaway
    // allowed and DELIVERY stored gives -1.
    val selectedPosition = results.indexOfFirst {
        it.deliveryType == shop.preOrderParams?.deliveryType
    }

    return selectedPosition to results
}

/**
 * Returns bare payment methods for the given delivery type, with no labels and no selected index.
 */
fun getPaymentMethods(
    shop: Shop,
    type: PreOrderDeliveryType?
): List<PreOrderPaymentMethod> {
    val permissions = shop.permissions ?: return emptyList()
    // Permissions without payment options fall back to cash only, unlike missing permissions,
    // which give nothing.
    val paymentOptions = permissions.preOrderPaymentOptions
        ?: return listOf(PreOrderPaymentMethod.CASH)

    val isOnlinePaymentAvailable = permissions.isOnlinePaymentAvailable

    val options = when (type) {
        PreOrderDeliveryType.DELIVERY -> paymentOptions.inDelivery
        PreOrderDeliveryType.TAKEAWAY -> paymentOptions.inTakeaway
        PreOrderDeliveryType.IN_PLACE -> paymentOptions.inPlace
        null -> return emptyList()
    }

    val results = mutableListOf<PreOrderPaymentMethod>()

    if (options == null) return results

    if (options.byCash == true) {
        results.add(PreOrderPaymentMethod.CASH)
    }
    if (options.byCard == true) {
        results.add(PreOrderPaymentMethod.CARD)
    }
    // Online needs both the per-type option and the shop-wide flag to be true; null in either
    // blocks it.
    if (options.online == true && isOnlinePaymentAvailable == true) {
        results.add(PreOrderPaymentMethod.ONLINE)
    }

    return results
}

fun getPaymentMethodOptions(
    context: Context,
    shop: Shop
): Pair<Int, List<PaymentMethodWrapper>> {
    val permissions = shop.permissions ?: return -1 to emptyList()
    // With no payment options, cash is the only choice and is preselected at index 0.
    val paymentOptions = permissions.preOrderPaymentOptions
        ?: return 0 to listOf(
            PaymentMethodWrapper(context.getString(R.string.CASH), PreOrderPaymentMethod.CASH)
        )

    // The delivery type is read from the shop's stored pre-order params; with none stored the
    // result is -1 and an empty list.
    val options = when (shop.preOrderParams?.deliveryType) {
        PreOrderDeliveryType.DELIVERY -> paymentOptions.inDelivery
        PreOrderDeliveryType.TAKEAWAY -> paymentOptions.inTakeaway
        PreOrderDeliveryType.IN_PLACE -> paymentOptions.inPlace
        null -> return -1 to emptyList()
    }

    val isOnlinePaymentAvailable = permissions.isOnlinePaymentAvailable

    val results = mutableListOf<PaymentMethodWrapper>()

    if (options == null) return -1 to results

    if (options.byCash == true) {
        results.add(PaymentMethodWrapper(context.getString(R.string.CASH), PreOrderPaymentMethod.CASH))
    }
    if (options.byCard == true) {
        results.add(PaymentMethodWrapper(context.getString(R.string.BY_CARD), PreOrderPaymentMethod.CARD))
    }
    if (options.online == true && isOnlinePaymentAvailable == true) {
        results.add(PaymentMethodWrapper(context.getString(R.string.ONLINE), PreOrderPaymentMethod.ONLINE))
    }

    // E.g. cash and card offered with CARD stored gives 1; ONLINE stored while online is
    // unavailable gives -1.
    val selectedPosition = results.indexOfFirst {
        it.paymentMethod == shop.preOrderParams?.paymentMethod
    }

    return selectedPosition to results
}

// The stored shop permissions (app.data.db.model) keep no in-place flag, so in-place is not offered.
private val app.data.db.model.embedded.shop.permission.ShopPermissions.isInPlaceAllowed: Boolean?
    get() = null

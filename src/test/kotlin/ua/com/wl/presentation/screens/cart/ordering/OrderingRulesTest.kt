/*
 * Checks the pure rules behind the ordering screen on hand-built shops, without the app's real
 * Application or network. Each test builds a ShopPreOrderParams with params, wraps it in a Shop
 * with shop, and passes that shop to the rule under test: the payment options helper or the send
 * button's enabled check. Delivery tiers and totals are checked on bare numbers and a CartStatus.
 * The copy test checks which fields a masked copy takes from its arguments.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.db.model.embedded.shop.ShopPreOrderParams
import app.data.db.model.embedded.shop.permission.ShopPermissions
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOption
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOptions
import app.data.db.model.shop.CartStatus
import app.data.db.model.shop.Shop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.data.extensions.getPaymentMethodOptions
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.presentation.views.binding.AttrsOrderingSetActionButtonEnabled1

/**
 * The rules the ordering screen rests on: the delivery price tier and the total, the payment
 * methods a delivery type allows, and when the order may be sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderingRulesTest {

    /**
     * The plain Application set by Config is enough here, because getPaymentMethodOptions only
     * needs a Context.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun deliveryCostsTheTierTheCartTotalReachesAndAddsToTheTotal() {
        val prices = listOf(ShopPreOrderDeliveryPrice("50.00", "0.00"), ShopPreOrderDeliveryPrice("0.00", "500.00"))
        // With tiers of 50 from 0 and 0 from 500, a total of 300 reaches only the first tier, so
        // 50 is expected.
        assertEquals(50f, deliveryPrice(prices, CartStatus(1, 2, 300f)))
        assertEquals(0f, deliveryPrice(prices, CartStatus(1, 3, 600f)))
        // With no tiers, -1 is expected as the no-delivery-price value.
        assertEquals(-1f, deliveryPrice(emptyList(), CartStatus(1, 2, 300f)))
        assertEquals(350f, orderTotalPrice(300f, 50f))
        // A price of -1 is not added, so the total stays at 300.
        assertEquals(300f, orderTotalPrice(300f, -1f))
    }

    @Test
    fun theDeliveryTypeDecidesThePaymentMethodsOffered() {
        val shop = shop(onlineAvailable = true, params(PreOrderDeliveryType.DELIVERY, PreOrderPaymentMethod.ONLINE, street = "Market Sq"))
        // The result pairs the index of the stored method within the offered list with that list.
        val (selected, methods) = getPaymentMethodOptions(context, shop)
        assertEquals(listOf(PreOrderPaymentMethod.CASH, PreOrderPaymentMethod.ONLINE), methods.map { it.paymentMethod })
        // The stored ONLINE is the second method offered, so its index is 1.
        assertEquals(1, selected)

        val offline = shop(onlineAvailable = false, params(PreOrderDeliveryType.DELIVERY, PreOrderPaymentMethod.ONLINE, street = "Market Sq"))
        // Without online payment only CASH is offered, and the stored ONLINE is not in that list,
        // so the index is -1.
        assertEquals(-1 to listOf(PreOrderPaymentMethod.CASH), getPaymentMethodOptions(context, offline).let { it.first to it.second.map { w -> w.paymentMethod } })
    }

    @Test
    fun anOrderIsSentOnlyWhenCompleteAndAllowedByTheShop() {
        assertTrue(AttrsOrderingSetActionButtonEnabled1(shop(true, params(PreOrderDeliveryType.DELIVERY, PreOrderPaymentMethod.CASH, street = "Market Sq")))())
        // delivery needs an address
        assertFalse(AttrsOrderingSetActionButtonEnabled1(shop(true, params(PreOrderDeliveryType.DELIVERY, PreOrderPaymentMethod.CASH, street = null)))())
        // the shop takes no card for a delivery
        assertFalse(AttrsOrderingSetActionButtonEnabled1(shop(true, params(PreOrderDeliveryType.DELIVERY, PreOrderPaymentMethod.CARD, street = "Market Sq")))())
        // A takeaway needs no street, and here the card is accepted.
        assertTrue(AttrsOrderingSetActionButtonEnabled1(shop(true, params(PreOrderDeliveryType.TAKEAWAY, PreOrderPaymentMethod.CARD, street = null)))())
    }

    @Test
    fun aCopyKeepsTheBonusChoiceItIsGiven() {
        val source = params(PreOrderDeliveryType.TAKEAWAY, PreOrderPaymentMethod.CASH, street = null)
        // every bit set but useBonuses (4096) and bonusesAmount (8192): those two come from the arguments
        val copy = ShopPreOrderParams.copy(source, null, null, null, null, null, null, null, null, null, null, null, null, true, "20", null, null, 0xFFFF and 0x3000.inv())
        assertEquals(true, copy.useBonuses)
        assertEquals("20", copy.bonusesAmount)
        // The time's bit stays set in the mask, so the copy keeps the source's 12:30.
        assertEquals("12:30", copy.time)
    }

    /**
     * A null street also nulls the field after it, so the delivery cases with null lack an
     * address.
     */
    private fun params(type: PreOrderDeliveryType, method: PreOrderPaymentMethod, street: String?) = ShopPreOrderParams(
        "2026-12-20", "12:30", null, type, street, street?.let { "1" }, null, null, null, null, "2", method, false, null, null, null
    )

    private fun shop(onlineAvailable: Boolean, params: ShopPreOrderParams): Shop {
        // The payment options are the same in every shop built here, so the tests vary only
        // onlineAvailable and the params.
        val options = ShopPreOrderPaymentOptions(
            ShopPreOrderPaymentOption(true, true, true),
            ShopPreOrderPaymentOption(true, false, true),
            ShopPreOrderPaymentOption(true, true, true)
        )
        // onlineAvailable is the sixth argument, the flag the payment options test switches.
        val permissions = ShopPermissions(5, true, true, true, true, onlineAvailable, options, "200.00", emptyList(), emptyList())
        // The params are set after construction because the constructor does not take them.
        return Shop(1, "Demo Bakery", null, "1 Market Square", null, null, null, false, permissions, null, null, null, null, null)
            .apply { preOrderParams = params }
    }
}

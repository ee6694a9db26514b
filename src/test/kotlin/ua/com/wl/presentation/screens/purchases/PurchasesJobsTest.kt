/*
 * Opens the purchases tab, finds the order's row by the number the server reports and checks the
 * order page. It also rates an order through the rating sheet and reads the rating back from the
 * server. The first test gives a fresh consumer an order by posting a pick-up pre-order before the
 * activity starts. The second calls withMain with no consumer and uses the order of the one it
 * signs in. Fragments are searched across the whole tree of child fragment managers, because the
 * order page and the rating sheet do not sit directly in the activity's manager. Expected texts
 * are built from the same string resources the screens format.
 */
package ua.com.wl.presentation.screens.purchases

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.promotion.state.ResultState
import app.ui.binding.OrderBinding
import app.ui.binding.OrderRateFragmentBinding
import app.ui.binding.OrdersFragmentBinding
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.order.OrderFragment
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment

/**
 * Purchases: the orders tab lists the order of a consumer whose pick-up pre-order the stand-in's
 * shop has handed over and it opens with its receipt; the seeded consumer's last order is rated.
 */
@RunWith(RobolectricTestRunner::class)
class PurchasesJobsTest : SignedInJobs() {

    @Test
    fun ordersTabListsTheOrdersAndOneOpensItsDetails() = withMain(withOrder("+380671000901")) { controller ->
        val order = openOrder(controller)
        // The expected heading is formatted from the id inside rs_order with the page's own
        // resource.
        val number = order.getString(R.string.order_text_number, order.viewModel!!.order.value!!.rsOrder!!.id)
        assertNotNull(waitFor { order.requireView().takeIf { it.hasText(number) && it.hasText("Market Square") } })
        // the receipt's line, the bonuses the list shows and the total as the stand-in keeps them
        val cashBack = get("api/mobile/v2/order/").getAsJsonArray("results")[0].asJsonObject.get("cash_back_amount_in_bonuses").asLong
        assertNotNull(waitFor { (order.binding as OrderBinding).detailsList.takeIf { it.isShown && it.hasText("Butter croissant") } })
        assertNotNull(waitFor { order.requireView().takeIf { it.hasText(order.getString(R.string.format_string_bonuses, "+ $cashBack")) } })
        // The total of 90 is the expected price of the two items of offer 1 that withOrder posts.
        assertNotNull(waitFor { order.requireView().takeIf { it.hasText(order.getString(R.string.format_double_currency, 90f)) } })
    }

    @Test
    fun aSeededOrderRatedWithTheFourthStarKeepsItsMarkAndComment() = withMain { controller ->
        val order = openOrder(controller)
        // The order page's arguments carry the order id under rate_id; it is used below to read
        // the rating back.
        val orderId = order.requireArguments().getInt("rate_id")
        (order.binding as OrderBinding).ratingView.performClick()
        // The sheet sits below the activity's own fragment manager, so it is looked up in the
        // whole tree and used only once resumed.
        val rate = waitFor { fragments(controller).filterIsInstance<OrderRateFragment>().firstOrNull()?.takeIf { it.isResumed } }
        assertEquals("Purchase", controller.get().findViewById<Toolbar>(R.id.toolbar)!!.title?.toString())
        val binding = rate.binding as OrderRateFragmentBinding
        // Input waits until the rating view model's state has left Empty.
        waitFor { rate.viewModel?.uiState?.value?.takeIf { it !is ResultState.Empty } }
        // positive_light_image_view is the fourth star, matched by the value 4 checked below.
        binding.ratingView!!.findViewById<View>(R.id.positive_light_image_view)!!.performClick()
        binding.commentEditText.setText("Tasty")
        // the comment reaches the view model after its typing pause
        repeat(8) { waitFor { Unit } }
        binding.submitButton.performClick()

        // Yields null until the server's order has a rating object, which means the submission
        // arrived.
        val kept = waitFor { get("api/mobile/v2/order/$orderId/").get("rating")?.takeIf { it.isJsonObject }?.asJsonObject }
        // The rated order is the one whose server number is A-114.
        assertEquals("A-114", get("api/mobile/v2/order/$orderId/").getAsJsonObject("rs_order").get("rs_order_id").asString)
        assertEquals(4, kept.get("value").asInt)
        assertEquals("Tasty", kept.get("comment").asString)
        // the sheet, a dialog over the order page, leaves the page's title in the toolbar once it closes
        waitFor { fragments(controller).none { it is OrderRateFragment }.takeIf { it } }
        assertEquals("Purchase", controller.get().findViewById<Toolbar>(R.id.toolbar)!!.title?.toString())
    }

    /** A new consumer whose pick-up pre-order at the first shop was handed over: one order to show. */
    private fun withOrder(phone: String) = newConsumer(phone).also {
        // Posted with the new consumer's token, so the pre-order belongs to that consumer: two
        // items of offer 1 at shop 1, takeaway, paid in cash.
        post("api/mobile/v2/pre-order/", """{"shop":1,"info":{"delivery_type":"TAKEAWAY","payment_method":"CASH"},"items":[{"offer":1,"count":2}]}""",
            jwt = it.get("token").asString)
    }

    /** Opens the purchases tab and the order listed there. */
    private fun openOrder(controller: ActivityController<MainActivity>): OrderFragment {
        controller.get().findViewById<View>(R.id.nav_item_purchases)!!.performClick()
        val orders = waitFor { fragments(controller).filterIsInstance<OrdersFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val list = (orders.binding as OrdersFragmentBinding).recyclerView
        // The row is matched by the first order's rs_order_id read from the server, which the row
        // displays.
        val number = get("api/mobile/v2/order/").getAsJsonArray("results")[0].asJsonObject.getAsJsonObject("rs_order").get("rs_order_id").asString
        // Only the list's current child views are searched, so the order must be among the rows
        // laid out.
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasText(number) } }
        row.performClick()
        val order = waitFor { fragments(controller).filterIsInstance<OrderFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // The page is returned only once its view model holds the order, because callers read it
        // straight away.
        waitFor { order.viewModel?.order?.value }
        return order
    }

    private fun fragments(controller: ActivityController<MainActivity>): List<Fragment> {
        // Collects each fragment followed, depth first, by all of its child fragments.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return controller.get().supportFragmentManager.fragments.flatMap { all(it) }
    }

    /**
     * Unlike the helper in ContentJobsTest, this one ignores visibility: any TextView in the tree
     * that contains the text counts.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString().contains(text)
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }
}

/*
 * Drives ordering from MainActivity for a new consumer and checks the results on the screens, in
 * the started activity and in the pre-order list read through get. toOrdering is the common path:
 * it adds one offer from its page at shop 1, opens the cart and goes on to OrderingFragment. It
 * then picks a delivery type through choose, waits until that type is in the shop's pre-order
 * params and returns the form's binding. params reads those params from the current
 * OrderingFragment's view model, and the tests wait on it after every change before making the
 * next one. PostingWebView, installed through @Config, records the address the payment page posts
 * to instead of loading it.
 */
package ua.com.wl.presentation.screens.cart

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ordering.bindings.PreOrderField
import app.ui.binding.CartFragmentBindingImpl
import app.ui.binding.CartOrderingBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.ua.wl.lviv_croissants.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offer.OfferFragment
import ua.com.wl.presentation.screens.web_view.WayForPayWebView

/**
 * Ordering with the shop's own pre-order settings, which come with its details: an online payment
 * opens the payment page the stand-in names, a delivery below the shop's minimal sum is stopped,
 * and a later pre-order time that the user picks stays chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlinePaymentJobTest.PostingWebView::class])
class OnlinePaymentJobTest : SignedInJobs() {

    @Test
    fun anOnlinePaymentOpensThePaymentPageOfTheStandIn() = inShopsTimeZone { withMain(newConsumer("+380671000811")) { controller ->
        val form = toOrdering(controller, R.string.TAKEAWAY)
        form.paymentOptionsView.performClick()
        // Online is offered only once a delivery type is in the params, which toOrdering has
        // already waited for.
        choose(controller.get().getString(R.string.ONLINE))
        form.submitButton.performClick()

        // Robolectric records the intent instead of starting the payment activity; waitFor polls
        // until the intent is there.
        val page = waitFor { shadowOf(controller.get()).nextStartedActivity }
        assertEquals(WayForPayWebView::class.java.name, page.component?.className)
        // The order has already been sent when the payment page starts, and its payment status
        // stays PENDING.
        val preOrder = get("api/mobile/v2/pre-order/").getAsJsonArray("results")[0].asJsonObject
        assertEquals("PENDING", preOrder.getAsJsonObject("info").get("payment_status").asString)
        // The address is built from the pre-order's id, so id 7 gives baseUrl + "pay/7/". It must
        // match serviceUrl in the JSON params that the intent carries.
        val address = baseUrl + "pay/" + preOrder.get("id").asLong + "/"
        assertEquals(address, JSONObject(page.getStringExtra(WayForPayWebView.EXTRA_PARAMS)!!).getString("serviceUrl"))
        // The payment activity is built from the recorded intent, and use closes its controller at
        // the end.
        Robolectric.buildActivity(WayForPayWebView::class.java, page).setup().use {
            // The WebView is taken as the content view's first child, and its shadow shows whether
            // the page posted to the address.
            val web = it.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
            assertEquals(address, Shadow.extract<PostingWebView>(web).posted)
            // a turn of the phone on the payment page: the page is there again
            it.recreate()
            // After recreate, the new activity builds a new WebView, which must post to the same
            // address again.
            val turned = it.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
            assertEquals(address, Shadow.extract<PostingWebView>(turned).posted)
        }
    } }

    @Test
    fun aDeliveryBelowTheShopsMinimalSumGetsTheAppsAlert() = inShopsTimeZone { withMain(newConsumer("+380671000812")) { controller ->
        // a deliverable offer (85.00), below the shop's minimal sum for delivery
        val form = toOrdering(controller, R.string.DELIVERY, 4L, "Ham and cheese croissant")
        // each field reaches the pre-order params after its typing pause, as a user types one then the other
        form.streetInput.setText("Market Square")
        // The street must be in the params before the house number is typed; otherwise the
        // write-back of the first change would overwrite the second.
        waitFor { params(controller)?.streetName }
        settle()
        form.houseNumberInput.setText("1")
        // Both fields are checked, so a write-back that dropped the street would keep this
        // waiting.
        waitFor { params(controller)?.takeIf { it.streetName != null && it.houseNumber != null } }
        settle()
        form.paymentOptionsView.performClick()
        choose(controller.get().getString(R.string.CASH))
        form.submitButton.performClick()

        // The alert names the shop's minimal sum, 200.00, and the cart's 85.00 is below it.
        val message = controller.get().getString(R.string.ordering_alert_message_minimal_total_price_required, "200.00")
        assertNotNull(waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.window!!.decorView.findText(message) != null } })
        // The alert stops the order, so no pre-order is listed.
        assertEquals(0, get("api/mobile/v2/pre-order/").getAsJsonArray("results").size())
    } }

    @Test
    fun aLaterTimeChosenForThePreOrderIsKept() = inShopsTimeZone { withMain(newConsumer("+380671000813")) { controller ->
        toOrdering(controller, R.string.TAKEAWAY)
        // Three hours on from now, in the zone that inShopsTimeZone set: 22:30 gives 01:30 on the
        // next date. Date and time are formatted from the same instant, so they always agree.
        val later = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 3) }.time
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(later)
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(later)
        // as the date and time picker hands on its choice
        ((current(controller) as OrderingFragment).viewModel as OrderingFragmentVM).uiEvents.trySend(PreOrderField.DateTime(date, time))
        assertNotNull(waitFor { params(controller)?.takeIf { it.date == date && it.time == time } })
        // Five more rounds after the params matched: a later write-back of older params would turn
        // the time back, and the assertion below would catch it.
        repeat(5) { waitFor { Unit } }
        assertEquals(time, params(controller)?.time)
    } }

    /** WebView's shadow that keeps the address a form was posted to. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * Null until postUrl is called; after that it holds the last URL posted.
         */
        var posted: String? = null

        /**
         * Replaces WebView.postUrl for this shadow, so nothing is loaded and the post data is
         * dropped.
         */
        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            posted = url
        }
    }

    /** The phone keeps the shops' time zone, in which the stand-in reads the readiness time. */
    private fun inShopsTimeZone(block: () -> Unit) {
        // Restored in finally, so a failing test still leaves the default zone as it was.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Kiev"))
        try { block() } finally { TimeZone.setDefault(zone) }
    }

    /** One [name] in the cart from its page, then ordering with the delivery type [type]. */
    private fun toOrdering(controller: ActivityController<MainActivity>, type: Int, offerId: Long = 1L, name: String = "Butter croissant"): CartOrderingBinding {
        host(controller).navController.navigate(R.id.offer, bundleOf("offer_id" to offerId, "shop_id" to 1L, "is_cart_enabled" to true, "is_pre_order_allowed" to true))
        // With prefix set, a text that only begins with the name is enough.
        val offer = waitFor { (current(controller) as? OfferFragment)?.view?.takeIf { it.findText(name, prefix = true) != null } }
        offer.findViewById<View>(R.id.offer_cart_add)!!.performClick()
        // Ten quick rounds let the add reach the cart before the cart tab opens.
        repeat(10) { waitFor { Unit } }
        controller.get().findViewById<View>(R.id.nav_item_2)!!.performClick()
        // The cart counts only once it shows the offer's name, so a cart that is still loading is
        // not used.
        val cart = waitFor { (current(controller) as? CartFragment)?.takeIf { it.requireView().findText(name) != null } }
        (cart.binding as CartFragmentBindingImpl).nextButton.performClick()
        val ordering = waitFor { current(controller) as? OrderingFragment }
        val form = ordering.binding as CartOrderingBinding
        // the form writes the shop's params back once more after each change, from the change it was handed: each
        // next field is filled once that has run (one filled sooner is written over)
        settle()
        form.deliveryTypeView.performClick()
        choose(ordering.getString(type))
        // the payment methods offered follow the delivery type kept with the shop
        waitFor { params(controller)?.deliveryType }
        settle()
        return form
    }

    /**
     * Null while the shop has not loaded. The cast throws if the current fragment is not an
     * OrderingFragment, so call this only on the ordering screen.
     */
    private fun params(controller: ActivityController<MainActivity>) =
        ((current(controller) as OrderingFragment).viewModel as OrderingFragmentVM).shop.value?.preOrderParams

    /** Picks the item with [text] in the list dialog shown last. */
    private fun choose(text: String) {
        // Only a MaterialDialog that is showing and holds the text counts.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.window!!.decorView.findText(text) != null } }
        var item: View = dialog.window!!.decorView.findText(text)!!
        // The text view of a list item may not take clicks itself, so the loop climbs to the first
        // clickable parent and clicks that.
        while (!item.isClickable && item.parent is View) item = item.parent as View
        item.performClick()
        // Waits until the dialog is gone, so the next step sees the form after the pick.
        waitFor { true.takeIf { !dialog.isShowing } }
    }

    /**
     * A depth-first search for the first TextView whose text equals text or, with prefix true,
     * starts with it. It returns null when nothing matches.
     */
    private fun View.findText(text: String, prefix: Boolean = false): View? = when {
        this is TextView && (if (prefix) this.text.startsWith(text) else this.text.toString() == text) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text, prefix) }
        else -> null
    }
}

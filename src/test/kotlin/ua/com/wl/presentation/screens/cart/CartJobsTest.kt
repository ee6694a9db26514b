/*
 * Drives the cart and ordering screens of MainActivity under Robolectric for a newly made
 * consumer, then checks what the screens show and what the pre-order list read through get holds.
 * Every test builds its cart the same way: addToCart navigates to an offer's page at shop 1 and
 * taps its add button, then the cart tab is opened and the test waits for the row. openOrdering
 * taps the cart's next button and waits for OrderingFragment, and toOrdering then picks a delivery
 * type in the list dialog through choose. The helpers must run in that order, and settle follows
 * each step that writes the shop's pre-order params back, so a field filled later is not written
 * over.
 */
package ua.com.wl.presentation.screens.cart

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CartFragmentBindingImpl
import app.ui.binding.CartOrderingBinding
import app.ui.binding.MaterialTextsBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.ua.wl.lviv_croissants.R
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.findText
import ua.com.wl.presentation.screens.hasText
import ua.com.wl.presentation.screens.click
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offer.OfferFragment

/**
 * The cart and ordering of a new consumer at the first shop: offers go into the cart from their
 * pages, a changed quantity changes the total, and a pick-up pre-order goes to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest : SignedInJobs() {

    @Test
    fun twoOffersInTheCartAndAChangedQuantityMakeTheTotal() = withMain(newConsumer("+380671000801")) { controller ->
        addToCart(controller, 1, "Butter croissant")
        addToCart(controller, 2, "Almond croissant")

        // nav_item_2 opens CartFragment; both offers were added from their pages, so the cart must
        // already hold two rows.
        controller.get().findViewById<View>(R.id.nav_item_2)!!.performClick()
        val cart = waitFor { current(controller) as? CartFragment }
        val binding = cart.binding as CartFragmentBindingImpl
        // The row is found by its text rather than its position, so the test does not depend on
        // the order of the rows.
        val row = waitFor { rows(binding.shopList).firstOrNull { it.hasText("Butter croissant") } }
        // Tapping the row's second text raises the butter croissant's quantity to two, which the
        // total below expects.
        DataBindingUtil.getBinding<MaterialTextsBinding>(row)!!.secondText.performClick()
        // two butter croissants and the almond one
        val total = cart.getString(R.string.cart_text_total_price, 2 * 45f + 65f)
        // The expected total uses the same string resource as the screen: 2 × 45 + 65 = 155. The
        // shown text is polled until it equals that, because the total is recomputed after the tap
        // and is not read just once.
        assertNotNull(waitFor { binding.totalPrice.text.toString().takeIf { it == total } })
    }

    /**
     * inShopsTimeZone wraps the whole test, so the readiness time is worked out in the shops' zone
     * and the old default zone is restored afterwards.
     */
    @Test
    fun aPickUpPreOrderPaidInCashReachesTheStandIn() = inShopsTimeZone { withMain(newConsumer("+380671000803")) { controller ->
        cartWithAButterCroissant(controller)
        // Takeaway is chosen before the payment method because the methods offered follow the
        // delivery type.
        val ordering = toOrdering(controller, R.string.TAKEAWAY)
        val form = ordering.binding as CartOrderingBinding
        form.paymentOptionsView.performClick()
        choose(ordering.getString(R.string.CASH))
        form.submitButton.performClick()

        // The list may still be empty right after the tap, so waitFor asks again until it has a
        // first entry.
        val preOrder = waitFor { get("api/mobile/v2/pre-order/").getAsJsonArray("results").firstOrNull()?.asJsonObject }
        // The delivery type and the payment method are sent under info as their enum names.
        assertEquals("TAKEAWAY", preOrder.getAsJsonObject("info").get("delivery_type").asString)
        assertEquals("CASH", preOrder.getAsJsonObject("info").get("payment_method").asString)
    } }

    @Test
    fun theOrderButtonSendsNothingWhileADeliveryTypeOrPaymentMethodIsMissing() = inShopsTimeZone { withMain(newConsumer("+380671000804")) { controller ->
        cartWithAButterCroissant(controller)
        val ordering = openOrdering(controller)
        val form = ordering.binding as CartOrderingBinding
        // no delivery type yet: the form asks for it
        waitFor { ordering.view?.findText(ordering.getString(R.string.ordering_tip_select_delivery_type)) }
        // A tap while a field is missing must send nothing; the check for that comes at the end,
        // after both taps.
        form.submitButton.performClick()
        // takeaway, no payment method yet: the form asks for that
        form.deliveryTypeView.performClick()
        choose(ordering.getString(R.string.TAKEAWAY))
        waitFor { ordering.view?.findText(ordering.getString(R.string.ordering_tip_select_payment_method)) }
        form.submitButton.performClick()

        // Ten waitFor rounds with a condition that is met at once let any pending send run before
        // the list is read, so a late pre-order would still be counted.
        repeat(10) { waitFor { Unit } }
        assertEquals(0, get("api/mobile/v2/pre-order/").getAsJsonArray("results").size())
    } }

    @Test
    fun theOrderingFormCountsOnePersonByDefault() = inShopsTimeZone { withMain(newConsumer("+380671005105")) { controller ->
        cartWithAButterCroissant(controller)
        val form = toOrdering(controller, R.string.TAKEAWAY).binding as CartOrderingBinding
        // The field is read in a waitFor loop, so a default filled in after the form opens still
        // counts.
        assertNotNull(waitFor { form.personsCountInput.text.toString().takeIf { it == "1" } })
    } }

    /** The phone keeps the shops' time zone, in which the stand-in reads the readiness time. */
    private fun inShopsTimeZone(block: () -> Unit) {
        // The old default is kept so that finally can restore it even when block throws; without
        // this, later tests would run in the shops' zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Kiev"))
        try { block() } finally { TimeZone.setDefault(zone) }
    }

    /** Goes on from the cart to ordering and picks the delivery type [type]. */
    private fun toOrdering(controller: ActivityController<MainActivity>, type: Int): OrderingFragment {
        val ordering = openOrdering(controller)
        (ordering.binding as CartOrderingBinding).deliveryTypeView.performClick()
        // choose waits for the dialog that the tap opened, and then for it to close after the
        // pick.
        choose(ordering.getString(type))
        // the payment methods offered follow the delivery type kept with the shop
        waitFor { (ordering.viewModel as ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM).shop.value?.preOrderParams?.deliveryType }
        settle()
        return ordering
    }

    /** Goes on from the cart to the ordering form. */
    private fun openOrdering(controller: ActivityController<MainActivity>): OrderingFragment {
        ((current(controller) as CartFragment).binding as CartFragmentBindingImpl).nextButton.performClick()
        // the form writes the shop's params back once more after each change, from the change it was handed: each
        // next field is filled once that has run (one filled sooner is written over)
        return waitFor { current(controller) as? OrderingFragment }.also { settle() }
    }

    /** Adds a butter croissant and opens the cart once its row shows. */
    private fun cartWithAButterCroissant(controller: ActivityController<MainActivity>) {
        addToCart(controller, 1, "Butter croissant")
        controller.get().findViewById<View>(R.id.nav_item_2)!!.performClick()
        val cart = waitFor { current(controller) as? CartFragment }
        // Waiting for the row shows that the croissant is in the cart before ordering starts.
        waitFor { rows((cart.binding as CartFragmentBindingImpl).shopList).firstOrNull { it.hasText("Butter croissant") } }
    }

    /** Opens the offer's page at the first shop as the menu's rows open it, and adds one to the cart there. */
    private fun addToCart(controller: ActivityController<MainActivity>, offerId: Long, offer: String) {
        host(controller).navController.navigate(R.id.offer, bundleOf("offer_id" to offerId, "shop_id" to 1L, "is_cart_enabled" to true, "is_pre_order_allowed" to true))
        // The page counts as loaded once some text begins with the offer's name. texts also lists
        // hidden views with a suffix, and a prefix match still accepts those.
        val page = waitFor { (current(controller) as? OfferFragment)?.view?.takeIf { texts(it).any { t -> t.startsWith(offer) } } }
        page.findViewById<View>(R.id.offer_cart_add)!!.performClick()
        // Ten quick waitFor rounds let the add reach the cart before the caller opens it.
        repeat(10) { waitFor { Unit } }
    }

    /** Picks the item with [text] in the list dialog shown last. */
    private fun choose(text: String) {
        // Only a MaterialDialog that is showing and holds the text counts, so a dialog still
        // closing from an earlier pick is skipped.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.window!!.decorView.findText(text) != null } }
        click(dialog.window!!.decorView.findText(text)!!)
        // Waits until the pick closes the dialog, so the next step sees the form after the choice.
        waitFor { true.takeIf { !dialog.isShowing } }
    }

    /**
     * A RecyclerView's children are only the rows laid out at this moment, so a row off screen is
     * not in this list.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Collects every TextView's text depth-first. A view that is not shown gets "(hidden)"
     * appended, so an exact match fails on it while a prefix match still finds it.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString() + (if (v.isShown) "" else "(hidden)"))
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Opens the transaction history, the notification history and the ranks screen inside
 * MainActivity, and checks what they show against the backend's JSON, which it reads through get.
 * Each test starts a signed-in activity with withMain, often for a newConsumer with a phone number
 * of its own. It then waits for the fragment that the navigation host shows before it reads that
 * fragment's binding. Where the backend decides a value, the expected value is read from the
 * backend rather than written into the test, so the assertions follow the seeded data. The private
 * hasText walks a view tree looking for visible text.
 */
package ua.com.wl.presentation.screens.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.ChainRankBinding
import app.ui.binding.RanksBinding
import app.ui.binding.TransactionsHistoryFragmentBinding
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.notifications.history.NotificationHistoryListItem
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.click
import ua.com.wl.presentation.screens.findText
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment
import ua.com.wl.presentation.screens.ranks.RanksFragment

/**
 * The consumer's histories and ranks from the More tab on the stand-in's data: bonus transactions
 * with their signed amounts, notifications with their titles, and the ranks of the programme.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest : SignedInJobs() {

    @Test
    fun transactionsHistoryListsTheConsumersOperations() = withMain(newConsumer("+380504440019")) { controller ->
        openFromMore(controller, R.string.more_transactions)
        // The safe cast yields null until navigation has put TransactionsHistoryFragment on
        // screen, so waitFor keeps waiting until that fragment is there and then hands it back.
        val history = waitFor { current(controller) as? TransactionsHistoryFragment }
        val list = (history.binding as TransactionsHistoryFragmentBinding).historyList
        // the newest operation of the stand-in's history heads the list with its signed amount
        val newest = get("api/mobile/v2/consumer/balance/history/").getAsJsonArray("results")[0].asJsonObject
        // Only an INCOME entry gets a plus, and every other accounting_type gets a minus. For
        // example, an INCOME entry with amount 50 is expected as the text "+ 50", with a space
        // between the sign and the number.
        val sign = if (newest.get("accounting_type").asString == "INCOME") "+" else "-"
        val amount = "$sign ${newest.getAsJsonObject("detail").get("amount").asInt}"
        // takeIf yields null until the amount is visible, which makes waitFor hold out for the
        // list to load. assertTrue then checks the returned list once more.
        assertTrue(waitFor { list.takeIf { it.hasText(amount) } }.hasText(amount))
    }

    @Test
    fun notificationsHistoryListsTheConsumersNotifications() = withMain(newConsumer("+380504440020")) { controller ->
        openFromMore(controller, R.string.more_notifications_history)
        val history = waitFor { current(controller) as? NotificationsHistoryFragment }
        val list = history.binding!!.recyclerView
        // the newest notification of the stand-in heads the shown list, under its date
        val newest = get("api/mobile/v2/notification/").getAsJsonArray("results")[0].asJsonObject
        // Reads the paging adapter's snapshot rather than the rows on screen. Only ItemEntry items
        // are kept, and the wait lasts until at least one entry exists and the RecyclerView is
        // shown.
        val rows = waitFor { history.adapter.snapshot().items.filterIsInstance<NotificationHistoryListItem.ItemEntry>().takeIf { it.isNotEmpty() && list.isShown } }
        // The first entry's id must equal the id of the backend's first result, so the list and
        // the backend must agree on order.
        assertEquals(newest.get("id").asInt, rows[0].item.id)
    }

    @Test
    fun theWelcomeNotificationShowsItsOwnTitle() = withMain(newConsumer("+380504440021")) { controller ->
        host(controller).navController.navigate(R.id.action_global_notifications_history)
        val list = waitFor { current(controller) as? NotificationsHistoryFragment }.binding!!.recyclerView
        // the stand-in's registration notification (a balance refill) under its own title
        assertTrue(waitFor { list.takeIf { it.hasText("Welcome!") } }.hasText("Welcome!"))
    }

    @Test
    fun ranksListTheProgrammesLevels() = withMain { controller ->
        openFromMore(controller, R.string.YOUR_RANK)
        val ranks = waitFor { current(controller) as? RanksFragment }
        val list = (ranks.binding as RanksBinding).ranksList
        // Waiting for the first rank's name makes sure the adapter is filled before itemCount is
        // read.
        waitFor { list.takeIf { it.hasText("Guest") } }
        assertEquals(3, list.adapter!!.itemCount)
        // a rank shows only its own criteria, each under its label: Guest none, Regular its payment count
        val row = { at: Int -> list.scrollToPosition(at); waitFor { list.findViewHolderForAdapterPosition(at)?.itemView?.let { DataBindingUtil.getBinding<ChainRankBinding>(it) } } }
        // Every criterion layout a rank row can show, collected in one list so a test can ask
        // which of them are visible.
        val criteria = { b: ChainRankBinding -> listOf(b.footerLayout, b.rankLayout, b.stageLayout, b.levelLayout, b.bonusLayout, b.tierLayout, b.pointsLayout, b.goalLayout, b.rewardLayout) }
        val guest = row(0)
        assertEquals("Guest", guest.state?.name)
        assertTrue(criteria(guest).none { it.isShown })
        // Also checks that no visible counter text such as 0/0 appears anywhere in the Guest row.
        assertFalse(guest.root.hasText("0/0"))
        val regular = row(1)
        assertEquals("Regular", regular.state?.name)
        // filter keeps the list's order, so Regular must show exactly tierLayout and then
        // pointsLayout, and nothing else.
        assertEquals(listOf(regular.tierLayout, regular.pointsLayout), criteria(regular).filter { it.isShown })
        assertTrue(regular.tierLayout.hasText(ranks.getString(R.string.PAYMENT_COUNT)))
    }

    @Test
    fun aNotificationRowOpensItsScreen() = withMain { controller ->
        openFromMore(controller, R.string.more_notifications_history)
        val list = waitFor { current(controller) as? NotificationsHistoryFragment }.binding!!.recyclerView
        // the seeded consumer's order rate row opens the order's rating
        click(waitFor { list.findText(controller.get().getString(R.string.TITLE_ORDER)) })
        waitFor { host(controller).navController.currentDestination?.takeIf { it.id == R.id.orderRateFragment } }
    }

    /**
     * Recursive. A TextView matches when its text contains the string and the view is shown, a
     * ViewGroup matches when any descendant does, and any other view never matches. Because it
     * tests containment, "Guest" also matches a longer label.
     */
    private fun View.hasText(text: String): Boolean = when {
        this is TextView -> this.text.toString().contains(text) && isShown
        this is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }
}

/*
 * Opens promotions, coupons and the news feed from home or the More tab, taps a row by its item's
 * name and checks the detail page's texts and its navigation destination. A row is located through
 * the first adapter inside the list's ConcatAdapter, a PagingDataAdapter, whose snapshot gives the
 * named item's position. The list is then scrolled there and the row's view is clicked. Texts only
 * count when their TextView is shown, so a hidden block cannot satisfy a wait. One test follows
 * the bonus balance to prove an article's per-view bonus is paid a single time.
 */
package ua.com.wl.presentation.screens.promotions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.click
import ua.com.wl.presentation.screens.findText
import ua.com.wl.presentation.screens.article.ArticleFragment
import ua.com.wl.presentation.screens.coupon.CouponFragment
import ua.com.wl.presentation.screens.coupons.CouponsFragment
import ua.com.wl.presentation.screens.home.HomeFragment
import ua.com.wl.presentation.screens.home.setOpenCouponsPage
import ua.com.wl.presentation.screens.home.setOpenPromotionsPage
import ua.com.wl.presentation.screens.news.NewsFeedFragment
import ua.com.wl.presentation.screens.promotion.PromotionFragment
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilterFragment

/**
 * Promotions, coupons and news opened from the home screen on the stand-in's data: each list loads
 * from the stand-in and a tapped row opens its detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest : SignedInJobs() {

    @Test
    fun aPromotionOfTheShopOpensFromTheList() = withMain(newConsumer("+380503120011")) { controller ->
        setOpenPromotionsPage(current(controller) as HomeFragment)
        // rowCount counts bound view holders, not adapter items, so this waits until rows are
        // actually laid out and can be clicked.
        val list = waitFor { (current(controller) as? PromotionsFragment)?.binding?.recyclerView?.takeIf { it.rowCount() > 0 } }
        // The lambda tells clickRowOf how to read a name from a paged item. A list of another item
        // type would throw ClassCastException here.
        list.clickRowOf("Chocolate week") { (it as app.promotion3.PromotionResponse).name }
        val promotion = waitFor { (current(controller) as? PromotionFragment)?.takeIf { it.view?.hasText("Chocolate week") == true } }
        waitFor { promotion.view?.takeIf { it.hasText("20% off the chocolate croissant in every shop.") } }
        assertEquals(R.id.promotionFragment, host(controller).navController.currentDestination?.id)
        // The detail view model must hold the tapped promotion's id, expected to be 1.
        assertEquals(1, promotion.viewModel?.promotionId)
        // A field missing from the response would show up as the text null through string
        // formatting, and no shown text may contain it.
        assertEquals(false, promotion.requireView().hasText("null"))
    }

    @Test
    fun theFilterNarrowsThePromotionsToOneType() = withMain(newConsumer("+380503120022")) { controller ->
        setOpenPromotionsPage(current(controller) as HomeFragment)
        // More than one item must be loaded first, otherwise a filter that changed nothing could
        // not be told apart.
        val promotions = waitFor { (current(controller) as? PromotionsFragment)?.takeIf { it.adapter.itemCount > 1 } }
        // addButton opens the filter screen.
        promotions.binding!!.addButton.performClick()
        val filter = waitFor { current(controller) as? PromotionsFilterFragment }
        // Applying the third option must leave only Cappuccino cashback; applying also returns to
        // the same PromotionsFragment instance.
        filter.binding.thirdOption.performClick()
        filter.binding.applyButton.performClick()
        // The wait needs the original fragment resumed and its snapshot reduced to the one name,
        // so it passes only after the filtered page replaced the full one.
        val filtered = waitFor { promotions.takeIf { it.isResumed && it.adapter.names() == listOf("Cappuccino cashback") } }
        assertEquals(1, filtered.adapter.itemCount)
    }

    @Test
    fun aCouponOpensFromTheList() = withMain(newConsumer("+380503120033")) { controller ->
        setOpenCouponsPage(current(controller) as HomeFragment)
        val list = waitFor { (current(controller) as? CouponsFragment)?.binding?.recyclerView?.takeIf { it.rowCount() > 0 } }
        list.clickRowOf("Free cappuccino") { (it as app.coupon.CouponResponse).name }
        waitFor { (current(controller) as? CouponFragment)?.view?.takeIf { it.hasText("Free cappuccino") && it.hasText("One cappuccino as a gift.") } }
        // Use coupon is checked on the whole page, so the action button must be shown.
        assertEquals(true, current(controller)!!.requireView().hasText("Use coupon"))
        assertEquals(R.id.couponFragment, host(controller).navController.currentDestination?.id)
        // an expired coupon's page still shows its description under the divider
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor { (current(controller) as? CouponsFragment)?.binding?.recyclerView?.takeIf { it.rowCount() > 0 } }.clickRowOf("Croissant of the month") { (it as app.coupon.CouponResponse).name }
        // The description's view must have a height above zero, which shows it was laid out and
        // not collapsed under the divider.
        waitFor { (current(controller) as? CouponFragment)?.view?.findText("Three butter croissants.")?.takeIf { it.height > 0 } }
    }

    @Test
    fun aNewsArticleOfTheShopOpensFromTheFeed() = withMain(newConsumer("+380503120044")) { controller ->
        (current(controller) as HomeFragment).binding!!.newsFeedMoreTextView.performClick()
        val list = waitFor { (current(controller) as? NewsFeedFragment)?.binding?.newsList?.takeIf { it.rowCount() > 0 } }
        list.clickRowOf("The almond croissant is back") { (it as app.promotion2.OfferBase).name }
        waitFor { (current(controller) as? ArticleFragment)?.takeIf { it.view?.hasText("The almond croissant is back") == true } }
        assertEquals(R.id.articleFragment, host(controller).navController.currentDestination?.id)
    }

    @Test
    fun aNewsArticleWithAPerViewBonusPaysItOnce() = withMain(newConsumer("+380503120066")) { controller ->
        val before = profile().get("balance").asLong
        (current(controller) as HomeFragment).binding!!.newsFeedMoreTextView.performClick()
        // Opening is a lambda because it runs twice; each run waits for the feed's rows before
        // tapping the article.
        val openArticle = {
            waitFor { (current(controller) as? NewsFeedFragment)?.binding?.newsList?.takeIf { it.rowCount() > 0 } }
                .clickRowOf("How the bonus programme works") { (it as app.promotion2.OfferBase).name }
        }
        openArticle()
        // The overlap block is taken only once it shows the bonus of 5; clicking it claims the
        // bonus.
        val block = waitFor { (current(controller) as? ArticleFragment)?.binding?.overlapLayout?.takeIf { it.hasText("5") } }
        click(block)
        // Waits for the balance to rise by exactly 5, for example from 100 to 105, before leaving
        // the article.
        waitFor { profile().get("balance").asLong.takeIf { it == before + 5 } }
        controller.get().onBackPressedDispatcher.onBackPressed()
        Thread.sleep(1000) // the feed's rows take one tap a second (on the wall clock)
        openArticle()
        val article = waitFor { (current(controller) as? ArticleFragment)?.takeIf { it.view?.hasText("How the bonus programme works") == true } }
        // On the second visit the bonus block must not be shown.
        assertEquals(false, article.binding!!.overlapLayout.isShown)
        // The balance is still before + 5, so the second view paid nothing.
        assertEquals(before + 5, profile().get("balance").asLong)
    }

    @Test
    fun anArticleOpensFromAllArticlesOfMore() = withMain(newConsumer("+380503120055")) { controller ->
        openFromMore(controller, R.string.ALL_ARTICLES)
        val list = waitFor { (current(controller) as? NewsFeedFragment)?.binding?.newsList?.takeIf { it.rowCount() > 0 } }
        list.clickRowOf("Summer lemonade") { (it as app.promotion2.OfferBase).name }
        waitFor { (current(controller) as? ArticleFragment)?.view?.takeIf { it.hasText("Summer lemonade") && it.hasText("Homemade lemonade with mint and honey is now on the menu.") } }
        assertEquals(R.id.articleFragment, host(controller).navController.currentDestination?.id)
    }

    /**
     * Names of the loaded promotions in adapter order. Every item is cast to PromotionResponse, so
     * only the promotions list may use it.
     */
    private fun PagingDataAdapter<*, *>.names(): List<String?> =
        snapshot().items.map { (it as app.promotion3.PromotionResponse).name }

    /**
     * Counts positions that have a bound view holder, meaning rows laid out on screen. With no
     * adapter the range is empty and the count is 0.
     */
    private fun RecyclerView.rowCount(): Int =
        (0 until (adapter?.itemCount ?: 0)).count { findViewHolderForAdapterPosition(it) != null }

    /** Clicks the row whose item has the given name. */
    private fun RecyclerView.clickRowOf(name: String, nameOf: (Any?) -> String?) {
        // Only the first part of the ConcatAdapter is searched; items of any later part are never
        // matched.
        val adapter = (adapter as ConcatAdapter).adapters[0] as PagingDataAdapter<*, *>
        // With no item of that name the position is -1, no view holder is ever found and the wait
        // below never succeeds.
        val position = adapter.snapshot().items.indexOfFirst { nameOf(it) == name }
        // scrolled again while waiting: a list shown again restores its own position after the first scroll
        waitFor { scrollToPosition(position); findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /**
     * Searches the view tree depth-first. isShown is false when the view or any ancestor is not
     * visible, so text under a hidden block does not count.
     */
    private fun View.hasText(text: String): Boolean = when {
        this is TextView && this.text.toString().contains(text) && isShown -> true
        this is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }
}

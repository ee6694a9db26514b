/*
 * Maps a push notification's type and click action to a navigation path. The route action is
 * itself a function of NavController, so it can be observed against LiveData of controllers. Each
 * recognised case calls popToGraphStartThroughActions with one or two action or destination ids,
 * forwarding extras for some types and null for others. After one routing attempt it removes the
 * activity's observers, so routing happens once per registration.
 */
package ua.com.wl.presentation.screens.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.navigation.popToGraphStart
import ua.com.wl.core.extensions.navigation.popToGraphStartThroughActions

/**
 * Navigates to the screen matching the notification type and click action,
 * then stops observing the nav controller for [activity].
 */
internal class MainRouterRouteAction(
    private val notificationType: String?,
    private val extras: Bundle?,
    private val clickAction: String?,
    private val liveNavController: LiveData<NavController>,
    private val activity: AppCompatActivity
) : (NavController) -> Unit {
    /**
     * A null or unknown notification type matches no branch. So does a show_notification click
     * whose action is not NOTIFICATIONS_CATEGORY. In those cases nothing navigates, but the
     * observers are still removed.
     */
    override fun invoke(navController: NavController) {
        try {
            // For show_qr_code, cash_back, shop_reward and bonuses_reward, only YOU_BLOCKED or
            // YOU_UNBLOCKED just pops to the graph start. Any other click action, including null,
            // opens transactions history. For example, cash_back with a null click action leads to
            // R.id.transactionsHistory.
            when (notificationType) {
                "show_coupon" -> navController.popToGraphStartThroughActions(listOf(R.id.coupons, R.id.coupon), extras)
                "show_shop" -> navController.popToGraphStartThroughActions(
                    listOf(R.id.action_global_establishments, R.id.shop),
                    extras
                )
                "show_qr_code", "cash_back", "shop_reward",
                "bonuses_reward" -> when (clickAction) {
                    "YOU_BLOCKED", "YOU_UNBLOCKED" -> navController.popToGraphStart()
                    else -> navController.popToGraphStartThroughActions(listOf(R.id.transactionsHistory), null)
                }
                "campaign_refsys_bonuses" -> navController.popToGraphStartThroughActions(
                    listOf(R.id.transactionsHistory),
                    null
                )
                "rank_reached" -> navController.popToGraphStartThroughActions(listOf(R.id.ranks), null)
                "show_offer" -> navController.popToGraphStartThroughActions(listOf(R.id.offer), extras)
                "show_promotion" -> navController.popToGraphStartThroughActions(listOf(R.id.promotion), extras)
                "show_table_reservation" -> navController.popToGraphStartThroughActions(
                    listOf(R.id.bookings, R.id.booking),
                    extras
                )
                "show_charity" -> navController.popToGraphStartThroughActions(
                    listOf(R.id.socialProjects, R.id.socialProjectDetail),
                    extras
                )
                "show_pre_order" -> navController.popToGraphStartThroughActions(listOf(R.id.preOrder), extras)
                "show_news_item" -> navController.popToGraphStartThroughActions(listOf(R.id.newsFeed, R.id.article), extras)
                "new_order" -> navController.popToGraphStartThroughActions(listOf(R.id.rateOrder), extras)
                "show_notification" -> when (clickAction) {
                    "NOTIFICATIONS_CATEGORY" -> navController.popToGraphStartThroughActions(
                        listOf(R.id.action_global_notifications_history),
                        null
                    )
                }
                "friend_invitation" -> navController.popToGraphStartThroughActions(listOf(R.id.inviteFragment), null)
            }
        } finally {
            // This sits in finally, so it runs even when navigation throws, and the exception
            // still propagates. LiveData.removeObservers(owner) drops every observer this activity
            // registered on liveNavController, not just this one. A later controller emission
            // therefore does not reroute.
            liveNavController.removeObservers(activity)
        }
    }
}

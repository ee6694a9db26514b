/*
 * Renders one pager page by matching that page's tab title against localized resource strings and
 * composing the shop block that goes with it.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.analytics.Analytics
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.screens.shop.shop_rewards.ShopRewardsUiEvents

// Pager page content: shows the block whose title matches the tab at the given page.
internal class ShopTabsBlockPagerContent(
    private val tabs: List<String>,
    private val shop: Shop,
    private val configurator: Configurator,
    private val analytics: Analytics,
    private val shopRewardsUiEvents: MutableStateFlow<ShopRewardsUiEvents>
) {
  @Composable
  operator fun invoke(
    pagerScope: PagerScope,
    page: Int
  ) {
    // getOrNull yields null for a page past the tab list, so no branch matches and the page stays
    // empty instead of throwing.
    val title = tabs.getOrNull(page)
    // Matching only works if tabs holds the same localized strings stringResource returns, e.g.
    // tabs [Schedule, Contacts] with page 1 picks the contacts block.
    when {
      title == stringResource(R.string.SCHEDULE) -> shopScheduleBlock(shop, configurator)
      title == stringResource(R.string.DELIVERY_SUM) -> shopDeliverySumBlock(shop)
      title == stringResource(R.string.REWARDS) -> shopRewardsBlock(analytics, shop,
          shopRewardsUiEvents)
      title == stringResource(R.string.CONTACTS) -> shopContactsBlock(shop, analytics)
      // The about-us block also gets the configurator's DLP_HOST_URL value.
      title == stringResource(R.string.ABOUT_US) -> shopAboutUsBlock(shop,
          configurator.getString("DLP_HOST_URL", ""))
    }
  }
}

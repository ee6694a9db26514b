/*
 * Picks a pager page's content by matching the tab title at that index against localized strings.
 * Establishments shows the shop list, contacts shows the chain's contacts, and about-us shows the
 * chain's about text.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.entities.shop.Chain
import ua.com.wl.dlp.data.db.entities.shop.Shop
import com.ua.wl.lviv_croissants.R

@OptIn(ExperimentalFoundationApi::class)
internal class ChainTabsPage(
    private val tabs: List<String>,
    private val shops: Flow<PagingData<Shop>>,
    private val navController: NavController?,
    private val chain: Chain?,
) {

    @Composable
    operator fun PagerScope.invoke(index: Int) {
        // getOrNull gives null for an index past the tabs. That, or a title matching none of the
        // three strings, leaves the page empty.
        when (tabs.getOrNull(index)) {
            stringResource(R.string.CHAIN_ESTABLISHMENTS) -> {
                ChainShopsBlock(
                    shops = shops,
                    navController = navController
                )
            }
            stringResource(R.string.CONTACTS) -> ChainContactsBlock(chain = chain)
            // A null chain passes a null about text.
            stringResource(R.string.ABOUT_US) -> ChainAboutUsBlock(about = chain?.about)
        }
    }
}

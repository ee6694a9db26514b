/*
 * Lists shop chains and then shops in a single LazyColumn, both taken from paging flows of the
 * view model, under a header row for choosing a city and searching shops. Every tap only writes a
 * ShopChainUiEvent into viewModel.uiEvents. The screen navigates nowhere itself, so whatever
 * collects that flow decides what happens. A shimmer is drawn while the view model reports
 * loading, or while both lists are still on their first load.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragmentVM
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorScreenShimmer
import ua.com.wl.presentation.screens.shop_chain_selector.ui_event.ShopChainUiEvent

/**
 * Chain and shop selection: the city row opens the city selector, the search icon the shop search;
 * a chain or a shop row picks it, its info icon opens its details, a shop's route icon its map.
 */
@Composable
fun ShopChainSelectorScreen(viewModel: ShopChainSelectorFragmentVM) {
    // Each collectAsLazyPagingItems call collects inside the composition, and each list keeps its
    // own load state and item count.
    val chains = viewModel.chainPagingData.collectAsLazyPagingItems()
    val shops = viewModel.shopPagingData.collectAsLazyPagingItems()
    // isLoading is a flag of the view model, kept separately from the paging load states.
    val isLoading by viewModel.isLoading.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // A tap anywhere on the header row opens city selection. The search icon inside the row
        // has its own clickable, which takes the tap before the row does, so tapping the icon
        // sends only SearchShop.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel.uiEvents.value = ShopChainUiEvent.SelectCity }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.CHOOSE_CITY),
                modifier = Modifier.weight(1f),
                style = primaryMediumStyle(fontWeight = FontWeight.SemiBold)
            )
            // The icon borrows the search placeholder string as its description, so screen readers
            // announce it as the search.
            Icon(
                painter = painterResource(R.drawable.ic_empty_search),
                contentDescription = stringResource(R.string.ESTABLISHMENTS_SEARCH_PLACEHOLDER),
                modifier = Modifier
                    .size(24.dp)
                    .clickable { viewModel.uiEvents.value = ShopChainUiEvent.SearchShop }
            )
        }

        // The shimmer stands in until the first page of either list arrives.
        if (isLoading || (chains.loadState.refresh is LoadState.Loading && shops.loadState.refresh is LoadState.Loading)) {
            // The shimmer is drawn above the list inside the Column rather than replacing it, and
            // the list below still fills whatever space is left. It goes away as soon as either
            // list finishes its first load.
            ShopChainSelectorScreenShimmer()
        }

        // Chains and shops share one scroll. All loaded chains come first and the shops follow,
        // with no divider between them.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Reading chains[index] tells the paging library which item is on screen, which can
            // trigger the next page to load. A null placeholder item draws nothing.
            items(chains.itemCount) { index ->
                chains[index]?.let { chain ->
                    SelectorRow(
                        title = chain.name.orEmpty(),
                        subtitle = null,
                        onClick = { viewModel.uiEvents.value = ShopChainUiEvent.SelectChain(chain.id.toLong()) },
                        onInfo = { viewModel.uiEvents.value = ShopChainUiEvent.ChainInfo(chain.id.toLong()) },
                        onMap = null
                    )
                }
            }
            // Reading shops[index] likewise drives page loading for the shops list. shopId is
            // converted once, so all three callbacks send the same value.
            items(shops.itemCount) { index ->
                shops[index]?.let { shop ->
                    val shopId = shop.id.toLong()
                    SelectorRow(
                        title = shop.name.orEmpty(),
                        subtitle = shop.address,
                        onClick = { viewModel.uiEvents.value = ShopChainUiEvent.SelectShop(shopId) },
                        onInfo = { viewModel.uiEvents.value = ShopChainUiEvent.ShopInfo(shopId) },
                        onMap = { viewModel.uiEvents.value = ShopChainUiEvent.ShopMap(shopId) }
                    )
                }
            }
        }
    }
}

/**
 * Draws one row with a title, an optional subtitle, an optional route icon and an info icon. The
 * route icon appears only when onMap is given, which is how chain rows, passed null, differ from
 * shop rows.
 */
@Composable
private fun SelectorRow(
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    onInfo: () -> Unit,
    onMap: (() -> Unit)?
) {
    // The whole row is clickable. The icons have their own clickables, so tapping an icon fires
    // only that icon's callback and not onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = primaryMediumStyle())
            // A null or blank subtitle is left out, and chain rows always pass null.
            if (!subtitle.isNullOrBlank()) {
                Text(text = subtitle, style = greyRegularStyle())
            }
        }
        if (onMap != null) {
            Icon(
                painter = painterResource(R.drawable.ic_shop_route),
                contentDescription = stringResource(R.string.ROUTE),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clickable(onClick = onMap)
            )
        }
        // The info icon appears in every row, and its description reuses the ABOUT_US string.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = stringResource(R.string.ABOUT_US),
            modifier = Modifier
                .padding(start = 8.dp)
                .size(24.dp)
                .clickable(onClick = onInfo)
        )
    }
}

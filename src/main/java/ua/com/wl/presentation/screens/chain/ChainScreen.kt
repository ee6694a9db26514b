/*
 * Builds a Compose screen for one shop chain, with tabs for its establishments, contacts and
 * "about" text. ChainScreen observes the view model's chain LiveData and passes the chain, a
 * scroll state and the shops paging flow to ChainTabsBlock inside a pull-to-refresh container.
 * ChainTabsBlock turns the chain fields that are present into a list of localized tab titles. It
 * keeps a tab row and a HorizontalPager in step. Each page finds its content by looking up its
 * title in that list, so the list and the page lookup must use the same string resources.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.entities.shop.Chain
import ua.com.wl.presentation.compose.common_view.RubricBackground
import ua.com.wl.presentation.compose.common_view.RubricTitle
import ua.com.wl.presentation.compose.custom_view.ScrollableTabLayout
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.compose.text_style.greyMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import app.coroutines.openDialer
import app.coroutines.openLink
import ua.com.wl.dlp.core.extensions.ioDispatcher

@Composable
fun ChainScreen(
    viewModel: ChainFragmentVM,
    controller: NavController
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val screenState by viewModel.screenState.observeAsState()

    val chain by viewModel.chain.observeAsState()
    // Keyed on the photo list, so a new list from the chain creates a new state holder; a null
    // chain or list gives an empty list and a pager with zero pages.
    val images = remember(chain?.thumbPhotoUrls) { mutableStateOf(chain?.thumbPhotoUrls ?: listOf()) }
    // The page count lambda reads images.value, so the pager follows whatever list the holder
    // currently has.
    val chainImagePagerState = rememberPagerState { images.value.size }

    // rememberSaveable keeps the flag across configuration changes as well as recompositions.
    var isRefreshing by rememberSaveable { mutableStateOf(false) }
    val isShowImagesDialog by rememberSaveable { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    // isRefreshing is set to true while the refresh is requested and back to false afterwards.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { viewModel.refresh().apply { isRefreshing = true }; isRefreshing = false })

    // The pullRefresh modifier turns a downward drag at the top of this box into a call to the
    // refresh lambda of pullRefreshState.
    BoxWithConstraints(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        // Until the LiveData emits, chain is null, so ChainTabsBlock builds no tabs and draws
        // nothing.
        ChainTabsBlock(chain, scrollState, controller, viewModel.shopsPaging)
    }
}

@Composable
fun ChainAboutUsBlock(about: String?) {
    RubricBackground(modifier = Modifier.padding(16.dp)) {
        RubricTitle(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    iconRes = R.drawable.ic_info,
                    titleRes = R.string.ABOUT_US_TAB)

        // A null description is shown as an empty text, so the card still shows its title.
        Text(text = about ?: "",
             modifier = Modifier.padding(16.dp).fillMaxSize(),
             style = primaryMediumStyle())
    }

}

@Composable
fun ChainContactsBlock(chain: Chain?) {
    val context = LocalContext.current
    // Despite the has prefix, these hold the contact strings themselves, each null when contacts
    // or the field is missing.
    val hasPhone: String? = chain?.contacts?.phone
    val hasSiteLink: String? = chain?.contacts?.homePageUrl
    val hasFbLink: String? = chain?.contacts?.facebookPageUrl
    val hasInstagramLink: String? = chain?.contacts?.instagramPageUrl
    // The site, Facebook and Instagram links are rendered below.
    val hasLinkData = hasSiteLink.isNullOrEmpty().not() ||
            hasFbLink.isNullOrEmpty().not() ||
            hasInstagramLink.isNullOrEmpty().not()

    RubricBackground(modifier = Modifier.padding(16.dp)) {
        RubricTitle(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    iconRes = R.drawable.ic_info,
                    titleRes = R.string.CONTACTS)

        // This checks for null only, while ChainTabsBlock decides whether the Contacts tab exists
        // with isNullOrBlank.
        if (hasPhone != null) {
            // Tapping the number passes it to openDialer together with the composition's context.
            Text(text = hasPhone,
                 modifier = Modifier.clickable { openDialer(context, hasPhone) },
                 style = primaryMediumStyle())
        }

        if (hasLinkData) {
            // Link texts are clickable without a ripple indication
            if (hasSiteLink.isNullOrEmpty().not()) Text(text = hasSiteLink!!,
                                                        modifier = Modifier.clickable(
                                                                interactionSource = remember { MutableInteractionSource() },
                                                                indication = null) {
                                                            // The !! above is reached only after isNullOrEmpty
                                                            // returned false, so the captured site URL is
                                                            // non-null here.
                                                            openLink(context,
                                                                 hasSiteLink)
                                                        }, style = greyMediumStyle())
            // Same pattern for the Facebook link: each link remembers its own
            // MutableInteractionSource at its own position in the composition.
            if (hasFbLink.isNullOrEmpty().not()) Text(text = hasFbLink!!,
                                                      modifier = Modifier.clickable(
                                                              interactionSource = remember { MutableInteractionSource() },
                                                              indication = null) {
                                                          openLink(context,
                                                               hasFbLink)
                                                      }, style = greyMediumStyle())
            // Same pattern for the Instagram link.
            if (hasInstagramLink.isNullOrEmpty().not()) Text(text = hasInstagramLink!!,
                                                             modifier = Modifier.clickable(
                                                                     interactionSource = remember { MutableInteractionSource() },
                                                                     indication = null) {
                                                                 openLink(context,
                                                                      hasInstagramLink)
                                                             }, style = greyMediumStyle())
        }
    }
}

@Composable
fun ChainShopsBlock(
    flow: Flow<*>,
    controller: NavController,
) {
    // The untyped flow is collected as paging items on ioDispatcher, and the items are then
    // treated as Any by StateListScreen.
    val itemsState = flow.collectAsLazyPagingItems(ioDispatcher)

    var isRefreshing by rememberSaveable { mutableStateOf(false) }
    // A pull asks Paging to reload the list from its first page through itemsState.refresh().
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { itemsState.refresh(); })

    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        // StateListScreen is given the empty-state text and image, plus a shimmer preview as the
        // emptyImage content.
        StateListScreen<Any>(items = itemsState,
                             emptyTextRes = R.string.NOT_FOUND,
                             emptyImageRes = R.drawable.ic_stub_empty_page,
                             emptyImage = { ShopsScreenShimmerPreview() }) { _ ->
        }

        // The indicator sits at the top centre of the box and shows while isRefreshing is true.
        PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
fun ChainTabsBlock(
    chain: Chain?,
    state: ScrollState,
    controller: NavController,
    flow: Flow<*>
) {
    // This scope runs the suspend calls that tab clicks and nested scroll callbacks start.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Tabs appear in a fixed order: establishments, contacts, about. Example: available shops, a
    // phone only and a blank about text give [CHAIN_ESTABLISHMENTS, CONTACTS], so the pager has 2
    // pages.
    val tabs: List<String> = if (chain == null) listOf() else mutableListOf<String>().apply {
        val contacts = chain.contacts
        val hasPhone = contacts?.phone.isNullOrBlank().not()
        val hasSiteLink = contacts?.homePageUrl.isNullOrBlank().not()
        val hasFbLink = contacts?.facebookPageUrl.isNullOrBlank().not()
        val hasInstagramLink = contacts?.instagramPageUrl.isNullOrBlank().not()
        val hasLinkData = hasSiteLink || hasFbLink || hasInstagramLink

        // The flag is a nullable Boolean, and == true counts null as false.
        if (chain.isExistAvailableShops == true) add(context.getString(R.string.CHAIN_ESTABLISHMENTS))

        // The Contacts tab needs a non-null contacts object and at least one non-blank phone or
        // link.
        if (contacts != null && (hasPhone || hasLinkData)) add(context.getString(
                R.string.CONTACTS))
        if (chain.about.isNullOrBlank().not()) add(context.getString(R.string.ABOUT_US))
    }

    // The page count lambda reads tabs.size, which is rebuilt on every recomposition from the
    // current chain.
    val pagerState = rememberPagerState { tabs.size }

    // With no tabs, neither the tab row nor the pager is composed.
    if (tabs.isNotEmpty()) {
        // The highlighted tab follows pagerState.currentPage, so swiping moves the highlight. A
        // tab click jumps to that page with scrollToPage, which does not animate.
        ScrollableTabLayout(modifier = Modifier.padding(start = 16.dp, top = 16.dp).fillMaxWidth(),
                            selectedIndex = pagerState.currentPage,
                            tabs = tabs,
                            onTabClick = { pos ->
                                coroutineScope.launch { pagerState.scrollToPage(pos) }
                            })

        // beyondViewportPageCount = tabs.size keeps every page composed, so a page keeps its state
        // when the user switches tabs.
        HorizontalPager(state = pagerState,
                        modifier = Modifier.fillMaxSize().nestedScroll(remember {
                            // The connection is remembered without keys, so it keeps the state and
                            // coroutineScope captured in the first composition.
                            object : NestedScrollConnection {
                                /**
                                 * When the outer scroll state is not at 0 and available.y is
                                 * negative, the outer state is reset to 0 and the whole offset is
                                 * consumed, so the pager content does not move in that frame.
                                 * Otherwise the default result is returned.
                                 */
                                override fun onPreScroll(available: Offset,
                                                         source: NestedScrollSource
                                ): Offset = if (state.value != 0 && available.y < 0) {
                                    // scrollTo is a suspend function, so it runs in a launched
                                    // coroutine.
                                    coroutineScope.launch { state.scrollTo(0) }
                                    available
                                } else super.onPreScroll(available, source)
                            }
                        }),
                        beyondViewportPageCount = tabs.size,
                        verticalAlignment = Alignment.Top) { page ->
            when (page) {
                // indexOf returns -1 for a title that is not in the list, and -1 never equals a
                // page index. Example: with tabs [CONTACTS, ABOUT_US], page 0 shows contacts, page
                // 1 shows about, and the establishments branch never matches.
                tabs.indexOf(stringResource(R.string.CHAIN_ESTABLISHMENTS)) -> ChainShopsBlock(
                        flow,
                        controller)

                // This page receives the whole chain, and ChainContactsBlock reads the contacts
                // from it.
                tabs.indexOf(stringResource(R.string.CONTACTS)) -> ChainContactsBlock(chain)
                // This page receives only the about text, which can still be null here.
                tabs.indexOf(stringResource(R.string.ABOUT_US)) -> ChainAboutUsBlock(chain?.about)
            }
        }
    }
}

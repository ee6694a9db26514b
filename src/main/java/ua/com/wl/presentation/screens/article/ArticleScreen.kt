/*
 * Draws an article detail screen with Jetpack Compose and sends the user's actions back to the
 * view model. ArticleScreen reads the view model's uiState and wraps StateDetailScreen in a
 * pull-to-refresh box. Once the state is loaded, ArticleContent shows the image, date, title, body
 * and an optional bonus button. Both functions read LiveData through observeAsState, so they
 * recompose on every emission. They talk back only by writing to viewModel.uiEvent: UiEvent.LOAD
 * to reload and ArticleUiEvent.CollectBonuses to claim bonuses.
 */
package ua.com.wl.presentation.screens.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.presentation.compose.common_view.ImageBlock
import ua.com.wl.presentation.compose.custom_view.HtmlPadding
import ua.com.wl.presentation.compose.custom_view.HtmlView
import ua.com.wl.presentation.compose.custom_view.OverlapLayout
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.largeSecondaryStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.text_style.secondaryRegularStyle
import ua.com.wl.presentation.compose.utils.semiBorderBottom
import ua.com.wl.presentation.compose.utils.semiBorderTop
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.views.stub_utils.Screen
import ua.com.wl.utils.DateTimeFormatter
import ua.com.wl.utils.showLoginWithoutRegistrationDialog

/**
 * Fills the loaded state of the screen. Every article field is read through a null-safe call, so
 * before the first emission the layout still renders, with empty text and no body.
 */
@Composable
fun ArticleContent(
    viewModel: ArticleFragmentVM,
    navController: NavController?,
    isLogWithoutRegistration: Boolean
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // observeAsState yields null until the LiveData emits, which is why each use below is guarded
    // with a null-safe call.
    val article by viewModel.article.observeAsState()
    // The display language comes from the view model's languageManager, so the date follows the
    // Ukrainian or non-Ukrainian setting on each recomposition.
    val date = DateTimeFormatter.formatDate(article?.publicationStartDate, true, viewModel.languageManager.isUkrainian())
    val imageUrl = article?.imageUrl
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image takes a top-only border here and the card below takes a bottom-only border
        // with the same colour and radius. The card's shape also rounds only its bottom corners,
        // so the two stack as one framed block.
        ImageBlock(
            modifier = Modifier.
            padding(start = 16.dp, top = 16.dp, end = 16.dp).
            semiBorderTop(2f, colorResource(id = R.color.color_thirty).copy(alpha = 0.7f), 10f , colorResource(id = R.color.color_background_card_primary)),
            previewUrl = imageUrl,
            onClick = {
                if(imageUrl != null)
                navController?.navigate(ArticleFragmentDirections.actionToImage(imageUrl))
            }
        )
        Card(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp).
            semiBorderBottom(2f, colorResource(id = R.color.color_thirty).copy(alpha = 0.7f), 10f),
            shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp),
            colors = CardDefaults.cardColors(colorResource(id = R.color.color_background_card_primary))
        ) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
                text = stringResource(id = R.string.ARTICLE_DATE, date),
                style = greySmallStyle(),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                text = article?.name ?: "",
                style = primaryXLargeStyle(FontWeight.Bold),
                textAlign = TextAlign.Center
            )
            // Body precedence: non-blank HTML content wins. When content is null or blank, the
            // plain about text is used instead.
            article?.content?.let { content ->
                if(content.isNotBlank()) {
                    // The click value from HtmlView goes to the same image destination as the
                    // header image.
                    HtmlView(
                        modifier = Modifier.fillMaxSize(),
                        html = content,
                        htmlPadding = HtmlPadding(4,7,7,7),
                        onClick = {
                            navController?.navigate(ArticleFragmentDirections.actionToImage(it))
                        }
                    )
                    // Leaves the Card content lambda early, so the about text below is never drawn
                    // when HTML content was shown.
                    return@Card
                }
            }
            // Shown only when there was no non-blank HTML content. A blank about string adds
            // nothing, leaving just the date and title.
            article?.about?.let { about ->
                if(about.isNotBlank()) {
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                        text = about,
                        style = primaryRegularStyle(),
                    )
                }
            }
        }
        // The comparison with true treats a null article or null flag as having no bonuses, so the
        // button is hidden.
        if(article?.hasBonuses == true) {
            OverlapLayout(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = {
                    scope.launch {
                        // A registered user sends CollectBonuses at once. A user logged in without
                        // registration first sees the dialog, and the event is sent only from the
                        // callback passed to it.
                        if (!isLogWithoutRegistration) {
                            viewModel.uiEvent.value = ArticleUiEvent.CollectBonuses
                        } else {
                            showLoginWithoutRegistrationDialog(context) {
                                viewModel.uiEvent.value = ArticleUiEvent.CollectBonuses
                            }
                        }
                    }
                },
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.height(48.dp)
                    ) {
                        Text(
                            modifier = Modifier.padding(end = 8.dp),
                            text = stringResource(id = R.string.GET_BONUSES),
                            style = secondaryRegularStyle(FontWeight.Bold)
                        )
                        // orEmpty turns a null bonusText into an empty label, so the row still
                        // shows the caption and the coin icon.
                        Text(
                            modifier = Modifier.padding(end = 5.dp),
                            text = article?.bonusText.orEmpty(),
                            style = largeSecondaryStyle(FontWeight.SemiBold)
                        )
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.ic_coins),
                            contentDescription = null,
                            tint = colorResource(id = R.color.color_text_secondary)
                        )
                    }
                }
            )
        }
    }
}

/**
 * Top-level entry for the screen. It only chooses what to show from uiState and adds
 * pull-to-refresh. The article content itself comes from ArticleContent.
 */
@Composable
fun ArticleScreen(
    viewModel: ArticleFragmentVM,
    navController: NavController?,
    isLogWithoutRegistration: Boolean
) {
    val state by viewModel.uiState.observeAsState()
    // rememberSaveable keeps the refreshing flag across configuration changes, not just across
    // recompositions.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    // A pull asks for a reload by posting UiEvent.LOAD, the same event the reconnect action sends.
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing.value, onRefresh = {
        refreshing.value = true
        viewModel.uiEvent.value = UiEvent.LOAD
        refreshing.value = false
    })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // StateDetailScreen picks among the shimmer placeholder, the reconnect path and
        // loadedScreen based on uiState. ArticleContent is therefore composed only in the loaded
        // case.
        StateDetailScreen(
            uiState = state,
            screen = Screen.ARTICLE,
            shimmer = { shimmerLambda() },
            reconnect = { viewModel.uiEvent.value = UiEvent.LOAD },
            loadedScreen = { ArticleContent(viewModel, navController, isLogWithoutRegistration) }
        )
        // It is declared after StateDetailScreen inside the Box, so it draws on top of the
        // content, centred at the top edge.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

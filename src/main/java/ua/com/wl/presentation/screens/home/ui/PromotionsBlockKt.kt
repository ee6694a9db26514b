/*
 * Renders a horizontal, paged strip of promotion cards under a title row, and shows nothing at all
 * while no items are loaded. PromotionsBlock passes each loaded PromotionResponse from
 * LazyPagingItems to PromotionItem. That card shows an image, the name, the remaining time and a
 * coloured bar, and hands the percent badge to PromotionLabel. The bar and the badge both take
 * their colour from AttrsPromotion.discountColor for the same item, so the two always match. A
 * click returns the whole response through navigateToDetail.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.presentation.compose.common_view.CenteredMultilineText
import ua.com.wl.presentation.compose.state_screen.isAppendLoading
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.presentation.views.binding.AttrsPromotion
import ua.com.wl.utils.formatDays
import ua.com.wl.utils.splitDaysAndHours
import ua.com.wl.utils.formatHours

@Composable
fun PromotionsBlock(
    titleRes: Int,
    pagingData: LazyPagingItems<PromotionResponse>,
    navigateToDetail: (PromotionResponse) -> Unit,
    showAll: () -> Unit,
) {
    // Returning before ListTitle hides the title and its show-all action as well, including before
    // the first page has arrived.
    if (pagingData.itemCount <= 0) return

    ListTitle(titleRes = titleRes, showAll = showAll)

    val lazyListState = rememberLazyListState()

    LazyRow(
        state = lazyListState,
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keys from item ids keep each card tied to its promotion as pages are appended. An index
        // whose item is not loaded yet (null) renders nothing instead of a placeholder card.
        items(
            count = pagingData.itemCount,
            key = pagingData.itemKey { it.id }
        ) { index ->
            val response = pagingData[index] ?: return@items
            // Every card gets the same fixed width from getCardWidth, taken as dp.
            PromotionItem(
                modifier = Modifier
                    .padding(4.dp)
                    .width(getCardWidth().dp),
                item = response,
                navigateToDetail = navigateToDetail,
            )
        }
        // This trailing gap mirrors the 12dp start padding, so the last card does not end flush
        // with the screen edge.
        item { 
            Spacer(modifier = Modifier.width(12.dp))
        }
        // The small spinner is added only while the next page is loading, and always after the
        // spacer.
        if (isAppendLoading(pagingData.loadState)) {
            item {
                Spinner(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    isBig = false
                )
            }
        }
    }
}

@Composable
fun PromotionItem(
    modifier: Modifier,
    item: PromotionResponse,
    navigateToDetail: (PromotionResponse) -> Unit,
) {
    val context = LocalContext.current

    // The remaining time is measured to the upper end of the dates range. The pair holds days
    // first and hours second.
    val duration = splitDaysAndHours(item.criteria.datesRange?.upper)
    val days = duration.first
    val hours = duration.second
    // Whole days take priority over hours. For example, 3 days and 5 hours shows the day text, 0
    // days and 5 hours shows the hour text, and 0 and 0 gives null, which leaves the time text
    // blank.
    val daysHours = when {
        days > 0 -> formatDays(context, days)
        days == 0 && hours > 0 -> formatHours(context, hours)
        else -> null
    }
    
    // The product photo is used only when the thumbnail URL is null or empty.
    val imageUrl = if (item.thumbImageUrl.isNullOrEmpty()) item.product?.photo
    else item.thumbImageUrl

    Card(
        // Click without ripple indication
        modifier = modifier.composed {
            // Using composed gives remember a composition scope, so each card keeps its own
            // interaction source.
            then(
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                ) { navigateToDetail(item) }
            )
        },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.color_background_card_primary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // Setting aspectRatio to 1.5 makes the image two thirds as tall as it is wide, so a 240dp
        // card gets a 160dp image. Crop fills that box. Only the top corners are clipped, to
        // follow the card shape.
        AsyncImage(
            model = ImageRequest.Builder(context).data(imageUrl).build(),
            contentDescription = null,
            imageLoader = coilImageLoader(context),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .padding(bottom = 8.dp)
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
            placeholder = painterResource(id = R.drawable.pic_no_image_promotion),
            error = painterResource(id = R.drawable.pic_no_image_promotion),
            contentScale = ContentScale.Crop,
        )
        // Setting both minLines and maxLines to 2 keeps every card the same height, whether the
        // name is short or long.
        CenteredMultilineText(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            text = item.name,
            textStyle = primaryMediumStyle(FontWeight.Medium),
            minLines = 2,
            maxLines = 2,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets this text take all the remaining width, which pushes the label to the
            // right. It keeps that space even when the text is empty.
            Text(
                text = daysHours?.let { stringResource(R.string.COUNT_DAYS_OF_PROMOTION, it) }
                    ?: "",
                modifier = Modifier.weight(1f),
                style = greySmallStyle(),
            )
            PromotionLabel(item)
        }
        // This 5dp strip at the card's bottom uses the same colour as the percent label.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
            thickness = 5.dp,
            color = AttrsPromotion.discountColor(item)
        )
    }
}

@Composable
fun PromotionLabel(response: PromotionResponse?) {
    // The same colour is used at full strength for the text and at 20% alpha for the rounded
    // background.
    val color = AttrsPromotion.discountColor(response)
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .background(color = color.copy(alpha = .2f), shape = RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the response or its percent is null, an empty string is passed to formatPercent.
        Text(
            text = AttrsPromotion.formatPercent(response?.percent ?: ""),
            modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 2.dp, bottom = 4.dp),
            style = primaryRegularStyle(FontWeight.Medium).copy(color = color),
            textAlign = TextAlign.Center
        )
        // Any case other than isDiscount being exactly true shows the cash-back text, including a
        // null response.
        Text(
            text = stringResource(id = if (response?.isDiscount == true) R.string.DISCOUNT else R.string.CASH_BACK),
            modifier = Modifier.padding(top = 4.dp, end = 4.dp, bottom = 4.dp),
            color = color,
            textAlign = TextAlign.Center,
            style = primarySmallStyle()
        )
    }
}

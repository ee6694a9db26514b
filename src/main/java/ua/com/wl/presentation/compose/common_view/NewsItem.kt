/*
 * Draws one news article as a clickable card: a cropped image from item.imageUrl, the title in at
 * most two lines and, when asked for, a short excerpt of item.about. Tapping anywhere on the card
 * hands the same item back through navigateToDetail, so the list that owns the cards decides where
 * to go. The image is loaded through Coil's AsyncImage with the loader from coilImageLoader. The
 * same no-image drawable is shown while the image loads and when the request fails.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ua.wl.lviv_croissants.R

import ua.com.wl.dlp.data.api.responses.news.BaseArticleResponse
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader

@Composable
fun NewsItem(
    modifier: Modifier,
    item: BaseArticleResponse,
    isDescription: Boolean = false,
    navigateToDetail: (BaseArticleResponse) -> Unit
) {
    // The context is read from the composition because both ImageRequest.Builder and
    // coilImageLoader need it.
    val context = LocalContext.current
    val description: String = item.about
    // Remembering the interaction source keeps one instance across recompositions. The caller's
    // modifier comes first, so the size and spacing set by the list are kept.
    Card(
        // Click without ripple indication
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClick = { navigateToDetail(item) }
        ),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.color_background_card_primary)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // The 1.5 aspect ratio ties the image height to the card width; for example, a 300dp-wide
        // card gets a 200dp-tall image. Only the top corners are clipped, to match the card's 10dp
        // shape, and Crop fills that box by cutting off the overflowing edges.
        AsyncImage(
            model = ImageRequest
                .Builder(context)
                .data(item.imageUrl)
                .build(),
            imageLoader = coilImageLoader(context),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .padding(bottom = 8.dp)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                ),
            placeholder = painterResource(id = R.drawable.pic_no_image),
            error = painterResource(id = R.drawable.pic_no_image),
            contentScale = ContentScale.Crop
        )
        CenteredMultilineText(
            modifier = Modifier.padding(horizontal = 16.dp),
            style = primaryMediumStyle(FontWeight.SemiBold),
            maxLines = 2,
            textsSize = 2,
            text = item.name
        )
        // The excerpt appears only when the caller asks for it and item.about is non-empty, so an
        // article without text never leaves an empty 8dp gap. Longer text is cut after three lines
        // with an ellipsis.
        if (isDescription && description.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, start = 16.dp, end = 16.dp),
                style = primaryRegularStyle(),
                text = description,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
        // Fixed bottom space makes the card end 16dp below the title or excerpt.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

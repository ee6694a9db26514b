/*
 * Adds the shop's about section to a lazy grid as a LazyGridScope lambda. The grid builder calls
 * invoke with its scope, and the captured text, service list, context and host URL decide which
 * items are emitted. Null or empty inputs drop their items.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopService
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader

private class ShopAboutUsBlock1(
    private val about: String?,
    private val availableServices: List<ShopService>?,
    private val context: Context,
    private val hostUrl: String?,
) : (LazyGridScope) -> Unit {

    /**
     * Items are added in the order about text, divider, services header, services. If both the
     * about text and the services are null or empty, nothing is added.
     */
    override operator fun invoke(scope: LazyGridScope) {
        if (!about.isNullOrEmpty()) {
            // The span lambda returns maxLineSpan, so this item fills a whole row whatever the
            // grid's column count.
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                Text(
                    text = about,
                    style = primaryMediumStyle(),
                )
            }
        }
        // The divider appears only between two shown sections, never on its own.
        if (!about.isNullOrEmpty() && !availableServices.isNullOrEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                HorizontalDivider()
            }
        }
        if (!availableServices.isNullOrEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                Text(
                    text = "Available services: ",
                    style = primaryMediumStyle(),
                )
            }
            // No span is given here, so each service takes one cell and the services flow across
            // the grid's columns.
            scope.items(availableServices.size) {
                // An out-of-range index yields null and leaves the cell empty.
                availableServices.getOrNull(it)?.let { service ->
                    Row(
                        Modifier.padding(bottom = 16.dp),
                        Arrangement.Start,
                        Alignment.CenterVertically,
                    ) {
                        val imagePath: String? = service.thumbIconUrl
                        AsyncImage(
                            // Relative icon paths are resolved against the host URL
                            ImageRequest.Builder(context).data(if (imagePath?.startsWith("http") == true) imagePath else "${hostUrl}${imagePath}")
                                .build(),
                            null,
                            context.coilImageLoader(),
                            Modifier.padding(end = 8.dp).size(16.dp),
                            placeholder = painterResource(R.drawable.pic_no_image),
                            error = painterResource(R.drawable.pic_no_image),
                            contentScale = ContentScale.FillBounds,
                        )
                        Text(service.name.orEmpty(), style = primaryMediumStyle())
                    }
                }
            }
        }
    }
}

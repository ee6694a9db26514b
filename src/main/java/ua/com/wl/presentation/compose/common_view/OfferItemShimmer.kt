/*
 * Draws a grey placeholder for an offer card while real data is loading: a rounded card-coloured
 * row holding a square image block on the left and a column of three text-sized bars on the right.
 * Each block is clipped to one shared 10dp rounded shape, filled with the item placeholder colour
 * and given the `shimmer` modifier with that same shape. The caller's modifier is applied only to
 * the outer row.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun OfferItemShimmer(modifier: Modifier) {
    // This one colour is resolved once and reused for all five blocks; only the card behind them
    // uses a different colour resource.
    val colorItemShimmer = colorResource(R.color.color_background_item_shimmer)
    // The same 10dp corners serve the card background, every block's clip and every `shimmer`
    // call, so changing this value reshapes the whole placeholder.
    val shape = RoundedCornerShape(10.dp)

    // Row children are vertically centred, so the shorter text column (14+8+20+24+20 = 86dp) sits
    // in the middle of the taller image box.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.color_background_card_shimmer),
                shape = shape
            )
    ) {
        // Padding comes before clip and size, so the 108dp square is rounded inside its margin and
        // the box takes 124 × 132dp of the row. Clipping with `shape` is what rounds the rectangle
        // background.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 12.dp
                )
                .clip(shape)
                .background(
                    color = colorItemShimmer,
                    shape = RectangleShape
                )
                .size(108.dp)
                .shimmer(shape)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two bars each carry an 8dp end padding, so this row is 2 × (50 + 8) = 116dp
            // wide, trailing gap included.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                repeat(2) {
                    Box(
                        modifier = Modifier
                            .padding(
                                end = 8.dp
                            )
                            .clip(shape)
                            .background(
                                color = colorItemShimmer,
                                shape = RectangleShape,
                            )
                            .size(width = 50.dp, height = 14.dp)
                            .shimmer(shape)
                    )
                }
            }

            // The 24dp bottom padding separates this wider title-like bar from the last bar below.
            Box(
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                        bottom = 24.dp
                    )
                    .clip(shape)
                    .background(
                        color = colorItemShimmer,
                        shape = RectangleShape
                    )
                    .size(width = 150.dp, height = 20.dp)
                    .shimmer(shape)
            )
            // Having no padding, this bar sits directly at the bottom edge of the column.
            Box(
                modifier = Modifier
                    .clip(shape)
                    .background(
                        color = colorItemShimmer,
                        shape = RectangleShape
                    )
                    .size(width = 50.dp, height = 20.dp)
                    .shimmer(shape)
            )
        }
    }
}

/*
 * Draws a static placeholder version of the pre-order screen while its content loads: grey rounded
 * blocks that are animated by the `shimmer` modifier. One stateless composable stacks four cards
 * in a scrolling column. The first is a header card with an avatar and text lines, the second
 * holds two rows split by a divider, the third is a three-row list with small circles, and the
 * fourth holds label/value rows. Every block uses the same modifier order: clip to a shape, fill
 * with the item colour, set the size, then pass that same shape to `shimmer`.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun PreOrderScreenShimmer() {
    // Blocks use `itemColor` and the card backdrops behind them use `cardColor`, so each block
    // stands out against its card; both colours are read from resources during composition.
    val itemColor = colorResource(R.color.color_background_item_shimmer)
    val cardColor = colorResource(R.color.color_background_card_shimmer)
    // `shape` rounds all four corners and is used for the cards and most blocks. `shapeCard`
    // rounds only the top corners, so a full-width header strip follows the card's rounded top
    // while its lower edge meets the card body square.
    val shape = RoundedCornerShape(10.dp)
    val shapeCard = RoundedCornerShape(
        topStart = 10.dp,
        topEnd = 10.dp,
    )

    // Padding comes before `verticalScroll`, so the scrolling viewport is inset 16dp on every
    // side. Scrolling lets the four cards extend past short screens instead of being squeezed.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The first card has no vertical padding, so it starts directly at the column's top inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardColor, shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 38dp full-width strip, clipped with `shapeCard` so its top corners match the
            // card's 10dp radius.
            Box(
                Modifier
                    .clip(shapeCard)
                    .background(itemColor)
                    .fillMaxWidth()
                    .height(38.dp)
                    .shimmer(shapeCard)
            )

            // Padding is applied before clip and background, so the 16/16/8dp inset stays
            // unpainted and only the 50x20dp area is filled.
            Box(
                Modifier
                    .padding(start = 16.dp, top = 16.dp, bottom = 8.dp)
                    .clip(shape)
                    .background(itemColor)
                    .size(50.dp, 20.dp)
                    .shimmer(shape)
            )

            Box(
                Modifier
                    .padding(start = 16.dp)
                    .clip(shape)
                    .background(itemColor)
                    .size(100.dp, 14.dp)
                    .shimmer(shape)
            )

            // The 16dp padding on all sides also provides the bottom inset of the first card.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A 50dp circular avatar. Its end padding sits outside the clip, leaving an 8dp
                // gap before the text column.
                Box(
                    Modifier
                        .padding(end = 8.dp)
                        .clip(CircleShape)
                        .background(itemColor)
                        .size(50.dp)
                        .shimmer(CircleShape)
                )

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        Modifier
                            .clip(shape)
                            .background(itemColor)
                            .size(100.dp, 20.dp)
                            .shimmer(shape)
                    )
                    Box(
                        Modifier
                            .padding(top = 4.dp)
                            .clip(shape)
                            .background(itemColor)
                            .size(150.dp, 14.dp)
                            .shimmer(shape)
                    )
                }
            }
        }

        // The vertical padding is applied before the background, so it appears as an 8dp
        // transparent gap above and below this card, separating it from the first and third cards.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .background(cardColor, shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .clip(shapeCard)
                    .background(itemColor)
                    .fillMaxWidth()
                    .height(38.dp)
                    .shimmer(shapeCard)
            )
            // Draws two identical rows; `index` only decides whether a divider follows a row.
            repeat(2) { index ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Box(
                        Modifier
                            .clip(shape)
                            .background(itemColor)
                            .size(100.dp, 14.dp)
                            .shimmer(shape)
                    )
                    // This row has three weighted spacers: this one and one per pass of the inner
                    // `repeat`. They share the leftover width equally. On a 360dp-wide screen the
                    // row has 296dp of content width, the fixed children take 100 + 2×62 + 50 =
                    // 274dp, and each spacer gets about 7.3dp.
                    Spacer(modifier = Modifier.weight(1f))

                    repeat(2) {
                        // The 16dp padding on every side makes each block occupy 62x46dp in the
                        // layout, while only 30x14dp is painted.
                        Box(
                            Modifier
                                .padding(16.dp)
                                .clip(shape)
                                .background(itemColor)
                                .size(30.dp, 14.dp)
                                .shimmer(shape)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    // The 20dp vertical padding makes this column 20 + 14 + 8 + 14 + 20 = 76dp
                    // tall. It is the tallest child, so it sets the row height, and
                    // `CenterVertically` centres the other blocks against it.
                    Column(
                        modifier = Modifier
                            .padding(vertical = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            Modifier
                                .clip(shape)
                                .background(itemColor)
                                .size(50.dp, 14.dp)
                                .shimmer(shape)
                        )
                        Box(
                            Modifier
                                .padding(top = 8.dp)
                                .clip(shape)
                                .background(itemColor)
                                .size(50.dp, 14.dp)
                                .shimmer(shape)
                        )
                    }
                }

                // Separator only between the two rows
                if (index == 0) {
                    // The horizontal inset stops the divider 16dp short of each card edge, lining
                    // it up with the row content.
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        color = colorResource(R.color.color_separator_small)
                    )
                }
            }
        }

        // This card has no padding of its own; the 8dp gaps around it come from the padding of the
        // second and fourth cards.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardColor, shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each pass draws one row with a circle icon and two text lines; the `index` check
            // below places dividers after the first and second rows.
            repeat(3) { index ->
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 24dp circle. Its end padding is outside the clip, giving 16dp of space
                    // before the text.
                    Box(
                        Modifier
                            .padding(end = 16.dp)
                            .clip(CircleShape)
                            .background(itemColor)
                            .size(24.dp)
                            .shimmer(CircleShape)
                    )

                    // This column has no weight or width, so it wraps to its widest child, the
                    // 200dp line.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            Modifier
                                .clip(shape)
                                .background(itemColor)
                                .size(100.dp, 14.dp)
                                .shimmer(shape)
                        )
                        Box(
                            Modifier
                                .padding(top = 4.dp)
                                .clip(shape)
                                .background(itemColor)
                                .size(200.dp, 14.dp)
                                .shimmer(shape)
                        )
                    }
                }

                // No separator after the last row
                if (index != 2) {
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        color = colorResource(R.color.color_separator_small)
                    )
                }
            }
        }

        // The 8dp vertical padding adds the gap below the third card and a matching 8dp space at
        // the bottom of the scroll content.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .background(cardColor, shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This 16dp top spacer, combined with each row's 16dp bottom padding, gives equal 16dp
            // gaps above, between and below the three rows.
            Spacer(modifier = Modifier.height(16.dp))
            repeat(3) {
                // No vertical alignment is set, so the children align to the top. Both blocks are
                // 14dp tall, so they still line up.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth()
                ) {
                    Box(
                        Modifier
                            .clip(shape)
                            .background(itemColor)
                            .size(100.dp, 14.dp)
                            .shimmer(shape)
                    )
                    // The only weighted child takes all the free width, pushing the 50dp block
                    // against the right inset.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        Modifier
                            .clip(shape)
                            .background(itemColor)
                            .size(50.dp, 14.dp)
                            .shimmer(shape)
                    )
                }
            }
        }
    }
}

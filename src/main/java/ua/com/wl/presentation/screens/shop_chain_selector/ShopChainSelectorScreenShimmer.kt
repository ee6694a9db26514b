/*
 * Draws a static loading placeholder for the chain-selector screen in Compose: a header bar with a
 * round icon stub and two text stubs, then three identical chain-card stubs. Each stub is clipped
 * to a shape, filled with the item shimmer color and passed to the shimmer modifier with that same
 * shape. The surrounding cards and header use the card shimmer color. It takes no parameters and
 * reads no state, so it lays out the same way on every call.
 */
package ua.com.wl.presentation.screens.shop_chain_selector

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
import androidx.compose.foundation.shape.CircleShape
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
fun ShopChainSelectorScreenShimmer() {
  // Both colors come from resources, so they are resolved again on each composition.
  val shimmerColor = colorResource(R.color.color_background_item_shimmer)
  val shimmerCardColor = colorResource(R.color.color_background_card_shimmer)
  // Card backgrounds, text stubs and their shimmer all share this shape, so the highlight keeps
  // the same 10 dp corners.
  val roundCardCornerShape = RoundedCornerShape(10.dp)
  val chainCardPadding = 16.dp
  // Also sets each card's bottom strip height: 24 dp plus 6 dp gives 30 dp.
  val btnSearchBoxWidth = 24.dp

  // The 16 dp padding insets the whole placeholder from the screen edges.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(chainCardPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    //onTop
    Row(
      modifier = Modifier.padding(bottom = 12.dp).fillMaxWidth().background(shimmerCardColor, roundCardCornerShape),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Padding comes before clip, so the 16 dp margin stays outside the circle and the visible
      // circle is 24 dp across. The header row ends up 16 + 24 + 16 = 56 dp tall.
      Box(
        modifier = Modifier
          .padding(start = chainCardPadding, top = chainCardPadding, end = 8.dp, bottom = chainCardPadding)
          .clip(CircleShape)
          .background(shimmerColor, RectangleShape)
          .size(btnSearchBoxWidth)
          .shimmer(CircleShape)
      )
      // It has no start padding because the icon's 8 dp end padding already spaces them. Its
      // height of 16 + 20 + 16 = 52 dp is below 56, so the row centers it.
      Box(
        modifier = Modifier
          .padding(vertical = chainCardPadding)
          .clip(roundCardCornerShape)
          .background(shimmerColor, RectangleShape)
          .size(100.dp, 20.dp)
          .shimmer(roundCardCornerShape)
      )
      //spacer
      Spacer(Modifier.weight(1f))
      // The weighted spacer above takes all leftover width, which pushes this 50 by 20 dp stub to
      // the header's right edge.
      val dp50w20 = Modifier.size(50.dp, 20.dp)
      Box(
        modifier = Modifier
          .padding(top = chainCardPadding, end = chainCardPadding, bottom = chainCardPadding)
          .clip(roundCardCornerShape)
          .background(shimmerColor, RectangleShape)
          .then(dp50w20)
          .shimmer(roundCardCornerShape)
      )
    }

    //chainCards
    for (it in 0 until 3) {
      // Each card has 4 dp vertical padding, which leaves 8 dp between cards and 16 dp under the
      // header together with its 12 dp. It ends in a full-width 30 dp strip rounded only at the
      // bottom.
      Column(
        modifier = Modifier.padding(vertical = 4.dp).fillMaxWidth().background(shimmerCardColor, roundCardCornerShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        //topImage
        Row(
          modifier = Modifier.padding(chainCardPadding),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The 50 dp circle keeps 8 dp of end padding from the text column.
          Box(
            modifier = Modifier
              .padding(end = 8.dp)
              .clip(CircleShape)
              .background(shimmerColor, RectangleShape)
              .size(50.dp)
              .shimmer(CircleShape)
          )

          // The two bars stack to 20 + 8 + 14 = 42 dp, shorter than the 50 dp circle, so the row
          // centers them beside it.
          Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            //description
            Box(
              modifier = Modifier
                .clip(roundCardCornerShape)
                .background(shimmerColor, RectangleShape)
                .size(100.dp, 20.dp)
                .shimmer(roundCardCornerShape)
            )
            //address
            Box(
              modifier = Modifier
                .padding(top = 8.dp)
                .clip(roundCardCornerShape)
                .background(shimmerColor, RectangleShape)
                .size(50.dp, 14.dp)
                .shimmer(roundCardCornerShape)
            )
          }
        }

        //endCard
        Box(
          modifier = Modifier
            .clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))
            .background(shimmerColor, RectangleShape)
            .fillMaxWidth()
            .height(btnSearchBoxWidth + 6.dp)
            .shimmer(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))
        )
      }
    }
  }
}

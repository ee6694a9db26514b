/*
 * Shows a card with the user's money and bonus balances side by side, where a center button swaps
 * which balance sits in the prominent left slot. Each slot is a four-page vertical pager that the
 * user cannot scroll. Pages 1 and 2 hold the money and bonus views, and pages 0 and 3 are empty.
 * The swap flag is read from the "show_balance_in_bonuses" preference and kept in saveable state.
 * The button toggles the flag and writes it back, and effects keyed on it animate the two pagers
 * in opposite directions.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.data.preferences.AppPreferences
import app.profile2.Profile
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.utils.tweenSpec
import ua.com.wl.utils.formatNumber

@Composable
fun OnYourAccountBlock(
    modifier: Modifier,
    profile: Profile,
    appPreferences: AppPreferences
) {
    val coroutineScope = rememberCoroutineScope()

    // A null money balance falls back to "0.00" and is formatted with 2 decimals, so the card
    // always has text to show.
    val moneyBalance = formatNumber(profile.moneyBalance ?: "0.00", 2)
    val bonusesBalance = formatNumber(profile.bonusesBalance.toString(), null)

    // The preference is read only when this state is first created. rememberSaveable then keeps
    // the value across recomposition and configuration changes. This value only seeds the rotation
    // flag and the starting pages below.
    val showBonuses = rememberSaveable {
        mutableStateOf(
            appPreferences.sharedPreferences.getBoolean("show_balance_in_bonuses", false)
        )
    }

    // This is the flag the button toggles, and it drives both scroll effects. It starts equal to
    // the stored preference.
    val isRotated = rememberSaveable { mutableStateOf(showBonuses.value) }

    // Starting pages match the stored state, so the first frame needs no animation. For example,
    // if the stored value is true, the left pager opens on page 2 (bonuses) and the right on page
    // 1 (money).
    val pageLeft = if (showBonuses.value) 2 else 1
    val pageRight = if (showBonuses.value) 1 else 2

    val pagerStateLeft: PagerState = rememberPagerState(pageLeft) { 4 }
    val pagerStateRight: PagerState = rememberPagerState(pageRight) { 4 }

    // Each effect restarts whenever isRotated changes, cancelling any scroll still running. On
    // first composition the pagers are already on their target pages, so nothing visibly moves.
    // Toggling to true scrolls the left pager from 1 to 2 and the right from 2 to 1, so the two
    // balances appear to cross.
    LaunchedEffect(isRotated.value) {
        pagerStateLeft.animateScrollToPage(if (isRotated.value) 2 else 1, animationSpec = tweenSpec())
    }
    LaunchedEffect(isRotated.value) {
        pagerStateRight.animateScrollToPage(if (isRotated.value) 1 else 2, animationSpec = tweenSpec())
    }

    Column(
        modifier = modifier
            .border(1.dp, colorResource(R.color.color_thirty), RoundedCornerShape(10.dp))
            .background(colorResource(R.color.color_background_card_primary), RoundedCornerShape(10.dp))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.color_thirty),
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
        ) {
            Text(
                text = stringResource(R.string.USER_CODE_BALANCE_TITLE),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        vertical = 8.dp,
                    ),
                style = primaryRegularStyle()
            )
        }

        // Row fits both balance lines at 1.1 line height plus vertical padding
        val density = LocalDensity.current
        val primaryFontSizeDp = with(density) { (20.sp * 1.1).toDp() }
        val greyFontSizeDp = with(density) { (14.sp * 1.1).toDp() }
        // The size is in sp, so it scales with the user's font scale. At font scale 1.0 this gives
        // 22dp + 15.4dp + 28dp = 65.4dp.
        val rowHeight = primaryFontSizeDp + greyFontSizeDp + 28.dp

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both slots have weight 1f, so they split the width equally after the 48dp button
            // takes its share.
            SlotBalance(
                modifier = Modifier.weight(1f),
                pagerState = pagerStateLeft,
                isLeft = true,
                moneyBalance = moneyBalance,
                bonusesBalance = bonusesBalance
            )

            ConvertButton(
                modifier = Modifier.size(48.dp),
                iconModifier = Modifier.size(
                    width = 18.dp,
                    height = 14.dp
                ),
                expanded = isRotated.value,
                onClick = {
                    coroutineScope.launch {
                        // The flag is flipped before the write, so the stored preference always
                        // holds the new state. The flip is also what triggers both scroll effects
                        // above.
                        isRotated.value = !isRotated.value

                        appPreferences.putBoolean(
                            key = "show_balance_in_bonuses",
                            value = isRotated.value
                        )
                    }
                },
            )

            SlotBalance(
                modifier = Modifier.weight(1f),
                pagerState = pagerStateRight,
                isLeft = false,
                moneyBalance = moneyBalance,
                bonusesBalance = bonusesBalance
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SlotBalance(
    modifier: Modifier,
    pagerState: PagerState,
    isLeft: Boolean,
    moneyBalance: String,
    bonusesBalance: String
) {
    // User scrolling is off, so only animateScrollToPage moves the pager. With
    // beyondViewportPageCount at 4, all four pages stay composed during the animation. The 16dp
    // page spacing separates the outgoing and incoming balance while they slide.
    VerticalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 4,
        pageSpacing = 16.dp,
        userScrollEnabled = false,
    ) { page ->
        when (page) {
            0 -> {
                Box {}
            }

            // An empty string fills the currency resource's format argument, so only the label's
            // fixed text remains.
            1 -> Balance(
                isLeft = isLeft,
                balance = moneyBalance,
                iconRes = R.drawable.ic_money,
                title = stringResource(R.string.currency, "")
            )

            // The bonus page follows the same pattern as the money page, with the coins icon and
            // the bonuses label.
            2 -> Balance(
                isLeft = isLeft,
                balance = bonusesBalance,
                iconRes = R.drawable.ic_coins,
                title = stringResource(R.string.BONUSES, "")
            )

            3 -> {
                Box {}
            }

            else -> {}
        }
    }
}

@Composable
fun Balance(
    isLeft: Boolean,
    balance: String,
    @DrawableRes
    iconRes: Int,
    title: String,
) {
    // Styling depends on the slot, not on which balance is shown. Whichever balance lands in the
    // left slot becomes bold, large and start-aligned, and the right slot's balance is grey and
    // end-aligned.
    val primaryText = if (isLeft) primaryXLargeStyle(fontWeight = FontWeight.Bold)
    else greyRegularStyle()
    val alignment = if (isLeft) TextAlign.Start else TextAlign.End
    val horizontalArrangement = if (isLeft) Arrangement.Start else Arrangement.End
    val greyText = if (isLeft) primaryRegularStyle() else greyRegularStyle()
    val iconColor = if (isLeft) R.color.color_text_primary else R.color.color_text_grey
    // Vertical padding differs by slot: 8dp on the left and 10dp on the right.
    val padding = if (isLeft) 8.dp else 10.dp

    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = padding)
    ) {
        Text(
            text = balance,
            modifier = Modifier.fillMaxWidth(),
            textAlign = alignment,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = primaryText,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = horizontalArrangement
        ) {
            // In the right slot the title comes before the icon, and with Arrangement.End this
            // puts the icon on the outer right edge. The left slot mirrors this below, with the
            // icon at its left edge.
            if (!isLeft) {
                Text(
                    text = title,
                    modifier = Modifier.padding(end = 4.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = greyText,
                )
            }

            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(iconColor)
            )

            // The left slot places the title after the icon, padded on its start side.
            if (isLeft) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 4.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = greyText,
                )
            }
        }
    }
}

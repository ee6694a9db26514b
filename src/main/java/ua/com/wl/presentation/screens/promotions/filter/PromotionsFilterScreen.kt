/*
 * Renders a promotions filter screen in which the user picks a sort order with two tabs and a set
 * of promo types with checkboxes, then applies the choice. Two pieces of remembered state drive
 * everything: the selected tab index and a snapshot list of PromoTypeData. The list is seeded from
 * one of two type catalogues and then pre-checked from the incoming filter. The "all promotions"
 * row and the apply button's enabled flag are derived from that list on each recomposition. Row
 * taps rewrite list elements through withChecked, which triggers recomposition. Applying builds a
 * PromotionsFilter, hands it to the previous back-stack entry and navigates up.
 */
package ua.com.wl.presentation.screens.promotions.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.presentation.compose.custom_view.TabLayout
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.screens.promotions.PromoTypeData
import ua.com.wl.presentation.screens.promotions.overallPromoTypes
import ua.com.wl.presentation.screens.promotions.promoTypes

/**
 * Stateless row that holds no checked state of its own. It shows the checked value it is given and
 * reports the requested new value upward, so the caller must write it back before anything changes
 * on screen.
 */
@Composable
fun PromotionCheckbox(
    checkboxColors: CheckboxColors,
    name: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is drawn above every row, including the first, which separates the first
        // type from the "all promotions" row above it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp
                ),
            color = colorResource(R.color.color_separator_small)
        )
        // The whole row is the tap target, and indication = null suppresses the ripple. The
        // interaction source is remembered so it survives recompositions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true
                ) {
                    // This sends the inverse of the displayed value. If onCheckedChange is null, a
                    // tap does nothing.
                    onCheckedChange?.invoke(!checked)
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                text = name,
                style = primaryMediumStyle(FontWeight.Medium),
                textAlign = TextAlign.Start
            )
            // With onCheckedChange = null the Material3 checkbox is display-only, so a tap is
            // handled once by the row rather than by both the box and the row.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                colors = checkboxColors
            )
        }
    }
}

@Composable
fun PromotionsFilterScreen(
    filterArgs: PromotionsFilter,
    navController: NavController?
) {
    // Tab 0 means PERCENT_DESC, and any other order, null included, selects tab 1. Because
    // remember has no key, later changes to filterArgs do not reset the tab.
    var currentTab by remember { mutableIntStateOf(if (filterArgs.promoOrderBy == PromoOrderBy.PERCENT_DESC) 0 else 1) }
    // Elements are copied into a snapshot state list, so replacing an element by index recomposes
    // the screen. With no remember key, the list is built only once, from overallPromoTypes when
    // isOverallType is true and from promoTypes otherwise.
    val childCheckedStates = remember { mutableStateListOf<PromoTypeData>().apply { addAll(if (filterArgs.isOverallType) overallPromoTypes else promoTypes) } }
    // Pre-check the promo types already selected in the incoming filter
    LaunchedEffect(filterArgs) {
        // This runs after the first composition. It only ever sets entries to checked and never
        // clears them. Types absent from the list are skipped, and a null promoType leaves the
        // seeded values untouched.
        filterArgs.promoType?.forEach { type ->
            val index = childCheckedStates.indexOfFirst { it.type == type }
            if (index != -1) {
                childCheckedStates[index] = childCheckedStates[index].withChecked(true)
            }
        }
    }
    // The state is only ever On or Off, never Indeterminate. For example, 2 of 3 checked gives
    // Off. An empty list also gives On, because all() is true on no elements.
    val parentState = if (childCheckedStates.all  { it.checked }) ToggleableState.On else ToggleableState.Off
    // These colours are shared by the parent tri-state checkbox and every child checkbox.
    val checkboxColors = CheckboxDefaults.colors(
        checkedColor = colorResource(R.color.color_branded),
        uncheckedColor = colorResource(R.color.color_button_disable_grey),
        checkmarkColor = Color.White
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 18.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.FILTER),
                style = primaryMediumStyle(FontWeight.Medium),
                textAlign = TextAlign.Start
            )
            // Closing navigates up without writing any result, so the previous screen keeps its
            // old filter.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true
                    ) {
                        navController?.navigateUp()
                    },
                painter = painterResource(R.drawable.ic_nav_close),
                contentDescription = null,
                tint = colorResource(R.color.color_text_primary)
            )
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 18.dp,
                    end = 16.dp
                ),
            text = stringResource(R.string.SHOW_FIRST),
            style = greyRegularStyle(),
            textAlign = TextAlign.Start
        )
        // Both callbacks store the index they receive. currentTab is read only when the filter is
        // applied.
        TabLayout(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 18.dp,
                    end = 16.dp
                ),
            selectedTab = currentTab,
            stringResourceId1 = R.string._PERCENT,
            stringResourceId2 = R.string._ACTIVE_DATE,
            onSelect1 = {
                currentTab = it
            },
            onSelect2 = {
                currentTab = it
            },
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                )
                .background(
                    shape = RoundedCornerShape(10.dp),
                    color = colorResource(R.color.color_background_card_primary)
                )
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.color_thirty),
                    shape = RoundedCornerShape(10.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Toggles every type at once, based on the derived parentState rather than on a stored
            // value.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true
                    ) {
                        // Unless everything is already checked, this checks all entries. For
                        // example, 2 of 3 checked means Off, so toChecked is true and all 3 become
                        // checked. Only when all are checked does a tap clear every entry.
                        val toChecked = parentState != ToggleableState.On
                        childCheckedStates.indices.forEach { index ->
                            childCheckedStates[index] = childCheckedStates[index].withChecked(toChecked)
                        }
                    }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    text = stringResource(R.string.ALL_PROMOTIONS),
                    style = primaryMediumStyle(FontWeight.Medium),
                    textAlign = TextAlign.Start
                )
                // onClick is null, so only the surrounding row handles taps, just as in
                // PromotionCheckbox.
                TriStateCheckbox(
                    state = parentState,
                    onClick = null,
                    colors = checkboxColors
                )
            }
            // Each callback captures the index and element of this composition. Writing to that
            // index recomposes the screen, which recomputes parentState and the apply button's
            // enabled flag.
            childCheckedStates.forEachIndexed { index, promoTypeData ->
                PromotionCheckbox(
                    checkboxColors = checkboxColors,
                    name = stringResource(promoTypeData.name),
                    checked = promoTypeData.checked,
                    onCheckedChange = {
                        childCheckedStates[index] = promoTypeData.withChecked(it)
                    }
                )
            }
        }

        // Apply is disabled while no type is checked, so an applied filter always carries at least
        // one type.
        val enabled = childCheckedStates.any { it.checked }
        UnelevatedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    bottom = 16.dp,
                    end = 16.dp
                ),
            enabled = enabled,
            title = stringResource(R.string.APPLY_TITLE)
        ) {
            // shopId and isOverallType pass through unchanged. promoType keeps the list order of
            // the checked entries, and tab 1 maps to ACTIVE_DATE.
            val data = PromotionsFilter(
                shopId = filterArgs.shopId,
                isOverallType = filterArgs.isOverallType,
                promoType = childCheckedStates.filter { it.checked }.map { it.type },
                promoOrderBy = if (currentTab == 0) PromoOrderBy.PERCENT_DESC else PromoOrderBy.ACTIVE_DATE
            )
            // The result goes on the previous entry's saved state just before navigateUp pops the
            // current one, so after the pop it is read from there by key "promotion_filter".
            // Storing it on the current entry would lose it with the pop.
            navController?.previousBackStackEntry?.savedStateHandle?.set(
                "promotion_filter", data
            )
            // When navController is null, neither the result write nor the navigation happens.
            navController?.navigateUp()
        }
    }
}

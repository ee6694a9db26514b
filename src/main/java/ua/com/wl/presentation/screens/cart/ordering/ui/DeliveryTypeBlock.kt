/*
 * Renders the delivery-type part of the ordering screen: a header row showing the chosen type's
 * icon and label, and under it either an address form or a table-number field, depending on that
 * type. DeliveryTypeBlock takes the selected type from the shop's pre-order params and crossfades
 * the icon and label when it changes. When more than one type is available, tapping the header
 * opens a picker through showDeliveryTypePicker, and the pick goes out through chooseDeliveryType.
 * Every input field is stateless: its value comes from the caller, each edit goes to its Change
 * callback, and a LaunchedEffect keyed on the value passes each new value to its Action callback.
 * The house, apartment, entrance and intercom fields drop any edit that fails their filter.
 */
package ua.com.wl.presentation.screens.cart.ordering.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.launch
import ua.com.wl.data.extensions.getDeliveryTypes
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.custom_view.inputTextField
import ua.com.wl.presentation.compose.utils.isAlphanumeric
import ua.com.wl.presentation.compose.utils.isLongerThan8
import ua.com.wl.presentation.screens.cart.ordering.orderingDeliveryTypeIndex

/**
 * A composable lambda with an AnimatedContentScope receiver, so it can be passed straight in as
 * AnimatedContent content. It maps each delivery type to its 24 dp icon, tinted with the primary
 * text color, and maps null (no type chosen yet) to the default icon.
 */
val deliveryTypeIcon: @Composable AnimatedContentScope.(PreOrderDeliveryType?) -> Unit = { type ->
    val modifier = Modifier.size(24.dp)
    val painter = when (type) {
        PreOrderDeliveryType.TAKEAWAY -> painterResource(R.drawable.ic_order_takeaway)
        PreOrderDeliveryType.IN_PLACE -> painterResource(R.drawable.ic_order_table)
        PreOrderDeliveryType.DELIVERY -> painterResource(R.drawable.ic_order_delivery)
        else -> painterResource(R.drawable.ic_order_default)
    }
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = colorResource(R.color.color_text_primary)
    )
}

/**
 * Maps the type to its label string, and null to the prompt asking the user to choose a type.
 */
val deliveryTypeLabel: @Composable AnimatedContentScope.(PreOrderDeliveryType?) -> Unit = { type ->
    val resId: Int = when (type) {
        PreOrderDeliveryType.TAKEAWAY -> R.string.TAKEAWAY
        PreOrderDeliveryType.IN_PLACE -> R.string.IN_PLACE
        PreOrderDeliveryType.DELIVERY -> R.string.DELIVERY
        else -> R.string.CHOOSE_DELIVERY_TYPE
    }
    val text = stringResource(resId)
    // Any selected type is shown in the primary style, the placeholder in grey
    val style: TextStyle = if (type != null) {
        primaryRegularStyle()
    } else {
        greyRegularStyle()
    }
    Text(
        text = text,
        style = style
    )
}


@Composable
fun DeliveryTypeBlock(
    shop: Shop,
    deepLinkShopId: Long?,
    tableNumber: String,
    tableNumberChange: (String) -> Unit,
    tableNumberAction: (String) -> Unit,
    streetName: String,
    streetNameChange: (String) -> Unit,
    streetNameAction: (String) -> Unit,
    houseNumber: String,
    houseNumberChange: (String) -> Unit,
    houseNumberAction: (String) -> Unit,
    officeNumber: String,
    officeNumberChange: (String) -> Unit,
    officeNumberAction: (String) -> Unit,
    houseEntrance: String,
    houseEntranceChange: (String) -> Unit,
    houseEntranceAction: (String) -> Unit,
    floorNumber: String,
    floorNumberChange: (String) -> Unit,
    floorNumberAction: (String) -> Unit,
    intercomCode: String,
    intercomCodeChange: (String) -> Unit,
    intercomCodeAction: (String) -> Unit,
    chooseDeliveryType: (PreOrderDeliveryType) -> Unit,
) {
    // The context is used both to build the list of delivery types and to show the picker.
    val context = LocalContext.current
    // This scope is tied to the composition, so a picker call launched in it is cancelled if the
    // block leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // current is passed to the picker as its starting selection, and the size of deliveryTypes
    // decides whether the header can be clicked.
    val (current, deliveryTypes) = getDeliveryTypes(
        context = context,
        shop = shop
    )
    // The header and both detail blocks follow this value from the shop's pre-order params, not
    // current, so they change only when the block is recomposed with a shop whose params differ.
    val deliveryType = shop.preOrderParams?.deliveryType
    // -1 stands for no type set; it matches neither 2 nor 3, so neither detail block is shown.
    val deliveryTypeIndex = deliveryType?.let { orderingDeliveryTypeIndex(it) }
        ?: -1

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clicks are enabled only when more than one type exists; a shop offering a single type
        // still shows the chevron, but tapping does nothing.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                .clickable(
                    enabled = deliveryTypes.size > 1,
                    onClick = {
                        coroutineScope.launch {
                            // Called inside launch so it can run as a coroutine; the chosen type
                            // is handed to chooseDeliveryType.
                            showDeliveryTypePicker(
                                context = context,
                                deliveryTypes = deliveryTypes,
                                current = current,
                                chooseDeliveryType = chooseDeliveryType
                            )
                        }
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The crossfade is keyed on deliveryType: on a change the old icon fades out and the
            // new one fades in, both over 600 ms at the same time.
            AnimatedContent(
                targetState = deliveryType,
                transitionSpec = {
                    ContentTransform(
                        fadeIn(animationSpec = tween(600)),
                        fadeOut(animationSpec = tween(600))
                    )
                },
                label = "",
                content = { deliveryTypeIcon(it) }
            )
            // weight(1f) gives this column all the width left over by the icon and the chevron,
            // which pushes the chevron to the right edge.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.DELIVERY_TYPE),
                    style = primaryRegularStyle(fontWeight = FontWeight.Normal)
                )
                // Uses the same key and the same 600 ms fade as the icon, so the icon and label
                // switch together.
                AnimatedContent(
                    targetState = deliveryType,
                    transitionSpec = {
                        ContentTransform(
                            fadeIn(animationSpec = tween(600)),
                            fadeOut(animationSpec = tween(600))
                        )
                    },
                    label = "",
                    content = { deliveryTypeLabel(it) }
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = colorResource(R.color.color_text_primary)
            )
        }
        // The address form is shown only for index 3; AnimatedVisibility animates it in and out
        // instead of making it appear at once.
        AnimatedVisibility(visible = deliveryTypeIndex == 3) {
            DeliveryDetailBlock(
                streetName = streetName,
                streetNameChange = streetNameChange,
                streetNameAction = streetNameAction,
                houseNumber = houseNumber,
                houseNumberChange = houseNumberChange,
                houseNumberAction = houseNumberAction,
                officeNumber = officeNumber,
                officeNumberChange = officeNumberChange,
                officeNumberAction = officeNumberAction,
                houseEntrance = houseEntrance,
                houseEntranceChange = houseEntranceChange,
                houseEntranceAction = houseEntranceAction,
                floorNumber = floorNumber,
                floorNumberChange = floorNumberChange,
                floorNumberAction = floorNumberAction,
                intercomCode = intercomCode,
                intercomCodeChange = intercomCodeChange,
                intercomCodeAction = intercomCodeAction
            )
        }
        // The table field is shown only for index 2; one index can't equal both 2 and 3, so at
        // most one detail block is visible.
        AnimatedVisibility(visible = deliveryTypeIndex == 2) {
            TableDetailBlock(
                shopId = shop.id,
                deepLinkShopId = deepLinkShopId,
                tableNumber = tableNumber,
                tableNumberChange = tableNumberChange,
                tableNumberAction = tableNumberAction
            )
        }
    }
}

/**
 * Floor field with a numeric keyboard; unlike the other address fields, its edits are passed on
 * unfiltered.
 */
@Composable
fun ProvideFloorNumberBlock(
    modifier: Modifier,
    floorNumber: String,
    floorNumberChange: (String) -> Unit,
    floorNumberAction: (String) -> Unit,
) {
    // Runs on first composition and again whenever the value changes. A field that starts empty
    // and then gets 1 and 12 typed into it reports "", then "1", then "12" to floorNumberAction.
    LaunchedEffect(floorNumber) {
        floorNumberAction(floorNumber)
    }
    inputTextField(
        modifier = modifier,
        label = stringResource(R.string.FLOOR),
        hint = stringResource(R.string.PROVIDE_FLOOR),
        keyboardType = KeyboardType.Number,
        value = floorNumber,
        onValueChange = floorNumberChange
    )
}

/**
 * An edit is forwarded only if it passes isAlphanumeric and fails isLongerThan8; any other edit is
 * dropped and the field keeps its previous text.
 */
@Composable
fun ProvideHouseEntranceBlock(
    modifier: Modifier,
    houseEntrance: String,
    houseEntranceChange: (String) -> Unit,
    houseEntranceAction: (String) -> Unit,
) {
    LaunchedEffect(houseEntrance) {
        houseEntranceAction(houseEntrance)
    }
    inputTextField(
        modifier = modifier,
        label = stringResource(R.string.ENTRANCE),
        hint = stringResource(R.string.PROVIDE_ENTRANCE),
        value = houseEntrance,
        onValueChange = {
            if (it.isAlphanumeric() && !it.isLongerThan8())
                houseEntranceChange(it)
        }
    )
}

/**
 * House number field, marked as required, with the same filter as the entrance field.
 */
@Composable
fun ProvideHouseNumberBlock(
    modifier: Modifier,
    houseNumber: String,
    houseNumberChange: (String) -> Unit,
    houseNumberAction: (String) -> Unit,
) {
    LaunchedEffect(houseNumber) {
        houseNumberAction(houseNumber)
    }
    inputTextField(
        modifier = modifier,
        label = stringResource(R.string.HOUSE_NUMBER),
        isRequired = true,
        hint = stringResource(R.string.PROVIDE_HOUSE_NUMBER),
        value = houseNumber,
        onValueChange = {
            if (it.isAlphanumeric() && !it.isLongerThan8())
                houseNumberChange(it)
        }
    )
}

/**
 * Intercom field with the same filter; it uses the default keyboard, not the numeric one, so
 * letters can be typed.
 */
@Composable
fun ProvideIntercomCodeBlock(
    modifier: Modifier,
    intercomCode: String,
    intercomCodeChange: (String) -> Unit,
    intercomCodeAction: (String) -> Unit,
) {
    LaunchedEffect(intercomCode) {
        intercomCodeAction(intercomCode)
    }
    inputTextField(
        modifier = modifier,
        label = stringResource(R.string.INTERCOM),
        hint = stringResource(R.string.PROVIDE_INTERCOM),
        value = intercomCode,
        onValueChange = {
            if (it.isAlphanumeric() && !it.isLongerThan8())
                intercomCodeChange(it)
        }
    )
}

/**
 * Apartment field bound to officeNumber, with the same alphanumeric and length filter.
 */
@Composable
fun ProvideOfficeNumberBlock(
    modifier: Modifier,
    officeNumber: String,
    officeNumberChange: (String) -> Unit,
    officeNumberAction: (String) -> Unit,
) {
    LaunchedEffect(officeNumber) {
        officeNumberAction(officeNumber)
    }
    inputTextField(
        modifier = modifier,
        label = stringResource(R.string.APARTMENT_NUMBER),
        hint = stringResource(R.string.PROVIDE_APARTMENT_NUMBER),
        value = officeNumber,
        onValueChange = {
            if (it.isAlphanumeric() && !it.isLongerThan8())
                officeNumberChange(it)
        }
    )
}

/**
 * Street field, marked as required. It takes no modifier parameter and applies no filter, so any
 * text goes straight to streetNameChange.
 */
@Composable
fun ProvideStreetBlock(
    streetName: String,
    streetNameChange: (String) -> Unit,
    streetNameAction: (String) -> Unit,
) {
    // Reports the street value on first composition and on each change.
    LaunchedEffect(streetName) {
        streetNameAction(streetName)
    }
    inputTextField(
        label = stringResource(R.string.STREET),
        isRequired = true,
        hint = stringResource(R.string.PROVIDE_STREET),
        value = streetName,
        onValueChange = streetNameChange
    )
}

/**
 * Lays out the address fields: the street on its own row, then house, apartment and entrance, then
 * floor and intercom.
 */
@Composable
fun DeliveryDetailBlock(
    streetName: String,
    streetNameChange: (String) -> Unit,
    streetNameAction: (String) -> Unit,
    houseNumber: String,
    houseNumberChange: (String) -> Unit,
    houseNumberAction: (String) -> Unit,
    officeNumber: String,
    officeNumberChange: (String) -> Unit,
    officeNumberAction: (String) -> Unit,
    houseEntrance: String,
    houseEntranceChange: (String) -> Unit,
    houseEntranceAction: (String) -> Unit,
    floorNumber: String,
    floorNumberChange: (String) -> Unit,
    floorNumberAction: (String) -> Unit,
    intercomCode: String,
    intercomCodeChange: (String) -> Unit,
    intercomCodeAction: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProvideStreetBlock(
            streetName = streetName,
            streetNameChange = streetNameChange,
            streetNameAction = streetNameAction
        )
        // Three equal weights give each field a third of the row; the 8 dp start padding on the
        // second and third fields is taken out of their own share.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ProvideHouseNumberBlock(
                modifier = Modifier.weight(1f),
                houseNumber = houseNumber,
                houseNumberChange = houseNumberChange,
                houseNumberAction = houseNumberAction
            )
            ProvideOfficeNumberBlock(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                officeNumber = officeNumber,
                officeNumberChange = officeNumberChange,
                officeNumberAction = officeNumberAction
            )
            ProvideHouseEntranceBlock(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                houseEntrance = houseEntrance,
                houseEntranceChange = houseEntranceChange,
                houseEntranceAction = houseEntranceAction
            )
        }
        // The weights 1.2, 1.2 and 0.8 add up to 3.2, so floor and intercom each get 37.5% of the
        // row and the spacer gets the remaining 25%.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ProvideFloorNumberBlock(
                modifier = Modifier.weight(1.2f),
                floorNumber = floorNumber,
                floorNumberChange = floorNumberChange,
                floorNumberAction = floorNumberAction
            )
            ProvideIntercomCodeBlock(
                modifier = Modifier
                    .weight(1.2f)
                    .padding(start = 8.dp),
                intercomCode = intercomCode,
                intercomCodeChange = intercomCodeChange,
                intercomCodeAction = intercomCodeAction
            )
            Spacer(modifier = Modifier.weight(0.8f))
        }
    }
}

/**
 * Table number field with a numeric keyboard, shown in its error state whenever the shop id
 * differs from the deep-link shop id.
 */
@Composable
fun TableDetailBlock(
    shopId: Long?,
    deepLinkShopId: Long?,
    tableNumber: String,
    tableNumberChange: (String) -> Unit,
    tableNumberAction: (String) -> Unit
) {
    // Reports the table number on first composition and on each change.
    LaunchedEffect(tableNumber) {
        tableNumberAction(tableNumber)
    }
    // This is a plain comparison of nullable values: two nulls count as equal, but shop 5 with a
    // null deep-link id is marked as an error.
    val isError = shopId != deepLinkShopId
    inputTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        label = stringResource(R.string.TABLE_NUMBER),
        isRequired = true,
        hint = stringResource(R.string.PROVIDE_TABLE_NUMBER),
        isError = isError,
        keyboardType = KeyboardType.Number,
        value = tableNumber,
        onValueChange = tableNumberChange
    )
}

/*
 * Renders the payment part of the ordering screen: a header with the chosen method's icon and
 * label, an optional cash-amount field, and an optional online-payment notice. PaymentMethodBlock
 * observes the view model's shop and cart LiveData and works out which methods to offer, leaving
 * out ONLINE for weighted goods or for a future pre-order date. A LaunchedEffect then selects the
 * only method automatically, or clears a selection that is no longer offered, by sending
 * OrderingUiEvent.PaymentMethod through setPreOrderPaymentMethod. Tapping the header builds a
 * NumberPicker bottom sheet from the current shop and cart, and its confirm listener sends the
 * picked method back to the view model.
 */
package ua.com.wl.presentation.screens.cart.ordering.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.presentation.compose.custom_view.InfoBlock
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.livedata.observeAsState
import android.view.LayoutInflater
import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.wl.data.extensions.PaymentMethodWrapper
import ua.com.wl.data.extensions.getPaymentMethodOptions
import ua.com.wl.data.extensions.getPaymentMethods
import ua.com.wl.dlp.databinding.OrderingPaymentTypeBottomSheetDialogBinding
import ua.com.wl.presentation.compose.custom_view.InputTextFieldCompose
import ua.com.wl.presentation.compose.text_style.PrimaryRegular
import ua.com.wl.presentation.compose.text_style.TextGrayRegular
import ua.com.wl.presentation.compose.utils.onClick
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM
import ua.com.wl.presentation.screens.cart.ordering.OrderingUiEvent
import ua.com.wl.presentation.screens.cart.ordering.DeliveryTypePickerListener
import ua.com.wl.presentation.screens.cart.ordering.ConfirmPaymentClickListener
import ua.com.wl.utils.isPastDate

/**
 * Maps each payment method to its 24 dp icon, and null to the generic payment-type icon; the
 * AnimatedContentScope receiver lets it serve as AnimatedContent content.
 */
val paymentMethodIcon: @Composable AnimatedContentScope.(PreOrderPaymentMethod?) -> Unit = { method ->
    val modifier = Modifier.size(24.dp)
    val painter = when (method) {
        PreOrderPaymentMethod.CASH -> painterResource(R.drawable.ic_cash_payment)
        PreOrderPaymentMethod.BY_CARD -> painterResource(R.drawable.ic_card_payment)
        PreOrderPaymentMethod.ONLINE -> painterResource(R.drawable.ic_online_payment)
        else -> painterResource(R.drawable.ic_ordering_payment_type)
    }
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = colorResource(R.color.color_text_primary)
    )
}

/**
 * Maps the method to its label string, and null to the choose-a-method prompt, always in the
 * primary style.
 */
val paymentMethodLabel: @Composable AnimatedContentScope.(PreOrderPaymentMethod?) -> Unit = { method ->
    val resId = when (method) {
        PreOrderPaymentMethod.CASH -> R.string.CASH
        PreOrderPaymentMethod.BY_CARD -> R.string.BY_CARD
        PreOrderPaymentMethod.ONLINE -> R.string.ONLINE
        else -> R.string.CHOOSE_PAYMENT_TYPE
    }
    Text(
        text = stringResource(resId),
        style = primaryRegularStyle()
    )
}

/**
 * The AnimatedVisibilityScope receiver lets this notice about online payment being available for
 * today only be used as AnimatedVisibility content, as it is at the bottom of PaymentMethodBlock.
 */
val paymentInfoBlock: @Composable AnimatedVisibilityScope.() -> Unit = {
    InfoBlock(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        text = stringResource(R.string.ONLINE_PAYMANT_AVAYLABLE_FOR_TODAY_ONLY_MESSAGE)
    )
}

val currencyIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_currency),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = colorResource(R.color.color_text_primary)
    )
}


/**
 * The banknote value and its callbacks are passed through to the cash field; everything else comes
 * from viewModel.
 */
@Composable
fun PaymentMethodBlock(
    paymentBanknote: String,
    paymentBanknoteChange: (String) -> Unit,
    paymentBanknoteAction: (String) -> Unit,
    viewModel: OrderingFragmentVM
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Defaults to false; with the flag off, the pre-order date never affects which methods are
    // offered, and the online notice stays hidden.
    val checkPreOrderDate = viewModel.configurator.getBoolean("DLP_CHECK_PRE_ORDER_DATE", false)
    // observeAsState turns LiveData into Compose State, so the block recomposes on each new shop
    // or cart; both values are null until the first emission.
    val shopState = viewModel.shop.observeAsState()
    val cartState = viewModel.cart.observeAsState()

    val state = shopState.value
    val cartItems = cartState.value
    val deliveryType = state?.preOrderParams?.deliveryType
    val preOrderDate = state?.preOrderParams?.date

    // The list is recomputed only when the delivery type, the pre-order date or the cart changes.
    // With no shop yet, it is empty.
    val paymentTypes = remember(deliveryType, preOrderDate, cartItems) {
        mutableStateOf(
            if (state != null) {
                val (_, allMethods) = getPaymentMethodOptions(context, state)
                // `== true` makes a null cart count as having no weighted product.
                val hasWeightProduct = cartItems?.any { it.isWeight == true } == true
                // Online payment is left out for weighted goods or, with date checking on, a non-past pre-order date
                if (hasWeightProduct || (preOrderDate != null && !isPastDate(preOrderDate) && checkPreOrderDate)) {
                    allMethods.filter { it.method != PreOrderPaymentMethod.ONLINE }
                } else {
                    allMethods
                }
            } else {
                emptyList()
            }
        )
    }

    // derivedStateOf reads shopState.value, so it re-evaluates on each shop emission but notifies
    // only when the boolean flips. It is true only if the flag is on, a date is set and not past,
    // and the shop's methods for the current delivery type include ONLINE; any missing value gives
    // false.
    val onlinePaymentInfoVisible by remember {
        derivedStateOf {
            if (!checkPreOrderDate) return@derivedStateOf false
            val state = shopState.value ?: return@derivedStateOf false
            val date = state.preOrderParams?.date ?: return@derivedStateOf false
            if (isPastDate(date)) return@derivedStateOf false
            val paymentTypes = state.getPaymentMethods(state.preOrderParams?.deliveryType)
            paymentTypes?.firstOrNull { it == PreOrderPaymentMethod.ONLINE } != null
        }
    }

    // Restarts whenever the list size, delivery type, date or cart changes, which cancels any send
    // still waiting in its delay.
    LaunchedEffect(paymentTypes.value.size, deliveryType, preOrderDate, cartItems) {
        when {
            // With exactly one method, that method is selected automatically, even if it is
            // already the current one.
            paymentTypes.value.size == 1 -> {
                setPreOrderPaymentMethod(viewModel, paymentTypes, false)
            }
            // Clears the selection when nothing is offered or when the current method (compared by
            // value) is missing from the list. For example, with CASH and CARD offered and ONLINE
            // current, indexOfFirst gives -1 and null is sent. Otherwise the selection is left
            // alone.
            paymentTypes.value.isEmpty() ||
                paymentTypes.value.indexOfFirst {
                    it.method.value == shopState.value?.preOrderParams?.paymentMethod?.value
                } == -1 -> {
                setPreOrderPaymentMethod(viewModel, paymentTypes, true)
            }
        }
    }

    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            thickness = 1.4.dp,
            color = colorResource(id = R.color.color_separator_small)
        )
        // The second argument to onClick is whether more than one method is offered.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .onClick(
                    {
                        coroutineScope.launch {
                            // Reads the State values at click time, so the sheet reflects the
                            // latest shop and cart; nothing happens while the shop is still null.
                            val currentState = shopState.value
                            val currentCartItems = cartState.value
                            if (currentState != null) {
                                val bottomSheetDeliveryType = BottomSheetDialog(context)
                                val bottomBinding = OrderingPaymentTypeBottomSheetDialogBinding.inflate(
                                    LayoutInflater.from(context)
                                )
                                val paymentPicker = bottomBinding.paymentTypePicker

                                // True when any cart item is weighted; a null cart counts as
                                // false.
                                val isIncludeCart = currentCartItems?.any { it.isWeight == true } == true
                                val (currentValue, allMethods) = getPaymentMethodOptions(context, currentState)
                                val methods = allMethods.filter { it.method != PreOrderPaymentMethod.ONLINE }
                                // When true, the picker gets the list without ONLINE. With the
                                // date check on, a weighted cart, or a date that is not past or
                                // not set, gives true. With the check off, only a weighted cart
                                // does. For example, with the check on, no weighted items and a
                                // past date, the full list is shown.
                                val canShowAllMethods = if (checkPreOrderDate) {
                                    isIncludeCart ||
                                        currentState.preOrderParams?.date?.let { isPastDate(it) } != true
                                } else {
                                    isIncludeCart
                                }

                                paymentPicker.apply {
                                    wrapSelectorWheel = false
                                    minValue = 0
                                    // The range runs from 0 to size minus one, so 3 methods give
                                    // 0..2. NumberPicker needs displayedValues to cover that
                                    // range, which is why both values come from the same list.
                                    maxValue = ((if (canShowAllMethods) methods else allMethods).size) -1
                                    displayedValues = (if (canShowAllMethods) methods else allMethods)
                                        .map { it.label }
                                        .toTypedArray()
                                    // Keeps the picker's inner text field from taking focus, so no
                                    // keyboard opens and the wheel can only be scrolled.
                                    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                                    // The starting index comes from getPaymentMethodOptions,
                                    // together with the full list.
                                    value = currentValue
                                    setOnValueChangedListener(DeliveryTypePickerListener(context, 0))
                                }
                                // The listener gets the same list as the picker, so the picked
                                // index maps to the same method. It also gets the picker and the
                                // dialog, and sends the chosen method as a PaymentMethod event.
                                bottomBinding.continueButton.setOnClickListener(
                                    ConfirmPaymentClickListener(
                                        { preOrderPaymentMethod: PreOrderPaymentMethod ->
                                            viewModel.sendEvent(OrderingUiEvent.PaymentMethod(preOrderPaymentMethod))
                                        },
                                        if (canShowAllMethods) methods else allMethods,
                                        paymentPicker,
                                        bottomSheetDeliveryType
                                    )
                                )
                                // The content view is set before show so the sheet opens with the
                                // picker in place.
                                bottomSheetDeliveryType.setContentView(bottomBinding.root)
                                bottomSheetDeliveryType.show()
                            }
                        }
                    },
                    paymentTypes.value.size > 1
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Follows the method stored in the shop params; null shows the cash icon, with the
            // same 600 ms crossfade.
            AnimatedContent(
                targetState = shopState.value?.preOrderParams?.paymentMethod,
                transitionSpec = {
                    fadeIn(animationSpec = tween(600)) togetherWith fadeOut(animationSpec = tween(600))
                },
                content = { targetState ->
                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = when (targetState) {
                            PreOrderPaymentMethod.ONLINE -> R.drawable.ic_card_online
                            PreOrderPaymentMethod.CARD -> R.drawable.ic_card_payment
                            PreOrderPaymentMethod.CASH, null -> R.drawable.ic_cash
                        }),
                        contentDescription = null
                    )
                }, label = ""
            )

            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.PAYMENT_TYPE),
                    style = PrimaryRegular(weight = FontWeight.Medium)
                )
                // The label crossfades together with the icon; null shows the cash label.
                AnimatedContent(
                    targetState = shopState.value?.preOrderParams?.paymentMethod,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(600)) togetherWith fadeOut(animationSpec = tween(600))
                    },
                    content = { targetState ->
                        Text(
                            text = stringResource(when (targetState) {
                                PreOrderPaymentMethod.ONLINE -> R.string.ONLINE_PAYMENT
                                PreOrderPaymentMethod.CARD -> R.string.BY_CARD
                                PreOrderPaymentMethod.CASH, null -> R.string.CASH
                            }),
                            style = TextGrayRegular()
                        )
                    }, label = ""
                )
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = colorResource(id = R.color.color_text_primary)
            )
        }

        // Defaults to true; with the flag off, the cash-amount field never shows.
        val checkDueBlock = viewModel.configurator.getBoolean("DLP_IS_CHANGE_DUE_BLOCK", true)
        // The cash field shows only when CASH is selected and the change-due flag is on.
        AnimatedVisibility(
            visible = shopState.value?.preOrderParams?.paymentMethod == PreOrderPaymentMethod.CASH &&
                checkDueBlock,
            content = {
                PaymentCashDetailBlock(paymentBanknote, paymentBanknoteChange, paymentBanknoteAction)
            }
        )
        // The online notice fades and expands in, and fades and shrinks out, following the derived
        // flag.
        AnimatedVisibility(
            visible = onlinePaymentInfoVisible,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            paymentInfoBlock()
        }
    }
}

// Sends the first available method, or null when isNull is set, after a short delay
private suspend fun setPreOrderPaymentMethod(
    vm: OrderingFragmentVM,
    state: MutableState<List<PaymentMethodWrapper>>,
    isNull: Boolean
) {
    // The delay can be cancelled: if the effect's keys change within 250 ms, the effect restarts
    // and this send is dropped, so a burst of changes sends only the last result.
    delay(250)
    // Index 0 is read only when isNull is false, and the caller passes false only when the list
    // has exactly one entry.
    vm.sendEvent(OrderingUiEvent.PaymentMethod(if (isNull) null else state.value[0].method))
}

/**
 * Cash-amount field with a decimal keyboard and a currency icon; its edits go unfiltered to
 * paymentBanknoteChange.
 */
@Composable
fun PaymentCashDetailBlock(
    paymentBanknote: String,
    paymentBanknoteChange: (String) -> Unit,
    paymentBanknoteAction: (String) -> Unit
) {
    // Reports the banknote value on first composition and on each change.
    LaunchedEffect(paymentBanknote) { paymentBanknoteAction(paymentBanknote) }
    InputTextFieldCompose(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 10.dp).fillMaxWidth(),
        fieldTitle = stringResource(R.string.CASH_AMOUNT),
        fieldText = paymentBanknote,
        fieldHint = stringResource(R.string.PROVIDE_CASH_AMOUNT),
        fieldLeadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_currency),
                contentDescription = null
            )
        },
        keyboardType = KeyboardType.Decimal,
        fieldChanged = paymentBanknoteChange
    )
}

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

/**
 * Content lambda for an AnimatedContent keyed on the payment method; null or any unmatched method
 * falls back to the generic payment icon.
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
 * Unlike the delivery label, the prompt for a missing method keeps the primary style, so an empty
 * choice is styled like a chosen one.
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
 * Top and side padding only; spacing below comes from whatever follows it in an AnimatedVisibility
 * block.
 */
val paymentInfoBlock: @Composable AnimatedVisibilityScope.() -> Unit = {
    InfoBlock(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        text = stringResource(R.string.ONLINE_PAYMANT_AVAYLABLE_FOR_TODAY_ONLY_MESSAGE)
    )
}

/**
 * Plain composable with no animation scope, so it can be placed outside AnimatedContent;
 * contentDescription is null, so screen readers skip it.
 */
val currencyIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_currency),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = colorResource(R.color.color_text_primary)
    )
}

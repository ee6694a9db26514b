/*
 * Shows a bottom sheet that explains one rank criterion and, for most criteria, offers a button
 * that leads to the part of the app where the user can work on it.
 * RankCriteriaInfoModalBottomSheet matches the criterion's string resource id to pick an image,
 * description and button label. It hands these to RankCriteriaInfo, which lays out the image,
 * title, description and optional button in a scrolling column. Each button handler first calls
 * onDismiss and then navigates, either through the NavController to a destination id or through
 * Navigable to a navigation item. For the card-related criteria, the button label follows the
 * configured barcode format.
 */
package ua.com.wl.presentation.screens.ranks.rank_criteria_info

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.ua.wl.lviv_croissants.R

import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.Navigable
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle

/**
 * The rankCriteria id serves both as the title text and as the selector, so an id that matches
 * none of the branches leaves the sheet with no content. skipPartiallyExpanded = true makes the
 * sheet open straight to its full height instead of stopping halfway. Swiping the sheet away or
 * tapping the half-transparent black scrim goes to onDismissRequest, which just forwards to
 * onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RankCriteriaInfoModalBottomSheet(
    @StringRes rankCriteria: Int,
    codeType: Configurator.BarcodeFormat,
    navController: NavController?,
    navigable: Navigable?,
    onDismiss: () -> Unit
) = ModalBottomSheet(
        containerColor = colorResource(id = R.color.color_modal_primary),
        onDismissRequest = { onDismiss() },
        shape = RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp
        ),
        scrimColor = Color.Black.copy(alpha = 0.5f),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        content = {
            when (rankCriteria) {
                // In every button handler, dismissal runs before navigation; with a null
                // navController, this tap only closes the sheet.
                R.string.REFERRAL_COUNT ->
                    RankCriteriaInfo(
                        image = R.drawable.ic_referral_count,
                        title = rankCriteria,
                        description = R.string.REFERRAL_COUNT_DESCRIPTION,
                        buttonTitle = R.string.REFERRAL_COUNT_BUTTON_TITLE,
                        onClick = {
                            onDismiss()
                            navController?.navigate(R.id.inviteFriends)
                        }
                    )
                // Only BarcodeFormat.QR gets the QR label, and any other format gets the barcode
                // label. The same label choice and the same card destination recur in the
                // PAYMENT_COUNT, ACCUMULATED_CASH_BACK_AMOUNT and PAYMENTS_IN_MONEY_AMOUNT
                // branches, so a change to one should be repeated in all four.
                R.string.PAYMENTS_IN_BONUSES_AMOUNT ->
                    RankCriteriaInfo(
                        image = R.drawable.ic_payments_in_bonuses_amount,
                        title = rankCriteria,
                        description = R.string.PAYMENTS_IN_BONUSES_AMOUNT_DESCRIPTION,
                        buttonTitle = if(codeType == Configurator.BarcodeFormat.QR) R.string.OPEN_QR_CODE_BUTTON_TITLE
                            else R.string.OPEN_BARCODE_BUTTON_TITLE,
                        onClick = {
                            onDismiss()
                            navigable?.navigateTo(R.id.nav_item_card, false)
                        }
                    )
                R.string.PROFILE_DATA_FILLED ->
                    RankCriteriaInfo(
                        image = R.drawable.ic_profile_data_filled,
                        title = rankCriteria,
                        description = R.string.PROFILE_DATA_FILLED_DESCRIPTION,
                        buttonTitle = R.string.PROFILE_DATA_FILLED_BUTTON_TITLE,
                        onClick = {
                            onDismiss()
                            navController?.navigate(R.id.profile)
                        }
                    )
                // No buttonTitle or onClick is passed, so both fall back to null and
                // RankCriteriaInfo draws no button; this criterion only shows its explanation.
                R.string.DAYS_REGISTERED ->
                    RankCriteriaInfo(
                        image = R.drawable.ic_days_registered,
                        title = rankCriteria,
                        description = R.string.DAYS_REGISTERED_DESCRIPTION
                    )
                // Uses navigable rather than navController, so the target is a navigation item; a
                // null navigable makes the button only dismiss the sheet.
                R.string.ORDER_COMMENT_COUNT ->
                    RankCriteriaInfo(
                        image = R.drawable.ic_order_comment_count,
                        title = rankCriteria,
                        description = R.string.ORDER_COMMENT_COUNT_DESCRIPTION,
                        buttonTitle = R.string.ORDER_COMMENT_COUNT_BUTTON_TITLE,
                        onClick = {
                            onDismiss()
                            navigable?.navigateTo(R.id.nav_item_purchases, false)
                        }
                    )
                R.string.PAYMENT_COUNT ->
                    RankCriteriaInfo(
                        image = R.drawable.ic_payment_count,
                        title = rankCriteria,
                        description = R.string.PAYMENT_COUNT_DESCRIPTION,
                        buttonTitle = if(codeType == Configurator.BarcodeFormat.QR) R.string.OPEN_QR_CODE_BUTTON_TITLE
                        else R.string.OPEN_BARCODE_BUTTON_TITLE,
                        onClick = {
                            onDismiss()
                            navigable?.navigateTo(R.id.nav_item_card, false)
                        }
                    )
                // Opens the transactions destination through navController, as the referral and
                // profile branches do with their own destinations.
                R.string.ACCUMULATED_BONUSES_AMOUNT ->
                    RankCriteriaInfo(
                        image = R.drawable.ic_accumulated_bonuses_amount,
                        title = rankCriteria,
                        description = R.string.ACCUMULATED_BONUSES_AMOUNT_DESCRIPTION,
                        buttonTitle = R.string.ACCUMULATED_BONUSES_AMOUNT_BUTTON_TITLE,
                        onClick = {
                            onDismiss()
                            navController?.navigate(R.id.transactions)
                        }
                    )
                R.string.ACCUMULATED_CASH_BACK_AMOUNT ->
                    RankCriteriaInfo(
                        image = R.drawable.ic_accumulated_cashback_amount,
                        title = rankCriteria,
                        description = R.string.ACCUMULATED_CASH_BACK_AMOUNT_DESCRIPTION,
                        buttonTitle = if(codeType == Configurator.BarcodeFormat.QR) R.string.OPEN_QR_CODE_BUTTON_TITLE
                        else R.string.OPEN_BARCODE_BUTTON_TITLE,
                        onClick = {
                            onDismiss()
                            navigable?.navigateTo(R.id.nav_item_card, false)
                        }
                    )
                R.string.PAYMENTS_IN_MONEY_AMOUNT ->
                    RankCriteriaInfo(
                        image = R.drawable.ic_payments_in_money_amount,
                        title = rankCriteria,
                        description = R.string.PAYMENTS_IN_MONEY_AMOUNT_DESCRIPTION,
                        buttonTitle = if(codeType == Configurator.BarcodeFormat.QR) R.string.OPEN_QR_CODE_BUTTON_TITLE
                        else R.string.OPEN_BARCODE_BUTTON_TITLE,
                        onClick = {
                            onDismiss()
                            navigable?.navigateTo(R.id.nav_item_card, false)
                        }
                    )
            }
        }
    )

/**
 * Lays out one criterion's explanation; buttonTitle and onClick default to null for criteria that
 * offer no action.
 */
@Composable
fun RankCriteriaInfo(
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes buttonTitle: Int? = null,
    onClick: (() -> Unit)? = null
){
    // verticalScroll keeps long descriptions reachable inside the sheet, and safeContentPadding
    // adds insets for system bars and display cutouts on top of the fixed 16dp padding.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .safeContentPadding()
            .verticalScroll(
                state = rememberScrollState()
            )
    ) {
        // With contentDescription set to null, accessibility services treat the fixed 200dp
        // illustration as decorative and read only the texts below it.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 8.dp)
                .size(200.dp)
        )

        Text(
            text = stringResource(id = title),
            modifier = Modifier
                .padding(bottom = 16.dp),
            style = primaryMediumStyle(fontWeight = FontWeight.Bold)
        )

        Text(
            text = stringResource(id = description),
            style = primaryMediumStyle()
        )

        // The button is drawn only when both a label and a handler are given; supplying just one
        // of them shows no button at all. enabled is fixed to true, so the button cannot be greyed
        // out from here.
        if (onClick != null && buttonTitle != null){
            UnelevatedButton(
                text = stringResource(id = buttonTitle),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                enabled = true,
                onClick = onClick
            )
        }
    }
}

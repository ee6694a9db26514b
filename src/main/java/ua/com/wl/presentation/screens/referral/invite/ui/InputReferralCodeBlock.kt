/*
 * Builds the referral-code entry card, stacking a title, an optional description, a tappable
 * scan-QR row, a single-line code field and a confirm button in a rounded, bordered column. It
 * keeps no state of its own. The caller supplies the current code and the enabled flag, and
 * receives the user's actions through scanQrAction, inviteCodeChange and sendCodeAction.
 */
package ua.com.wl.presentation.screens.referral.invite.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.custom_view.inputTextField
import ua.com.wl.presentation.compose.text_style.brandedRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle

/**
 * showDescription is nullable, and only an explicit true shows the description; false and null
 * both hide it.
 */
@Composable
fun InputReferralCodeBlock(
    modifier: Modifier,
    enabled: Boolean,
    showDescription: Boolean?,
    scanQrAction: () -> Unit,
    sendCodeAction: () -> Unit,
    inviteCode: String,
    inviteCodeChange: (String) -> Unit,
) {
    val descriptionText = stringResource(R.string.REFERER_DESCRIPTION_TEXT)

    // Background and border use the same 10 dp rounded shape so the outline follows the filled
    // corners. A different radius on one of them would let fill show past the outline, or leave
    // the outline floating off the fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(10.dp),
                color = colorResource(id = R.color.color_background_card_primary)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.color_thirty),
                shape = RoundedCornerShape(10.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.REFERER_TITLE_TEXT),
            style = primaryMediumStyle(FontWeight.Normal),
            textAlign = TextAlign.Center
        )
        if (showDescription == true) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                text = descriptionText,
                style = primaryMediumStyle(),
                textAlign = TextAlign.Center
            )
        }
        // clickable comes after padding, so the 16 dp gap above the row is not part of the tap
        // area. The row stays tappable even when enabled is false, because that flag only reaches
        // the button.
        Row(
            modifier = Modifier
                .padding(top = 16.dp).clickable(
                    onClick = { scanQrAction() }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                painter = painterResource(id = R.drawable.ic_qr_scan),
                contentDescription = null,
                tint = colorResource(id = R.color.color_branded),
            )
            Text(
                text = stringResource(R.string.SCAN_QR_ACTION),
                style = brandedRegularStyle()
            )
        }

        // The field always shows the caller's inviteCode and reports edits through
        // inviteCodeChange, so typed text appears only once the caller stores it and passes it
        // back. It is given maxLength 8 and a single line, and asks for a paste-from-clipboard
        // button.
        inputTextField(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp )
                .fillMaxWidth(),
            label = stringResource(id = R.string.REFERER_FIELD_NAME),
            activeLabel = true,
            hint = stringResource(id = R.string.ENTER_REFERAL_CODE),
            btnPasteFromClipboard = true,
            maxLength = 8,
            maxLines = 1,
            value = inviteCode,
            onValueChange = inviteCodeChange
        )

        // enabled gates only this button. sendCodeAction takes no argument, so the caller must
        // send the code it already holds from inviteCodeChange.
        UnelevatedButton(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            enabled = enabled,
            text = stringResource(id = R.string.CONFIRM),
            onClick = sendCodeAction,
        )
    }
}

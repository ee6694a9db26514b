/*
 * Draws a referral invitation card and its row of share buttons. InviteFriendsBlock shows a title
 * and a reward subtitle chosen from the business settings. When there is no referral URL, it also
 * shows a show-QR action and a tap-to-copy referral code. It then hands the message, URL and
 * callbacks to SendInvite. SendInvite offers up to three installed messenger apps, a QR share
 * button when a URL exists, and a generic share button. The caller owns all navigation and sharing
 * through the passed lambdas; this code only invokes them.
 */
package ua.com.wl.presentation.screens.referral.invite.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.compose.text_style.brandedRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.screens.referral.invite.inviteTitle
import ua.com.wl.utils.SocialMedia
import app.coroutines.shareText

/**
 * A null businessInfo is allowed and always yields the no-reward subtitle. The referral URL
 * decides whether the QR and copy controls appear here or in SendInvite.
 */
@Composable
fun InviteFriendsBlock(
    modifier: Modifier = Modifier,
    businessInfo: BusinessInfoPrefs?,
    message: String,
    referralUrl: String?,
    referralCode: String?,
    isLogWithoutRegistration: Boolean,
    shareQrCode: () -> Unit,
    showQrAction: () -> Unit,
    signIn: () -> Unit,
) {
    val context = LocalContext.current
    // Resolved during composition because the copy click handler is not composable and cannot call
    // stringResource itself; the toast needs a plain String.
    val messageCodeCopied = stringResource(R.string.CODE_COPIED)
    val clipboardManager = LocalClipboardManager.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.color_background_card_primary),
                RoundedCornerShape(10.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(R.color.color_thirty),
                shape = RoundedCornerShape(10.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            text = inviteTitle(context, businessInfo, false),
            textAlign = TextAlign.Center,
            style = primaryXLargeStyle(fontWeight = FontWeight.Normal)
        )
        // Pick the subtitle from the configured leader and referral rewards
        val inviteSubtitle = when {
            // The branches are tried in order. Here the regular reward is an empty string, the
            // first reward is empty, and the person count is non-zero, so only the count is shown.
            // A null regular reward fails every branch, because ?.isEmpty() == true is false and
            // !isNullOrEmpty() is false, so it falls through to the else.
            businessInfo != null && businessInfo.refsysLeaderRegularCashBackRewardReferral?.isEmpty() == true && businessInfo.refsysLeaderFirstCashBackRewardReferral.isEmpty() && businessInfo.businessPrivacyPerson != 0 -> {
                context.getString(R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_REWARD, businessInfo.businessPrivacyPerson)
            }
            // Takes any non-empty regular reward with a non-zero count, whatever the first reward
            // holds. For example, count 5, regular "10%" and first "50" format the string with 5
            // and "10%".
            businessInfo != null && !businessInfo.refsysLeaderRegularCashBackRewardReferral.isNullOrEmpty() && businessInfo.businessPrivacyPerson != 0 -> {
                context.getString(
                    R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_AND_REGULAR_CASH_BACK_REWARD,
                    businessInfo.businessPrivacyPerson,
                    businessInfo.refsysLeaderRegularCashBackRewardReferral
                )
            }
            // Reached only when the regular reward is an empty string, so the non-empty first
            // reward is paired with the count.
            businessInfo != null && businessInfo.refsysLeaderRegularCashBackRewardReferral?.isEmpty() == true && businessInfo.refsysLeaderFirstCashBackRewardReferral.isNotEmpty() && businessInfo.businessPrivacyPerson != 0 -> {
                context.getString(
                    R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_AND_FIRST_CASH_BACK_REWARD,
                    businessInfo.businessPrivacyPerson,
                    businessInfo.refsysLeaderFirstCashBackRewardReferral
                )
            }
            // With a zero count, a non-empty regular reward is shown on its own.
            businessInfo != null && !businessInfo.refsysLeaderRegularCashBackRewardReferral.isNullOrEmpty() && businessInfo.refsysLeaderFirstCashBackRewardReferral.isEmpty() && businessInfo.businessPrivacyPerson == 0 -> {
                context.getString(
                    R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_REGULAR_CASH_BACK_REWARD,
                    businessInfo.refsysLeaderRegularCashBackRewardReferral
                )
            }
            // Same output as the branch above: with a zero count, the first reward is dropped
            // whenever the regular reward is non-empty.
            businessInfo != null && !businessInfo.refsysLeaderRegularCashBackRewardReferral.isNullOrEmpty() && businessInfo.refsysLeaderFirstCashBackRewardReferral.isNotEmpty() && businessInfo.businessPrivacyPerson == 0 -> {
                context.getString(
                    R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_REGULAR_CASH_BACK_REWARD,
                    businessInfo.refsysLeaderRegularCashBackRewardReferral
                )
            }
            // Count 0, regular "" and first "50" land here and show only "50". If all three are
            // empty or zero, no branch matches and the welcome text with the app name is used.
            businessInfo != null && businessInfo.refsysLeaderRegularCashBackRewardReferral?.isEmpty() == true && businessInfo.refsysLeaderFirstCashBackRewardReferral.isNotEmpty() && businessInfo.businessPrivacyPerson == 0 -> {
                context.getString(
                    R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_FIRST_CASH_BACK_REWARD,
                    businessInfo.refsysLeaderFirstCashBackRewardReferral
                )
            }
            else -> context.getString(R.string.STORY_WELCOME_TO_APP_DETAIL_CONGRATULATIONS_WITHOUT_REWARD, context.getString(R.string.app_name))
        }
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = inviteSubtitle,
            style = primaryMediumStyle()
        )
        // The show-QR action and the copy box appear only when the URL is null or blank.
        // SendInvite shows its QR share button for the opposite case, a non-empty URL.
        if (referralUrl.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { showQrAction() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    painter = painterResource(id = R.drawable.ic_qr_code_24px),
                    tint = colorResource(id = R.color.color_branded),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.SHOW_QR_ACTION),
                    style = brandedRegularStyle()
                )
            }

            // The copy box needs a non-blank code, so an absent code leaves only the show-QR
            // action.
            if (!referralCode.isNullOrBlank()) {
                // The whole box is the tap target, with no ripple because indication is null. A
                // tap puts the raw code on the clipboard and shows the prepared "copied" toast.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.color_background_card_thirty),
                            RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.color_thirty),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            onClick = {
                                clipboardManager.setText(AnnotatedString(referralCode))
                                Toast.makeText(context, messageCodeCopied, Toast.LENGTH_SHORT)
                                    .show()
                            }),
                ) {
                    Row(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .align(Alignment.Center),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = referralCode,
                            style = brandedRegularStyle()
                        )
                        Icon(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(16.dp),
                            painter = painterResource(id = R.drawable.ic_copy),
                            tint = colorResource(id = R.color.color_branded),
                            contentDescription = null
                        )
                    }
                }
            }
        }
        SendInvite(
            modifier = Modifier.padding(16.dp),
            message = message,
            referralUrl = referralUrl,
            signIn = signIn,
            isLogWithoutRegistration = isLogWithoutRegistration,
            shareQrCode = shareQrCode,
        )
    }
}

/**
 * Each share tap goes to signIn instead of sharing while isLogWithoutRegistration is true. The QR
 * share button is the exception: it always calls shareQrCode.
 */
@Composable
fun SendInvite(
    modifier: Modifier = Modifier,
    message: String,
    referralUrl: String?,
    isLogWithoutRegistration: Boolean,
    shareQrCode: () -> Unit,
    signIn: () -> Unit
) {
    val mContext = LocalContext.current
    // The remember call has no keys, so the app list is built once per composition instance.
    // Installing or removing apps while the screen is shown does not change it. Entries are tried
    // in the listed order and take(3) keeps the first three that match. For example, if Telegram,
    // WhatsApp, Messenger and Facebook are installed, the result is Telegram, WhatsApp and
    // Messenger.
    val listAvailableSocial = remember {
        mutableStateOf(
            listOf(
                SocialMedia.VIBER,
                SocialMedia.TELEGRAM,
                SocialMedia.INSTAGRAM,
                SocialMedia.WHATSAPP,
                SocialMedia.FACEBOOK_MESSENGER,
                SocialMedia.FACEBOOK
            ).filter {
                // An entry is kept when this query returns at least one activity for an intent
                // restricted to the app's package.
                mContext.packageManager.queryIntentActivities(
                    Intent().apply { setPackage(it.packageName) },
                    PackageManager.MATCH_DEFAULT_ONLY
                ).isNotEmpty()
            }.take(3)
        )
    }

    // Up to five 48dp buttons can appear: three apps, QR and share. The row scrolls horizontally
    // so they still fit on narrow screens.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (listAvailableSocial.value.isNotEmpty()) {
                listAvailableSocial.value.forEach {
                    Image(
                        modifier = Modifier
                            .padding(end = 14.dp)
                            .size(48.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = true,
                                onClick = {
                                    if (isLogWithoutRegistration) signIn() else {
                                        // The intent is explicit: setPackage sends the text
                                        // straight to the tapped app instead of opening a chooser.
                                        // Only the message is sent; referralUrl is not added here.
                                        Intent().apply {
                                            setPackage(it.packageName)
                                            action = Intent.ACTION_SEND
                                            type = "text/plain"
                                            putExtra(Intent.EXTRA_TEXT, message)
                                            try {
                                                // startActivity throws if the target app cannot take
                                                // a text/plain send. The catch keeps the tap from
                                                // crashing the screen.
                                                mContext.startActivity(this)
                                            } catch (e: Exception) {
                                                // Shows the exception's own message rather than a
                                                // localized string.
                                                Toast.makeText(
                                                    mContext,
                                                    e.message,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                    }
                                }
                            ),
                        painter = painterResource(it.icon),
                        contentDescription = null
                    )
                }
            }

            // Drawn only for a non-empty URL and calls shareQrCode with no arguments, so the
            // caller decides what QR content is shared.
            if (!referralUrl.isNullOrEmpty()) {
                Box(
                    modifier =
                    Modifier
                        .padding(end = 14.dp)
                        .size(48.dp)
                        .background(
                            color = colorResource(R.color.color_branded),
                            shape = CircleShape
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            onClick = { shareQrCode() }
                        )
                ) {
                    Icon(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        painter = painterResource(id = R.drawable.ic_qr_code_24px),
                        tint = Color.DarkGray,
                        contentDescription = null
                    )
                }
            }

            // Always drawn, even when no messenger app was found, so at least one share route
            // exists. Outside the sign-in case it passes only the message to shareText.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        colorResource(R.color.color_thirty),
                        CircleShape
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClick = {
                            if (isLogWithoutRegistration) {
                                signIn()
                            } else {
                                mContext.shareText(message)
                            }
                        }
                    )
            ) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                    painter = painterResource(id = R.drawable.ic_share_24),
                    tint = colorResource(R.color.color_text_primary),
                    contentDescription = null
                )
            }
        }
    }
}

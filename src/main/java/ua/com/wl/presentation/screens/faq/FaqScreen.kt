/*
 * Renders an FAQ screen by reading the entry list from a raw JSON resource, dropping tagged
 * entries whose feature does not apply to the current consumer and business, and showing each
 * remaining entry as an expandable card followed by a contact block. The filter reads the profile,
 * rank and business values that the view model's flows provide, and it is recomputed whenever any
 * of them changes. Each card keeps its own saveable expanded flag and logs a tag-specific
 * analytics event on every tap. The contact block's button logs a feedback event and then
 * navigates to the feedback destination through the optional NavController.
 */
package ua.com.wl.presentation.screens.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.ua.wl.lviv_croissants.R
import ua.com.wl.analytics.Analytics
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle

@Composable
fun FaqScreen(viewModel: FaqFragmentVM, navController: NavController?) {

    // Captured outside the remember block so the block can open the raw resource on every
    // recomputation.
    val context = LocalContext.current
    val analytics: Analytics = viewModel.analytics
    // All three flows start as null, so the first composition filters as if there were no profile,
    // rank or business data, and it filters again once values arrive.
    val profile by viewModel.consumerSettingsFlow.collectAsState(null)
    val rank by viewModel.consumerInfoFlow.collectAsState(null)
    val businessInfo by viewModel.businessDataFlow.collectAsState(null)
    // Keyed on the three collected values, so any change re-reads and re-parses the whole JSON
    // resource before filtering again.
    val list =
        remember(
            profile,
            rank,
            businessInfo
        ) {
            val faqJson = context.resources.openRawResource(R.raw.faq).bufferedReader().use { it.readText() }
            val allItems = Gson().fromJson(faqJson, FaqList::class.java).items
            // A null profile, a null URL and an empty URL all count as having no referral link.
            val isReferralQrCodeAvailable = !profile?.referralUrl.isNullOrEmpty()
            // Null business data counts as zero reward. For example, a reward of 50 with a
            // referral URL present enables only REFERRAL_URL_WITH_REWARD.
            val referralReward = businessInfo?.referralRewardAmount() ?: 0
            // Only the presence of rank data matters here, not its content.
            val hasRank = rank != null
            // Tagged entries are shown only when the feature they describe applies
            val tagVisibility = mapOf(
                FaqTag.CASHBACK to true,
                FaqTag.GET_CASHBACK to true,
                FaqTag.BONUSES to true,
                FaqTag.USE_BONUSES to true,
                FaqTag.RATE_PURCHASE to true,
                FaqTag.REFERRAL_URL to (isReferralQrCodeAvailable && referralReward == 0),
                FaqTag.REFERRAL_URL_WITH_REWARD to (isReferralQrCodeAvailable && referralReward > 0),
                FaqTag.REFERRAL_CODE to (!isReferralQrCodeAvailable && referralReward == 0),
                FaqTag.REFERRAL_CODE_WITH_REWARD to (!isReferralQrCodeAvailable && referralReward > 0),
                FaqTag.COUPON to (businessInfo?.hasCoupon() == true),
                FaqTag.TABLE_RESERVATION to (businessInfo?.hasTableReservation == true),
                FaqTag.CHARITY to (businessInfo?.hasCharity() == true),
                FaqTag.RANK to hasRank,
                FaqTag.RAISE_RANK to hasRank
            )
            // The four referral flags split on link present or absent and on reward zero or
            // positive, so exactly one of them is true. Before any data arrives, the link is
            // absent and the reward is 0, so only REFERRAL_CODE entries pass.
            allItems.filter { item ->
                val tag = item.tag
                // Untagged entries are always kept. A tag with no entry in the map looks up null
                // and is hidden.
                tag == null || tagVisibility[tag] == true
            }
        }

    // Keyed on Unit, so the show event fires once each time the screen enters composition and not
    // on recompositions.
    LaunchedEffect(Unit) {
        analytics.logFaqShow()
    }

    LazyColumn(contentPadding = PaddingValues(vertical = 14.dp)) {

        // Items are addressed by index with no explicit key, so each card's saved expanded state
        // follows its position in the filtered list.
        items(list.size) { index ->
            ItemFaq(list[index], analytics)
        }

        // The contact block always comes after the last entry, and it still appears when the
        // filtered list is empty.
        item {
            // The feedback event is logged even when navController is null, in which case nothing
            // is navigated.
            ContactUs(onClick = {
                analytics.logFaqFeedback()
                navController?.navigate(R.id.action_faqFragment_to_feedbackFragment)
            })
        }
    }


}

/**
 * Renders a stateless contact card, and the caller decides what the button does through onClick.
 */
@Composable
fun ContactUs(
    onClick: () -> Unit
) {
    // Padding comes before background, so the rounded background is inset 16dp from each side and
    // starts 14dp below the last FAQ card.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 14.dp)
            .background(colorResource(id = R.color.color_thirty), RoundedCornerShape(10.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draws a 32dp circle with the 24dp chat icon centred inside it.
        Box(
            Modifier
                .padding(top = 16.dp)
                .size(32.dp)
                .background(colorResource(R.color.color_background_primary), CircleShape)
        ) {
            // The content description is null because the icon only decorates the text beside it.
            Image(
                painter = painterResource(id = R.drawable.ic_chatting),
                contentDescription = null,

                Modifier
                    .size(24.dp)
                    .align(Alignment.Center)
            )

        }
        Text(
            text = stringResource(R.string.CONTACT_US_INFO),
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            textAlign = TextAlign.Center,
            style = greySmallStyle()
        )
        Button(
            onClick = onClick,
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.color_background_card_primary),
                contentColor = colorResource(R.color.color_text_primary)
            ),
            contentPadding = PaddingValues(8.dp)

        ) {
            Text(
                stringResource(R.string.CONTACT_US),
                textAlign = TextAlign.Center,
                style = primaryRegularStyle()
            )
        }

    }
}

/**
 * Renders one FAQ entry as a card that shows the title and a chevron and reveals the description
 * while expanded.
 */
@Suppress("NAME_SHADOWING")
@Composable
fun ItemFaq(item: FaqItem, analytics: Analytics) {
    // Saved across configuration changes, and every card starts collapsed.
    var isExpanded by rememberSaveable {
        mutableStateOf(false)
    }
    // An expanded card uses color_thirty at 60% alpha, and a collapsed card uses the primary card
    // background.
    val targetColor = if (isExpanded) colorResource(id = R.color.color_thirty)
        .copy(alpha = 0.6f) else colorResource(R.color.color_background_card_primary)

    // Animates the change between the two colours each time isExpanded flips.
    val colorTransition by animateColorAsState(
        targetValue = targetColor,
        label = "color"
    )

    // The whole card is the tap target, and with indication set to null it shows no ripple.
    Card(
        Modifier
            .padding(start = 16.dp, end = 16.dp, top = 2.dp, bottom = 2.dp)
            .border(
                1.dp, colorResource(id = R.color.color_thirty), RoundedCornerShape(10.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true
            ) {
                // The flag toggles first and the event is logged after it, so the event fires on
                // collapse as well as on expand.
                isExpanded = !isExpanded
                // Untagged entries log nothing, and all four referral variants log the same invite
                // event.
                item.tag?.let {
                    when (it) {
                        FaqTag.CASHBACK -> analytics.logFaqSelectedWhatCashback()
                        FaqTag.COUPON -> analytics.logFaqSelectedHowCoupon()
                        FaqTag.CHARITY -> analytics.logFaqSelectedHowSocial()
                        FaqTag.GET_CASHBACK -> analytics.logFaqSelectedHowCashback()
                        FaqTag.BONUSES -> analytics.logFaqSelectedWhatBonuses()
                        FaqTag.REFERRAL_URL -> analytics.logFaqSelectedHowInvite()
                        FaqTag.REFERRAL_URL_WITH_REWARD -> analytics.logFaqSelectedHowInvite()
                        FaqTag.REFERRAL_CODE -> analytics.logFaqSelectedHowInvite()
                        FaqTag.REFERRAL_CODE_WITH_REWARD -> analytics.logFaqSelectedHowInvite()
                        FaqTag.RANK -> analytics.logFaqSelectedWhatRank()
                        FaqTag.RAISE_RANK -> analytics.logFaqSelectedHowRank()
                        FaqTag.RATE_PURCHASE -> analytics.logFaqSelectedHowEvaluate()
                        FaqTag.TABLE_RESERVATION -> analytics.logFaqSelectedHowBook()
                        FaqTag.USE_BONUSES -> analytics.logFaqSelectedHowBonuses()
                    }
                }
            },

        colors = CardDefaults.cardColors(
            containerColor = colorTransition
        ),
        elevation = CardDefaults.cardElevation(
        )
    ) {
        // The same animated colour is painted behind the content, so the padded area matches the
        // card container during the transition.
        val borderColor = colorTransition
        Column(
            Modifier
                .fillMaxSize()
                .background(borderColor, RectangleShape)
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title takes weight 1f, so long titles wrap and the chevron stays pinned to the
            // end.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = item.title,
                    style = primaryMediumStyle(FontWeight.Normal),
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp)
                )
                // The chevron points up while the card is expanded and down while it is collapsed.
                Icon(
                    painter = painterResource(id = if (isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down),
                    contentDescription = "arrow icon",
                    modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_small)),
                    tint = colorResource(id = R.color.color_text_primary)
                )
            }

            // The description is shown only while the card is expanded, and it animates in and out
            // as the flag changes.
            AnimatedVisibility(
                visible = isExpanded
            ) {
                Text(
                    text = item.description,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    style = primaryRegularStyle()
                )
            }

        }
    }
}

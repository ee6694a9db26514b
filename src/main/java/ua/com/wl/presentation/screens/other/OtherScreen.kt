/*
 * Builds the "More" screen in Jetpack Compose. OtherScreen turns four LiveData streams from
 * OtherFragmentVM into state with observeAsState, then lays them out as a scrolling column of
 * cards. Most rows are ItemOther cards, grouped inside outer Cards with border = null so that each
 * group draws a single outline. ProfileBlock and AvatarBlock show the signed-in user, and
 * InviteFriendsBlock shows the referral banner. Every tap is passed to an OnClick lambda supplied
 * by the caller, so nothing here navigates or changes state by itself.
 */
package ua.com.wl.presentation.screens.other

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import app.profile2.Profile
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.dlp.data.store.proto.hasRefsysReferralData
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.screens.referral.invite.inviteTitle


/**
 * Action of a row on the "More" screen.
 */
typealias OnClick = () -> Unit

/**
 * Clickable referral banner: a background picture stretched under a row holding the invite title
 * and an animation. The title comes from inviteTitle, and which animation plays depends on whether
 * businessInfo carries referral-system data.
 */
@Composable
fun InviteFriendsBlock(
    businessInfo: BusinessInfoPrefs?,
    actionInviteFriends: OnClick
){
    // The current Context is read during composition because inviteTitle needs it to build the
    // title text.
    val context = LocalContext.current
    // The same shape goes to both background and border, so the fill and the outline have matching
    // rounded corners.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp, horizontal = 16.dp)
            .background(
                color = colorResource(id = R.color.color_background_card_primary),
                shape = shape
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.color_thirty),
                shape = shape
            )
            .clickable(onClick = actionInviteFriends)
    ) {
        // As the first child of the Box, the image is drawn beneath the Row. FillBounds stretches
        // it to the Box's size without keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_invite_friends_block_background),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxSize()
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f, true) gives the title all the width left after the fixed-size animation,
            // so a long title wraps instead of pushing the animation off the row.
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = 16.dp),
                text = inviteTitle(context, businessInfo, false),
                style = primaryMediumStyle(fontWeight = FontWeight.Normal),
            )
            // Because size comes before padding, 108dp is the outer size. The padding takes 8 + 16
            // = 24dp off the width, which leaves the animation 84dp wide and 108dp tall.
            val animModifier = Modifier
                .size(108.dp)
                .padding(start = 8.dp, end = 16.dp)
            // Comparing to true sends a null businessInfo, as well as one without referral data,
            // to InviteFriendsAnim.
            if (businessInfo?.hasRefsysReferralData() == true) ReferralSystemAnim(animModifier)
            else InviteFriendsAnim(animModifier)
        }
    }
}

/**
 * One tappable row card with an icon, a label, optional grey info text on the right and an
 * optional chevron. The default border and shape are read from resources at composition time.
 * Callers nesting rows inside a group card pass border = null so that only the group is outlined.
 */
@Composable
fun ItemOther(
    modifier: Modifier = Modifier,
    border: BorderStroke? = BorderStroke(
        width = 1.dp,
        color = colorResource(id = R.color.color_thirty)
    ),
    shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp)),
    @DrawableRes icon: Int,
    label: String,
    info: String = "",
    showNavigateIcon: Boolean = true,
    action: OnClick
) {
    // The caller's modifier comes first, so any padding it adds lies outside the card. That padded
    // margin is neither filled with the card colour nor clickable. Only the area inside it reacts
    // to taps.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = action),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary)),
        border = border
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted with the branded colour, so the drawables passed in are drawn as
            // single-colour shapes.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "icon",
                modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_small)),
                tint = colorResource(id = R.color.color_branded)
            )
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = 18.dp),
                style = primaryRegularStyle(fontWeight = FontWeight.Normal)
            )
            // The weighted info text fills the space between label and chevron and is
            // right-aligned, so it sits beside the chevron. With the default empty string it acts
            // as a blank spacer that still pushes the chevron to the end.
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = 16.dp, end = 16.dp),
                text = info,
                style = greyRegularStyle(),
                textAlign = TextAlign.End
            )
            // Only the logout row turns this off, since it is an action rather than a link to
            // another screen.
            if (showNavigateIcon)
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "chevron icon",
                    modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_small)),
                    tint = colorResource(id = R.color.color_text_grey)
                )
        }
    }
}

/**
 * Assembles the screen in a fixed order: the profile or register row, the city row, the content
 * group, the referral banner, the support group and finally logout. The visibility of the
 * register, profile, reservations, referral and logout sections comes from view-model state and
 * app-config flags.
 */
@Composable
fun OtherScreen(
    viewModel: OtherFragmentVM,
    actionProfile: OnClick,
    actionCity: OnClick,
    actionRegister: OnClick,
    actionNews: OnClick,
    actionMap: OnClick,
    actionBookings: OnClick,
    actionInviteFriends: OnClick,
    actionSettings: OnClick,
    actionFaq: OnClick,
    actionFeedback: OnClick,
    actionPrivacyPolicy: OnClick,
    actionAboutDeveloper: OnClick,
    actionLogout: OnClick
) {
    // observeAsState yields null until the LiveData emits for the first time, so each of these
    // values can be null during the first compositions.
    val profile = viewModel.profile.observeAsState()
    val logout = viewModel.isUnregistered.observeAsState()
    val businessInfo by viewModel.businessInfo.observeAsState()
    val city = viewModel.city.observeAsState()

    // The bottom padding comes before verticalScroll, so the 56dp is kept outside the scrolling
    // area rather than added to the end of the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 56.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Only an emitted false shows the profile. Both true and a not-yet-emitted null fall to
        // the Register row, so an unknown state is shown as unregistered.
        if (logout.value == false) {
            ProfileBlock(
                profile = profile.value,
                action = actionProfile
            )
        } else {
            ItemOther(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.unit_dp_16),
                        vertical = dimensionResource(id = R.dimen.unit_dp_4)
                    ),
                icon = R.drawable.ic_user_profile,
                label = stringResource(R.string.REGISTER),
                action = actionRegister
            )
        }

        // Shows the selected city's name, or the choose-city prompt while no city is set.
        ItemOther(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.unit_dp_16),
                    vertical = dimensionResource(id = R.dimen.unit_dp_4)
                ),
            icon = R.drawable.ic_map_pin,
            label = stringResource(R.string.CITY),
            info = city.value?.name ?: stringResource(R.string.CHOOSE_CITY),
            action = actionCity
        )

        // Group card for content sections. Its child rows pass border = null so that the group
        // draws one outline around all of them.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.unit_dp_16),
                    vertical = dimensionResource(id = R.dimen.unit_dp_4)
                ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp)),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.color_background_card_primary)
            ),
            border = BorderStroke(
                width = 1.dp,
                color = colorResource(id = R.color.color_thirty)
            )
        ) {
            // news
            ItemOther(
                border = null,
                icon = R.drawable.ic_other_news_feed,
                label = stringResource(R.string.ALL_ARTICLES),
                action = actionNews
            )
            // map
            ItemOther(
                border = null,
                icon = R.drawable.ic_other_establishments,
                label = stringResource(R.string.MAP_ITEM_TITLE),
                action = actionMap
            )
            // reservations
            if (businessInfo?.hasTableReservation == true
                && viewModel.appConfig.getBoolean("DLP_SHOW_RESERVATIONS_BLOCK", true)
                && viewModel.appConfig.template.name == "HORECA"
            ) {
                // The reservations row needs three things at once: the business supports table
                // reservations, the DLP_SHOW_RESERVATIONS_BLOCK config flag (read with true as the
                // second argument) allows it, and the app template is named HORECA.
                ItemOther(
                    border = null,
                    icon = R.drawable.ic_other_bookings,
                    label = stringResource(id = R.string.MY_RESERVATIONS),
                    action = actionBookings
                )
            }
        }

        // invite friends block
        if (viewModel.appConfig.getBoolean("DLP_SHOW_REFERRAL_SYSTEM", true)) {
            // The banner is shown when the DLP_SHOW_REFERRAL_SYSTEM config flag, read with true as
            // the second argument, is set. businessInfo may still be null here, and
            // InviteFriendsBlock handles that case.
            InviteFriendsBlock(
                businessInfo = businessInfo,
                actionInviteFriends = actionInviteFriends
            )
        }

        // Second group card, holding the settings and support links in a fixed order.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.unit_dp_16),
                    vertical = dimensionResource(id = R.dimen.unit_dp_4)
                ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp)),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.color_background_card_primary)
            ),
            border = BorderStroke(
                width = 1.dp,
                color = colorResource(id = R.color.color_thirty)
            ),
        ) {
            // settings
            ItemOther(
                modifier = Modifier.padding(0.dp),
                border = null,
                icon = R.drawable.ic_other_settings,
                label = stringResource(R.string.SETTINGS),
                action = actionSettings
            )
            // faq
            ItemOther(
                border = null,
                icon = R.drawable.ic_other_faq,
                label = stringResource(R.string.FAQ),
                action = actionFaq
            )
            // feedback
            ItemOther(
                modifier = Modifier.padding(0.dp),
                border = null,
                icon = R.drawable.ic_other_feedback,
                label = stringResource(R.string.FEEDBACK),
                action = actionFeedback
            )
            // privacy policy
            ItemOther(
                border = null,
                icon = R.drawable.ic_privacy_policy,
                label = stringResource(R.string.PRIVACY_POLICY),
                action = actionPrivacyPolicy
            )
            // about developer
            ItemOther(
                border = null,
                icon = R.drawable.ic_shield,
                label = stringResource(R.string.ABOUT_DEVELOPER),
                action = actionAboutDeveloper
            )
        }

        // logout
        if (logout.value == false) {
            // This uses the same logout == false test as the profile block, so it appears only
            // alongside the profile. Its 16dp bottom padding separates it from the end of the
            // list.
            ItemOther(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.unit_dp_16),
                        top = dimensionResource(id = R.dimen.unit_dp_4),
                        end = dimensionResource(id = R.dimen.unit_dp_16),
                        bottom = dimensionResource(id = R.dimen.unit_dp_16)
                    ),
                icon = R.drawable.ic_other_sign_out,
                label = stringResource(id = R.string.LOGOUT),
                showNavigateIcon = false,
                action = actionLogout
            )
        }
    }
}

/**
 * Clickable card showing the avatar, full name and phone with a chevron. A null profile leaves
 * both text lines empty, and AvatarBlock falls back to an empty initials circle.
 */
@Composable
fun ProfileBlock(profile: Profile?, action: OnClick) {
    // This shape only rounds the border outline, and the Card is given no shape argument.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp))
    Card(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.unit_dp_16),
                top = dimensionResource(id = R.dimen.unit_dp_16),
                end = dimensionResource(id = R.dimen.unit_dp_16),
                bottom = dimensionResource(id = R.dimen.unit_dp_4)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.color_thirty),
                shape = shape
            )
            .clickable(onClick = action)
    ) {
        // The Row fills its own rectangle with the card colour before its 16dp inner padding, so
        // the padding area is coloured too.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.color_background_card_primary),
                    shape = RectangleShape
                )
                .padding(16.dp)
        ) {
            AvatarBlock(profile)
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                // The name is limited to one line and ends with an ellipsis if too long, so the
                // phone line stays in place.
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = profile?.fullName ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = primaryXLargeStyle(fontWeight = FontWeight.Normal)
                )
                // The phone is shown with toString, and a missing profile or phone gives an empty
                // line.
                Text(
                    text = profile?.phone?.toString() ?: "",
                    style = primaryRegularStyle(fontWeight = FontWeight.Normal)
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = "chevron icon",
                modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_small)),
                tint = colorResource(id = R.color.color_text_grey)
            )
        }
    }
}

/**
 * Chooses an avatar by gender: fixed drawables for FEMALE and MALE. Every other case, including a
 * null profile or null gender, draws a branded circle with the name's initials.
 */
@Composable
fun AvatarBlock(profile: Profile?) {
    when (profile?.gender) {
        Gender.FEMALE -> Image(
            painter = painterResource(id = R.drawable.ic_avatar_female),
            contentDescription = null,
            modifier = Modifier.size(60.dp)
        )

        Gender.MALE -> Image(
            painter = painterResource(id = R.drawable.ic_avatar_male),
            contentDescription = null,
            modifier = Modifier.size(60.dp)
        )

        else -> {
            // RoundedCornerShape(50) rounds corners by 50 percent, which turns the 60dp square
            // into a circle.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .background(
                        color = colorResource(id = R.color.color_branded),
                        shape = RoundedCornerShape(50)
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Takes the first character of each space-separated word. For example, "Ab Cd"
                // splits into ["Ab", "Cd"] and gives "AC". Empty pieces from repeated spaces give
                // null from firstOrNull and are dropped by mapNotNull. There is no cap on the
                // letter count, so a three-word name shows three letters. A null name shows
                // nothing.
                Text(
                    text = profile?.fullName?.split(" ")?.mapNotNull { it.firstOrNull() }
                        ?.joinToString("") ?: "",
                    textAlign = TextAlign.Center,
                    style = primaryXLargeStyle(FontWeight.Light, R.dimen.text_size_22).copy(
                        color = colorResource(id = R.color.color_secondary_white)
                    )
                )
            }
        }
    }
}

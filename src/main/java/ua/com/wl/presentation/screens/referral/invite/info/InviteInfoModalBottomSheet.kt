/*
 * Shows a modal bottom sheet that explains the invite-a-friend referral program, using the
 * business info that BusinessDataStore streams as a Flow. Until the flow first emits, the
 * collected state is null and the sheet opens with no content. Once info arrives, a scrollable
 * column shows an image, the title from inviteTitle and description texts chosen by isReferralUrl.
 * Further sections appear only when the info reports referral-system data, a nonzero user reward
 * or nonempty leader cash-back rewards. In URL mode a warning InfoBlock is added when a reward is
 * zero. Closing the sheet is left to the caller through onDismiss.
 */
package ua.com.wl.presentation.screens.referral.invite.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.hasRefsysReferralData
import ua.com.wl.presentation.compose.custom_view.InfoBlock
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.screens.referral.invite.inviteTitle

@ExperimentalMaterial3Api
@Composable
fun InviteInfoModalBottomSheet(
    isReferralUrl: Boolean,
    businessDataStore: BusinessDataStore,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height instead of stopping at
    // the half-expanded state.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    // The initial value null keeps the content below hidden until the first emission, and each
    // later emission recomposes the sheet with the new info.
    val businessInfo = businessDataStore.getBusinessInfoFlow().collectAsState(null)

    // onDismissRequest only forwards to the caller, so the sheet stays on screen until the caller
    // stops composing it.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = state,
        shape = RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp
        ),
        containerColor = colorResource(id = R.color.color_modal_primary),
        scrimColor = Color.Black.copy(alpha = 0.5f),
    ) {

        // When business info has not arrived yet, the sheet shows only its empty container.
        businessInfo.value?.let {
            // Padding is applied before safeDrawingPadding, so the system insets are added inside
            // the 16dp margin, and verticalScroll is applied last so long texts scroll within the
            // sheet.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .safeDrawingPadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_info_detail),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp)
                        .size(200.dp)
                )

                Text(
                    text = inviteTitle(context, it, true),
                    style = primaryMediumStyle(FontWeight.Normal),
                    textAlign = TextAlign.Start
                )

                Text(
                    text = stringResource(id = R.string.INFO_INVITE_FRIEND_SUBTITLE),
                    modifier = Modifier.padding(top = 16.dp),
                    style = primaryRegularStyle(FontWeight.Normal),
                    textAlign = TextAlign.Start
                )

                // isReferralUrl chooses between the URL-based wording and the _OLD_REF_SYS
                // wording; the steps text below makes the same choice.
                Text(
                    text = if (isReferralUrl) stringResource(id = R.string.INFO_INVITE_FRIEND_DESCRIPTION)
                    else stringResource(id = R.string.INFO_INVITE_FRIEND_DESCRIPTION_OLD_REF_SYS),
                    modifier = Modifier.padding(top = 8.dp),
                    style = primaryRegularStyle(textSize = R.dimen.text_size_15),
                    textAlign = TextAlign.Start
                )

                // The second subtitle, description and steps are shown only for business info that
                // carries referral-system data.
                if (it.hasRefsysReferralData()) {
                    Text(
                        text = stringResource(id = R.string.INFO_INVITE_FRIEND_SECOND_SUBTITLE),
                        modifier = Modifier.padding(top = 16.dp),
                        style = primaryRegularStyle(FontWeight.Normal),
                        textAlign = TextAlign.Start
                    )

                    Text(
                        text = stringResource(id = R.string.INFO_INVITE_FRIEND_SECOND_DESCRIPTION),
                        modifier = Modifier.padding(top = 8.dp),
                        style = primaryRegularStyle(textSize = R.dimen.text_size_15),
                        textAlign = TextAlign.Start
                    )

                    Text(
                        text = if (isReferralUrl) stringResource(id = R.string.INFO_INVITE_FRIEND_STEPS)
                        else stringResource(id = R.string.INFO_INVITE_FRIEND_STEPS_OLD_REF_SYS),
                        modifier = Modifier.padding(top = 8.dp),
                        style = primaryRegularStyle(textSize = R.dimen.text_size_15),
                        textAlign = TextAlign.Start
                    )
                }

                // The follower-reward line appears for any userReward other than 0, negative
                // values included.
                if (it.userReward() != 0) {
                    Text(
                        text = stringResource(id = R.string.INFO_INVITE_FRIEND_TITLE_REFSYS_FOLLOWER_REWARD),
                        modifier = Modifier.padding(top = 16.dp),
                        style = primaryRegularStyle(textSize = R.dimen.text_size_15),
                        textAlign = TextAlign.Start
                    )
                }
                // The regular cash-back line needs the value to be non-null and nonempty, and the
                // reward string is passed as the format argument of the resource.
                it.leaderRegularCashBackReward()?.let { reward ->
                    if (reward.isNotEmpty()) {
                        Text(
                            text = stringResource(
                                id = R.string.INFO_INVITE_FRIEND_REFSYS_LEADER_REGULAR_CASH_BACK_REWARD,
                                reward
                            ),
                            modifier = Modifier.padding(top = 8.dp),
                            style = primaryRegularStyle(textSize = R.dimen.text_size_15),
                            textAlign = TextAlign.Start
                        )
                    }
                }

                // The first cash-back reward is only shown when there is no regular one
                if (it.leaderRegularCashBackReward()?.isEmpty() == true) {
                    // A null regular reward makes the check above false, so the first reward stays
                    // hidden in that case too; only an empty string lets it through.
                    it.leaderFirstCashBackReward()?.let { reward ->
                        if (reward.isNotEmpty()) {
                            Text(
                                text = stringResource(
                                    id = R.string.INFO_INVITE_FRIEND_REFSYS_LEADER_FIRST_CASH_BACK_REWARD,
                                    reward
                                ),
                                modifier = Modifier.padding(top = 8.dp),
                                style = primaryRegularStyle(textSize = R.dimen.text_size_15),
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }

                // The warning block needs at least one zero reward and URL-based referral mode.
                if (it.userReward() == 0 || it.invitedFriendReward() == 0) {
                    // In the older referral mode no warning is shown, even when both rewards are
                    // 0.
                    if (isReferralUrl) {
                        InfoBlock(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            text = when {
                                // The both-zero case has to come first, because the single checks
                                // below would otherwise match it; for example userReward 0 with
                                // invitedFriendReward 0 gives the nobody warning, and userReward 5
                                // with invitedFriendReward 0 gives the invited-friend warning.
                                it.userReward() == 0 && it.invitedFriendReward() == 0 -> {
                                    context.getString(R.string.INFO_INVITE_FRIEND_WARNING_NOBODY_RECEIVE_REWARD)
                                }
                                // Reached only when the invited friend's reward is nonzero, so
                                // only the user misses out.
                                it.userReward() == 0 -> {
                                    context.getString(R.string.INFO_INVITE_FRIEND_WARNING_USER_NOT_RECEIVE_REWARD)
                                }
                                // Reached only when userReward is nonzero, so only the invited
                                // friend misses out.
                                it.invitedFriendReward() == 0 -> {
                                    context.getString(R.string.INFO_INVITE_FRIEND_WARNING_INVITED_FRIEND_NOT_RECEIVE_REWARD)
                                }
                                else -> {
                                    // Not reached, since at least one reward is zero at this
                                    // point.
                                    context.getString(R.string.INFO_INVITE_FRIEND_WARNING_NOBODY_RECEIVE_REWARD)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

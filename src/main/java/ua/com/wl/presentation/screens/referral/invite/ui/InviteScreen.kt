/*
 * Renders the referral invite screen in Compose from view-model state: a StateFlow, several
 * LiveData values, a paging flow and a UI-state flow turned into LiveData. It builds the share
 * text from the profile and business info. It lets the user type or scan an invite code. The code
 * is held locally first and copied into viewModel.inviteCode only after 500 ms without change, and
 * the send button reads that copied value. A Box stacks the list, two bottom sheets, a loading
 * scrim and a failure dialog, in that drawing order.
 */
package ua.com.wl.presentation.screens.referral.invite.ui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asLiveData
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.zxing.integration.android.IntentIntegrator
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.delay
import app.ui.ext.viewModelContext
import ua.com.wl.dlp.databinding.DialogShowQrCodeBinding
import ua.com.wl.dlp.data.store.proto.hasRefsysReferralData
import ua.com.wl.presentation.compose.common_view.InfoDialog
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.presentation.screens.referral.invite.InviteFragment
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM
import ua.com.wl.presentation.screens.referral.invite.QrCodeScannerContract
import ua.com.wl.presentation.screens.referral.invite.ShareQrCodeModalBottomSheet
import ua.com.wl.presentation.screens.referral.invite.info.InviteInfoModalBottomSheet
import ua.com.wl.utils.showLoginWithoutRegistrationDialog

@Composable
fun InviteScreen(
    viewModel: InviteFragmentVM,
    fragment: InviteFragment,
    isLogWithoutRegistration: Boolean
) {
    val context = LocalContext.current

    val showInviteInfo by viewModel.showInviteInfo.collectAsState()
    val businessInfo by viewModel.businessInfo.observeAsState()
    val profile by viewModel.profile.observeAsState()
    val inviteCodeLive by viewModel.inviteCode.observeAsState()
    val referrals = viewModel.referralsPagingData.collectAsLazyPagingItems()
    // uiState stays null until the underlying flow first emits, so neither the loading scrim nor
    // the failure branch applies before then.
    val uiState by viewModel.uiState.asLiveData(viewModel.viewModelContext()).observeAsState()

    // Saved with rememberSaveable, so an open share sheet survives activity recreation; the dialog
    // flags below use remember and reset to false.
    var shareQrCode by rememberSaveable { mutableStateOf(false) }
    // The initial value is read only on the first composition. If inviteCode is null at that
    // moment, code starts as "", and later LiveData changes never overwrite what the user typed.
    var code by remember { mutableStateOf(inviteCodeLive.orEmpty()) }
    val scanQrCode = rememberLauncherForActivityResult(QrCodeScannerContract()) { result ->
        if (!result?.contents.isNullOrEmpty()) {
            code = result?.contents.orEmpty()
        }
    }

    var showFailureDialog by remember { mutableStateOf(false) }
    var failureMessage by remember { mutableStateOf("") }

    val refUrl = profile?.referralUrl
    val referralCode = profile?.referralCode
    val appName = context.getString(R.string.app_name)
    // Picks one of four share texts. A non-blank referral URL selects the URL-based strings, and
    // otherwise the code-based strings are used. Inside each, only a reward of exactly 0 picks the
    // no-reward text; any other value, including null when businessInfo is missing, picks the
    // reward text. For example, a blank URL and a reward of 50 give
    // OLD_REFERRAL_SHARE_TEXT_WITH_REWARD with "50".
    val referralText: String = when {
        !refUrl.isNullOrBlank() -> {
            when (val reward = businessInfo?.referralReward()) {
                0 -> context.getString(R.string.REFERAL_SHARE_TEXT, refUrl, appName)
                else -> context.getString(
                    R.string.REFERAL_SHARE_AND_RECEIVE_REWARD_TEXT,
                    refUrl,
                    reward,
                    appName
                )
            }
        }
        else -> {
            when (val reward = businessInfo?.referralReward()) {
                0 -> context.getString(
                    R.string.OLD_REFERRAL_SHARE_TEXT_WITHOUT_REWARD,
                    businessInfo?.referralText().orEmpty(),
                    referralCode.orEmpty(),
                    appName
                )

                else -> context.getString(
                    R.string.OLD_REFERRAL_SHARE_TEXT_WITH_REWARD,
                    businessInfo?.referralText().orEmpty(),
                    referralCode.orEmpty(),
                    "$reward",
                    appName
                )
            }
        }
    }

    // Runs whenever uiState changes. Each new Failure value opens the dialog with its message;
    // Loading and other states leave the dialog flags untouched.
    LaunchedEffect(uiState) {
        if (uiState is UiState.Failure) {
            showFailureDialog = true
            failureMessage = (uiState as UiState.Failure).toMessage(context)
        }
    }

    // Acts as a debounce: every change to code cancels the pending delay and restarts it. Typing
    // eight characters quickly therefore writes to viewModel.inviteCode once, 500 ms after the
    // last keystroke.
    LaunchedEffect(code) {
        delay(500)
        viewModel.inviteCode.value = code
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn {
            item {
                InviteAnimationBlock(businessInfo?.hasRefsysReferralData())
            }
            item {
                InviteFriendsBlock(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    businessInfo = businessInfo,
                    message = referralText,
                    referralUrl = profile?.referralUrl,
                    referralCode = profile?.referralCode,
                    isLogWithoutRegistration,
                    shareQrCode = { shareQrCode = true },
                    showQrAction = {
                        val myQrCodeDialog = Dialog(context, R.style.Theme_dialog_TransparentBackground)
                        val layoutInflater = LayoutInflater.from(context)
                        val binding: DialogShowQrCodeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_show_qr_code, null, false)
                        binding.setViewModel(viewModel)
                        myQrCodeDialog.setContentView(binding.root)
                        myQrCodeDialog.show()
                    },
                    signIn = { context.showLoginWithoutRegistrationDialog { viewModel.onLoginSuccess() } }
                )
            }
            // The entry block appears only for a registered user whose profile has neither an
            // invite code nor a referral URL. A null profile also passes both checks, because
            // isNullOrBlank is true for null.
            if (profile?.inviteCode.isNullOrBlank() && profile?.referralUrl.isNullOrBlank() && !isLogWithoutRegistration) {
                item {
                    // the send button is enabled only for an 8-character code
                    val isEnabled = inviteCodeLive?.trim()?.length == 8
                    // The enabled flag comes from inviteCodeLive, not from the local code. The
                    // send button therefore turns on only after the debounce has copied the value,
                    // and surrounding spaces are trimmed first, so " AB12CD34 " counts as eight
                    // characters.
                    InputReferralCodeBlock(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp
                        ),
                        enabled = isEnabled,
                        showDescription = businessInfo?.hasRefsysReferralData(),
                        scanQrAction = {
                            scanQrCode.launch(IntentIntegrator(fragment.requireActivity()))
                        },
                        sendCodeAction = { viewModel.sendInviteCode() },
                        inviteCode = code,
                        inviteCodeChange = { code = it }
                    )
                }
            }
            // itemCount is 0 until the first page loads, so the referrals section is omitted
            // entirely while empty or still loading.
            if (referrals.itemCount != 0) {
                consumerReferralsBlock(referrals)
            }
        }

        // The visibility flag lives in the view model, so dismissing resets it there rather than
        // in local state.
        if (showInviteInfo) {
            InviteInfoModalBottomSheet(
                isReferralUrl = refUrl.isNullOrBlank().not(),
                businessDataStore = viewModel.businessDataStore,
                onDismiss = { viewModel.showInviteInfo.value = false }
            )
        }
        if (shareQrCode) {
            ShareQrCodeModalBottomSheet(
                firstName = profile?.firstName,
                familyName = profile?.familyName,
                referralUrl = refUrl,
                onDismissRequest = { shareQrCode = false }
            )
        }

        // Declared after the list and sheets inside the Box, so the translucent scrim draws above
        // them while loading.
        if (uiState is UiState.Loading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center),
                    color = colorResource(id = R.color.color_branded)
                )
            }
        }

        // Closing the dialog only clears the local flag. uiState keeps its Failure value, so the
        // dialog reappears only after uiState changes to a different failure.
        if (showFailureDialog) {
            InfoDialog(
                message = failureMessage,
                primaryBtnStr = stringResource(id = R.string.TRY_MORE_TITLE),
                onPrimaryClick = { showFailureDialog = false }
            )
        }
    }
}

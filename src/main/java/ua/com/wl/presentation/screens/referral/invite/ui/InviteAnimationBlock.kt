/*
 * Builds a full-width, 150 dp high row for the invite screen: a looping confetti animation on each
 * side and, in the centre, a 150 dp background image with a 100 dp animation drawn over it. The
 * caller's nullable flag picks which centre animation is shown. PartyConfetti fills both side
 * slots.
 */
package ua.com.wl.presentation.screens.referral.invite.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.screens.other.InviteFriendsAnim
import ua.com.wl.presentation.screens.other.ReferralSystemAnim

@Composable
fun InviteAnimationBlock(isReferral: Boolean?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // All three children take weight 1f, so the row splits into equal thirds whatever their
        // content.
        PartyConfetti(Modifier.weight(1f))
        Box(modifier = Modifier.weight(1f)) {
            Image(
                painter = painterResource(id = R.drawable.background_stub),
                contentDescription = null,
                modifier = Modifier
                    .size(150.dp)
                    .align(Alignment.Center),
            )
            // The image and the animation are both centred in the same Box, so the smaller
            // animation sits on top of the image.
            val animModifier = Modifier
                .size(100.dp)
                .align(Alignment.Center)
            // Null is treated as false, so null and false both show InviteFriendsAnim and only
            // true shows ReferralSystemAnim.
            when (isReferral ?: false) {
                true -> ReferralSystemAnim(animModifier)
                else -> InviteFriendsAnim(animModifier)
            }
        }
        PartyConfetti(Modifier.weight(1f))
    }
}

@Composable
fun PartyConfetti(modifier: Modifier) {
    // The remembered composition value is null until the raw resource loads, and LottieAnimation
    // draws nothing until then. IterateForever keeps it looping for as long as it is composed.
    LottieAnimation(
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.party_confetti)).value,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
    )
}

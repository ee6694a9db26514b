/*
 * Renders a consent sentence in which the privacy policy and offer agreement titles are separately
 * tappable links. The full sentence comes from a format resource with both titles substituted in.
 * It is then split around those titles and rebuilt as an annotated string, with a style and a tag
 * on each title. A tap offset is matched against those tags to call the matching callback.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.custom_view.ClickableText
import ua.com.wl.presentation.compose.text_style.brandedSmallStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle

@Composable
fun PrivacyPolicyAndOfferAgreementBlock(
    modifier: Modifier = Modifier,
    privacyPolicyAndOfferAgreementId: Int = R.string.I_ACCEPT_PRIVACY_POLICY,
    privacyPolicyId: Int = R.string.PRIVACY_POLICY_SUBTITLE,
    offerAgreementId: Int = R.string.OFFER_AGREEMENT_SUBTITLE,
    style: TextStyle = greySmallStyle().copy(textAlign = TextAlign.Center),
    subStyle: TextStyle = brandedSmallStyle(),
    onClickPrivacyPolicy: () -> Unit,
    onClickOfferAgreement: () -> Unit
) {

    // Tags are what the tap handler looks up; the annotation values are never read back.
    val privacyPolicyTag = "PRIVACY_POLICY_TAG"
    val privacyPolicyAnnotation = "PRIVACY_POLICY_ANNOTATION"

    val offerAgreementTag = "OFFER_AGREEMENT_TAG"
    val offerAgreementAnnotation = "OFFER_AGREEMENT_ANNOTATION"


    val annotatedString = buildAnnotatedString {

        val privacyPolicyStringSubtitle = stringResource(privacyPolicyId)
        val offerAgreementStringSubtitle = stringResource(offerAgreementId)

        // The sentence must contain each title once, privacy policy first, or the split below
        // repeats or misplaces text.
        val privacyPolicyAndOfferAgreementText = stringResource(
            privacyPolicyAndOfferAgreementId,
            privacyPolicyStringSubtitle,
            offerAgreementStringSubtitle
        )

        val firstPart = privacyPolicyAndOfferAgreementText
            .substringBefore(privacyPolicyStringSubtitle)

        val secondPart = privacyPolicyAndOfferAgreementText
            .substringAfter(privacyPolicyStringSubtitle)
            .substringBefore(offerAgreementStringSubtitle)

        val thirdPart = privacyPolicyAndOfferAgreementText
            .substringAfter(offerAgreementStringSubtitle)

        append(firstPart)

        // Push before the styled append and pop after, so the tag covers only the title characters
        // and not the plain text.
        pushStringAnnotation(privacyPolicyTag, privacyPolicyAnnotation)
        withStyle(subStyle.toSpanStyle()) {
            append(privacyPolicyStringSubtitle)
        }
        pop()

        append(secondPart)

        pushStringAnnotation(offerAgreementTag, offerAgreementAnnotation)
        withStyle(subStyle.toSpanStyle()) {
            append(offerAgreementStringSubtitle)
        }
        pop()

        append(thirdPart)

    }

    // An offset inside either title matches one tag and fires its callback; an offset in plain
    // text matches neither.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        logic = { offset ->
            annotatedString.getStringAnnotations(privacyPolicyTag, offset, offset)
                .firstOrNull()?.let  {
                    onClickPrivacyPolicy()
                }
            annotatedString.getStringAnnotations(offerAgreementTag, offset, offset)
                .firstOrNull()?.let  {
                    onClickOfferAgreement()
                }
        }
    )

}

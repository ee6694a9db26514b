/*
 * Renders a shop's contact section inside a column: a phone block when a phone string is present,
 * and a social-links block when isSocialMedia is true, with a divider between them only when both
 * appear. All inputs are fixed constructor fields, and the composable invoke reads them to decide
 * which blocks to emit. Each link icon appears only for a non-null, non-empty URL. Its click
 * passes that URL, the context and the analytics object to ShopContactsOpenLink. Phone taps are
 * handled by a ShopContactsPhoneClick built from the same analytics.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.analytics.Analytics
import ua.com.wl.presentation.compose.common_view.RubricTitle
import ua.com.wl.presentation.compose.common_view.ShopChainSocialMedia
import ua.com.wl.presentation.compose.custom_view.TextWithPhoneNumbers
import ua.com.wl.presentation.compose.text_style.primarySmallStyle

/**
 * Every field is a private val, so one instance always draws the same contacts, and showing
 * different data needs a new instance.
 */
private class ShopContactsBlockContent(
    private val phone: String?,
    private val isSocialMedia: Boolean,
    private val analytics: Analytics,
    private val facebookPageUrl: String?,
    private val homePageUrl: String?,
    private val instagramPageUrl: String?,
    private val context: Context
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // A null or "" phone hides the whole phone column, but a string of spaces still passes
        // because isNullOrEmpty does not trim.
        if (!phone.isNullOrEmpty()) {

            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                RubricTitle(
                    modifier = Modifier.padding(bottom = 16.dp),
                    iconRes = R.drawable.ic_phone,
                    titleRes = R.string.PHONE
                )

                // Phone is smart-cast to a non-null String here because the check above reads a
                // stable private val.
                TextWithPhoneNumbers(
                    text = phone,
                    onClick = ShopContactsPhoneClick(analytics),
                    textStyle = primarySmallStyle()
                )

            }

        }

        // This repeats the conditions of the two blocks around it, so a change to either block's
        // condition must be mirrored here or the divider will show alone or go missing.
        if (!phone.isNullOrEmpty() && isSocialMedia) {

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                thickness = 1.dp,
                color = colorResource(R.color.color_separator_small)
            )

        }

        // This flag alone decides the section: if it is true while all three URLs are null or
        // empty, the title still shows above an empty row.
        if (isSocialMedia)  {

            // The right padding is 12dp instead of 16dp because every icon adds 4dp of end
            // padding, so the last icon ends 12 + 4 = 16dp from the edge, matching the other
            // sides.
            Column(
                modifier = Modifier
                    .padding(16.dp, 16.dp, 12.dp, 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                RubricTitle(
                    modifier = Modifier.padding(bottom = 16.dp),
                    iconRes = R.drawable.ic_globe,
                    titleRes = R.string.WE_IN_SOCIALS
                )

                // The icons present share the row width equally through weight(1f); with only the
                // Facebook and Instagram URLs set, each takes half of the width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Icons keep a fixed left-to-right order of Facebook, home page and Instagram,
                    // and a missing URL just closes the gap.
                    if (!facebookPageUrl.isNullOrEmpty()) {
                        ShopChainSocialMedia(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .weight(1f)
                                .noRippleClickable {
                                    ShopContactsOpenLink(context, facebookPageUrl, analytics)
                                },
                            iconRes = R.drawable.ic_facebook
                        )
                    }

                    if (!homePageUrl.isNullOrEmpty()) {
                        ShopChainSocialMedia(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .weight(1f)
                                .noRippleClickable {
                                    ShopContactsOpenLink(context, homePageUrl, analytics)
                                },
                            iconRes = R.drawable.ic_web
                        )
                    }

                    if (!instagramPageUrl.isNullOrEmpty()) {
                        ShopChainSocialMedia(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .weight(1f)
                                .noRippleClickable {
                                    ShopContactsOpenLink(context, instagramPageUrl, analytics)
                                },
                            iconRes = R.drawable.ic_instagram
                        )
                    }

                }

            }

        }

    }
}

/*
 * Builds the contacts part of a chain screen as children of the caller's Column, so its sections
 * stack vertically: a phone section, an optional divider and a social-links section. The
 * parameters alone decide what appears. A non-empty phone shows the phone section, isSocialMedia
 * shows the social section, and the divider appears only when both are shown. In the social row
 * each link gets an icon only when its URL is non-empty, and tapping an icon passes that URL and
 * the given context to openLink.
 */
package ua.com.wl.presentation.screens.chain

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.common_view.RubricTitle
import ua.com.wl.presentation.compose.common_view.ShopChainSocialMedia
import ua.com.wl.presentation.compose.custom_view.TextWithPhoneNumbers
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import app.coroutines.openLink

/**
 * isSocialMedia is read separately from the three URLs, so the social title is drawn whenever it
 * is true, however many URLs are present.
 */
@Composable
fun ColumnScope.ChainContactsBlockContent(
    phone: String?,
    isSocialMedia: Boolean,
    facebookPageUrl: String?,
    homePageUrl: String?,
    instagramPageUrl: String?,
    context: Context
) {
    // isNullOrEmpty rejects both null and "", and it smart-casts phone to a non-null String inside
    // this block.
    if (!phone.isNullOrEmpty()) {
        Column(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            RubricTitle(
                Modifier
                    .padding(bottom = 16.dp), R.drawable.ic_phone, R.string.PHONE
            )
            TextWithPhoneNumbers(
                text = phone,
                style = primaryMediumStyle()
            )
        }
    }
    // The divider repeats the phone check so it only ever separates two visible sections. For
    // example, phone "" with isSocialMedia true gives the social section with no line above it.
    if (!phone.isNullOrEmpty() && isSocialMedia) {
        // The 16.dp horizontal inset matches the start padding of both columns, so the line lines
        // up with the titles.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(R.color.color_separator_small)
        )
    }
    if (isSocialMedia) {
        // The end padding is 12.dp rather than 16.dp because every icon adds 4.dp of end padding,
        // and 12 + 4 = 16 keeps the last icon 16.dp from the edge.
        Column(
            Modifier
                .padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            RubricTitle(
                Modifier
                    .padding(bottom = 16.dp), R.drawable.ic_globe, R.string.WE_IN_SOCIALS
            )
            Row(
                Modifier.fillMaxWidth(),
                Arrangement.Start,
                Alignment.Top
            ) {
                // Each URL is checked before its icon is built, so openLink is never called with a
                // null or empty string.
                if (!facebookPageUrl.isNullOrEmpty()) {
                    // weight(1f) on each icon that is present splits the row width equally among
                    // them. With two URLs, each icon takes half the width minus its 4.dp padding.
                    ShopChainSocialMedia(
                        R.drawable.ic_facebook, modifier = Modifier
                            .padding(end = 4.dp)
                            .weight(1f)
                            // Clickable without ripple indication
                            .composed {
                                val interactionSource = remember { MutableInteractionSource() }

                                // indication = null removes the visual press feedback, while
                                // enabled = true keeps the icon tappable at all times.
                                clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    enabled = true,
                                    onClick = {
                                        openLink(context, facebookPageUrl)
                                    }
                                )
                            }
                    )
                }
                // The icons keep a fixed order of facebook, web, instagram. A missing URL drops
                // its slot instead of leaving a gap, because the remaining weights share the
                // width.
                if (!homePageUrl.isNullOrEmpty()) {
                    ShopChainSocialMedia(
                        R.drawable.ic_web, modifier = Modifier
                            .padding(end = 4.dp)
                            .weight(1f)
                            // Clickable without ripple indication
                            .composed {
                                val interactionSource = remember { MutableInteractionSource() }

                                clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    enabled = true,
                                    onClick = {
                                        openLink(context, homePageUrl)
                                    }
                                )
                            }
                    )
                }
                if (!instagramPageUrl.isNullOrEmpty()) {
                    ShopChainSocialMedia(
                        R.drawable.ic_instagram, modifier = Modifier
                            .padding(end = 4.dp)
                            .weight(1f)
                            // Clickable without ripple indication
                            .composed {
                                val interactionSource = remember { MutableInteractionSource() }

                                clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    enabled = true,
                                    onClick = {
                                        openLink(context, instagramPageUrl)
                                    }
                                )
                            }
                    )
                }
            }
        }
    }
}

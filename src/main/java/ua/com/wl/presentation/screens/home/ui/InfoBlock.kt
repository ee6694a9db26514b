/*
 * Shows a home-screen card whose button sends the user to a project-specific place: a web page
 * opened in a custom tab, or an in-app screen for one project. Each composition does two things in
 * order. First it reads the project name from the Configurator and builds the target URL from that
 * name and the optional user profile. Then it draws the card only if the configuration flag allows
 * it. The button's click lambda uses both the project name and the URL, so both are computed
 * before the card is drawn.
 */
package ua.com.wl.presentation.screens.home.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import java.util.Locale
import ua.com.wl.data.properties.Configurator
import app.profile2.Profile
import ua.com.wl.presentation.Navigable
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.utils.openInCustomTab

@Composable
fun InfoBlock(
    configurator: Configurator,
    userData: Profile?,
    navigable: Navigable?,
) {

    val context = LocalContext.current

    // valueOf needs the configured string to match an enum constant name exactly, including case.
    val name = Configurator.ProjectName.valueOf(
        configurator.getString(
            "DLP_PROJECT_NAME",
            "UNKNOWN"
        )
    )

    // The URL is built on every composition, even when the card is hidden, because the click
    // handler below reads it.
    val urlInfo = when (name) {
        // A null profile makes the card-number parameter come from Uri.encode(null).
        Configurator.ProjectName.LVIV_CROISSANTS -> {
            "https://loyalty-portal.example/?organization=Sample%20Bakery&cardnumber=${Uri.encode(userData?.qrCode)}"
        }
        Configurator.ProjectName.SUSHI_BANG -> {
            val currentLang = listOf("en", "uk").find { it == Locale.getDefault().language }

            val sb = StringBuilder("https://food-shop.example/")

            // The language segment goes before "?" so it stays part of the path and is not read as
            // a query parameter.
            if (!currentLang.isNullOrBlank()) sb.append("$currentLang/")
            sb.append("?")
            // Profile values are encoded so that characters like '+' or '&' reach the site unchanged
            if (!userData?.phone.isNullOrBlank()) sb.append("phone=${Uri.encode(userData?.phone?.trim())}")
            // Each parameter is added only when its profile value is non-blank, so parameters
            // missing from the profile are left out of the query entirely.
            if (!userData?.firstName.isNullOrBlank()) sb.append("&firstname=${Uri.encode(userData?.firstName)}")
            if (!userData?.familyName.isNullOrBlank()) sb.append("&lastname=${Uri.encode(userData?.familyName)}")
            if (!userData?.qrCode.isNullOrBlank()) sb.append("&cardnumber=${Uri.encode(userData?.qrCode)}")
            if (!userData?.cityName.isNullOrBlank()) sb.append("&city=${Uri.encode(userData?.cityName)}")
            if (!userData?.email.isNullOrBlank()) sb.append("&email=${Uri.encode(userData?.email)}")

            sb.toString()
        }
        else -> {
            // Projects that are not handled above take the whole URL from configuration.
            configurator.getString(
                "DLP_INFO_BLOCK_URL",
                ""
            )
        }
    }

    // The card is left out of composition completely unless DLP_SHOW_INFO_BLOCK is true.
    if (configurator.getBoolean("DLP_SHOW_INFO_BLOCK", false))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.color_background_card_primary),
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // IntrinsicSize.Min sizes the row to the text column's natural height, which gives the
            // image's fillMaxHeight a finite height to match.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.home_info_block_title),
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .weight(1f),
                        style = primaryMediumStyle(
                            fontWeight = FontWeight.Normal
                        )
                    )
                    UnelevatedButton(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .fillMaxWidth(),
                        enabled = true,
                        text = stringResource(id = R.string.home_info_block_button),
                        onClick = {
                            if (name == Configurator.ProjectName.EDES) {
                                // EDES goes to the offers screen inside the app instead of a web
                                // page. If navigable is null, the click does nothing.
                                navigable?.navigateTo(R.id.nav_item_offers, false)
                            } else {
                                // The URL computed above is opened in a custom tab from the
                                // current composition's context.
                                Uri.parse(urlInfo)?.let { context.openInCustomTab(it) }
                            }
                        }
                    )
                }
                // Crop scaling fills the row height and keeps at least 127dp of width, cutting off
                // any overflow.
                Image(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthIn(min = 127.dp),
                    painter = painterResource(id = R.drawable.artboard_3),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

        }
}

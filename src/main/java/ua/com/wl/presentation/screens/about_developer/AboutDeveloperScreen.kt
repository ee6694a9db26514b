/*
 * Renders an "about developer" card with the app logo, version and credit in the centre and, along
 * the bottom, a message with a button that opens an external link. AboutDeveloperScreen builds the
 * card and places AppInfo and OrderApplication inside one Box. The isInternationalProject flag is
 * passed down to OrderApplication, which uses it to pick one of two link string resources.
 * Analytics is called twice: once when the screen enters composition, and again each time the
 * order button is tapped, just before the link opens.
 */
package ua.com.wl.presentation.screens.about_developer

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.analytics.Analytics
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.secondaryRegularStyle
import ua.com.wl.utils.openInCustomTab

@Composable
fun AboutDeveloperScreen(
    appVersion: String,
    isInternationalProject: Boolean,
    analytics: Analytics,
) {
    // Because the key is Unit and never changes, the block runs once when the screen enters
    // composition and is not re-run on recomposition. The show event is therefore logged once per
    // visit.
    LaunchedEffect(key1 = Unit, block = {
        analytics.logAboutDeveloperShow()
    })

    Card(
        modifier = Modifier
            .padding(16.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // The Box fills the card so each child can be placed with its own align modifier. AppInfo
        // sits in the middle and OrderApplication sits at the bottom; both are drawn in the same
        // space rather than stacked.
        Box(modifier = Modifier.fillMaxSize()) {
            AppInfo(
                modifier = Modifier.align(Alignment.Center),
                appVersion = appVersion,
            )

            OrderApplication(
                modifier = Modifier.align(Alignment.BottomCenter),
                isInternationalProject = isInternationalProject,
                analytics = analytics,
            )
        }
    }
}

@Composable
fun AppInfo(
    modifier: Modifier,
    appVersion: String,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services treat the logo as decorative and
        // skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_logo_uployal),
            contentDescription = null
        )

        Text(
            modifier = Modifier
                .padding(top = 32.dp),
            text = stringResource(id = R.string.other_text_about_developer_version, appVersion),
            style = greySmallStyle(),
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = stringResource(id = R.string.other_text_developer_by_uployal),
            style = greySmallStyle(),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun OrderApplication(
    modifier: Modifier,
    isInternationalProject: Boolean,
    analytics: Analytics,
) {
    val context = LocalContext.current
    // The URI is recomputed on every composition from whichever string resource the flag selects.
    // For example, when isInternationalProject is true the international link resource is parsed,
    // otherwise the Ukrainian one is.
    val uri = Uri.parse(
        if (isInternationalProject)
            stringResource(R.string.other_text_about_developer_international_project_link)
        else
            stringResource(R.string.other_text_about_developer_ukrainian_project_link)
    )

    // fillMaxWidth lets the button below stretch across the card. The incoming modifier carries
    // the BottomCenter alignment from the parent Box.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .padding(start = 53.dp, end = 53.dp),
            text = stringResource(id = R.string.ABOUT_DEVELOPER_MESSAGE),
            style = greyRegularStyle(),
            textAlign = TextAlign.Center,
        )

        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.color_text_primary)),
            onClick = {
                analytics.logAboutDeveloperOrder()
                openInCustomTab(context, uri)
            },
        ) {
            Text(
                text = stringResource(id = R.string.ABOUT_DEVELOPER_ORDER_APP),
                style = secondaryRegularStyle(fontWeight = FontWeight.Normal),
            )
        }
    }
}

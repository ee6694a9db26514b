/*
 * Draws a full-width 36 dp banner with a purple gradient and rounded top corners, showing an
 * update icon and the update-available title, both tinted with the given color. Tapping it builds
 * a Play Store details link from the package name of the activity held by UpdateManager and starts
 * a view intent for it. The content is an extension on AnimatedVisibilityScope, so it is meant to
 * be called inside an AnimatedVisibility block, though the scope itself is not used. When
 * updateManager is null the banner still renders, but taps do nothing.
 */
package ua.com.wl.presentation.screens.card

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.core.update.UpdateManager
import ua.com.wl.presentation.compose.text_style.secondarySmallStyle

internal class UpdateAppContent(
    private val updateManager: UpdateManager?,
    private val color: Color,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFF7674FF),
                            Color(0xFF5956E9),
                        )
                    ),
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                    )
                )
                .composed {
                    // remember keeps one interaction source across recompositions, and composed
                    // supplies the composable context that remember needs inside a modifier chain.
                    val interactionSource = remember { MutableInteractionSource() }
                    // With indication set to null there is no ripple, so a tap gives no visual
                    // feedback.
                    then(
                        clickable(
                            indication = null,
                            interactionSource = interactionSource,
                            enabled = true,
                        ) {
                            // Opens the app's store page; ignored when no store app can handle it
                            if (updateManager != null) {
                                // The activity provides both the package name and the context that
                                // launches the intent.
                                val context = updateManager.activity
                                // The package name is appended to the id query parameter as it is,
                                // with no encoding.
                                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                                try {
                                    // The intent starts from an activity context, so it needs no
                                    // new-task flag.
                                    context.startActivity(Intent(Intent.ACTION_VIEW, uri), null)
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                    )
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The icon is decorative, so the title text is the only accessible label.
            Icon(
                painter = painterResource(id = R.drawable.ic_update_app),
                contentDescription = null,
                tint = color,
                modifier = Modifier.size(16.dp)
            )
            // copy keeps the shared small style but swaps in the given color, so the text matches
            // the icon tint.
            Text(
                text = stringResource(id = R.string.UPDATE_AVAILABLE_BUTTON_TITLE),
                style = secondarySmallStyle().copy(color = color),
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    }
}

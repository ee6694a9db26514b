/*
 * Shows a modal bottom sheet that invites a friend through a referral link, with a square image
 * box, a title with the app name, a subtitle with the user's name, a QR code of the referral URL
 * and a share button. The square box records what it draws into a remembered Picture on every draw
 * pass, then replays that Picture on screen. Tapping the share row turns the Picture into a PNG on
 * a brand-coloured background, saves it in the cache, exposes it through a FileProvider URI and
 * opens a share chooser. Sharing needs at least one draw pass first, and every failing step
 * quietly ends the share.
 */
package ua.com.wl.presentation.screens.referral.invite

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.RectF
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.compose.custom_view.Barcode
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import com.ua.wl.lviv_croissants.R

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ShareQrCodeModalBottomSheet(
    firstName: String?,
    familyName: String?,
    referralUrl: String?,
    onDismissRequest: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet opens fully expanded and has no half-open state.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The same Picture survives recomposition, because the draw phase writes it and the click
    // handler reads it later.
    val picture = remember { Picture() }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val appName = stringResource(R.string.app_name)
    // Example: first name "A" and family name "B" give "A B". Only a family name gives " B" with a
    // leading space. Null or empty for both gives "".
    val username = buildString {
        if (!firstName.isNullOrEmpty())
            append(firstName)
        if (!familyName.isNullOrEmpty())
            append(" $familyName")
    }
    // stringResource and colorResource only work during composition, so both values are read here
    // for the click lambda to capture. The colour becomes an ARGB Int because
    // android.graphics.Paint needs one.
    val inviteFriendWithQrText = stringResource(R.string.INVITE_FRIEND_WITH_QR_BUTTON)
    val backgroundColor = colorResource(R.color.color_branded).toArgb()

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = modalBottomSheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = colorResource(R.color.color_modal_primary),
        scrimColor = Color.Black.copy(alpha = 0.5f)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .aspectRatio(1f)
                    .drawWithCache {
                        // These are pixel sizes truncated to Int. drawWithCache recomputes them
                        // only when the size changes, not on every frame.
                        val width = this.size.width.toInt()
                        val height = this.size.height.toInt()

                        // Each draw pass records again, so the Picture always matches the last
                        // frame. beginRecording returns an Android Canvas, which is wrapped so
                        // Compose drawing can target it.
                        onDrawWithContent {
                            // Record the box content into the picture so it can be shared as an image
                            val pictureCanvas =
                                androidx.compose.ui.graphics.Canvas(
                                    picture.beginRecording(
                                        width,
                                        height
                                    )
                                )
                            // draw() points this DrawScope at the picture canvas for the lambda
                            // only. drawContent() therefore paints the Box's children into the
                            // recording, not onto the screen.
                            draw(this, this.layoutDirection, pictureCanvas, this.size) {
                                this@onDrawWithContent.drawContent()
                            }
                            // Recording must end before the Picture is replayed here or read by
                            // the share handler.
                            picture.endRecording()

                            // The content went only into the Picture, so without this replay the
                            // box would show nothing on screen.
                            drawContext.canvas.nativeCanvas.drawPicture(picture)
                        }
                    }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.background_qr),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
            Column(
                modifier = Modifier.padding(16.dp, 24.dp, 16.dp, 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.INVITE_FRIEND_WITH_QR_TITLE, appName),
                    modifier = Modifier.fillMaxWidth(),
                    style = primaryRegularStyle(FontWeight.Medium).copy(color = Color.DarkGray),
                    textAlign = TextAlign.Center,
                )
                // The user name can be empty when neither name part is present.
                Text(
                    text = stringResource(R.string.INVITE_FRIEND_WITH_QR_SUBTITLE, username),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    style = primaryRegularStyle().copy(color = Color.DarkGray),
                    textAlign = TextAlign.Center,
                )
                // Renders the referral URL as a 200×200 QR code inside its own rounded clip.
                Barcode(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    format = Configurator.BarcodeFormat.QR,
                    value = referralUrl,
                    width = 200f,
                    height = 200f
                )
            }
            // The whole row acts as the share button. Passing a null indication means a tap shows
            // no ripple.
            Row(
                modifier = Modifier
                    .padding(16.dp, 8.dp, 16.dp, 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(R.color.color_thirty),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The work runs in the composition's scope, so it is cancelled if the
                        // sheet leaves composition mid-share.
                        coroutineScope.launch {
                            // The bitmap takes the size of the last recording. If the box has
                            // never been drawn, the Picture is 0×0, createBitmap throws, and
                            // bitmap becomes null, so nothing is shared.
                            val bitmap: Bitmap? = try {
                                Bitmap.createBitmap(
                                    picture.width,
                                    picture.height,
                                    Bitmap.Config.ARGB_8888
                                ).apply {
                                    val canvas = Canvas(this)
                                    // The rectangle covers the full bitmap, so the brand colour
                                    // fills every pixel before the picture is drawn over it.
                                    val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
                                    val paint = Paint().apply {
                                        color = backgroundColor
                                        style = Paint.Style.FILL
                                    }
                                    canvas.drawRect(rectF, paint)
                                    // Transparent parts of the recording show the brand colour
                                    // underneath instead of staying transparent in the PNG.
                                    canvas.drawPicture(picture)
                                }
                            } catch (e: Exception) {
                                null
                            }

                            // Each stage runs only when the one before produced a value, so the
                            // first failure ends the share with no message.
                            var bitmapUri: Uri? = null

                            if (bitmap != null) {
                                bitmapUri = try {
                                    // mkdirs does nothing if the folder already exists. Any
                                    // failure in this block, including a path the provider does
                                    // not expose, leaves the URI null.
                                    val imagesFolder = File(context.cacheDir, "images")
                                    imagesFolder.mkdirs()
                                    // The fixed name means every share replaces the previous
                                    // image, so only one copy stays in the cache.
                                    val file = File(imagesFolder, "shared_image.png")
                                    if (file.exists())
                                        file.delete()
                                    // use closes the stream even if compress throws. PNG is
                                    // lossless, so the quality value 100 has no effect.
                                    FileOutputStream(file).use {
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                                    }
                                    // The authority must match a FileProvider declared for
                                    // packageName + ".fileprovider", or getUriForFile throws.
                                    FileProvider.getUriForFile(
                                        context,
                                        context.packageName + ".fileprovider",
                                        file
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            }

                            if (bitmapUri != null) {
                                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                    type = "image/*"
                                    putExtra(Intent.EXTRA_STREAM, bitmapUri)
                                    // The receiving app gets only temporary read access to this
                                    // content URI. Without the flag it could not open the image.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }
                                // The chooser reuses the button label as its title.
                                val chooserIntent = Intent.createChooser(shareIntent, inviteFriendWithQrText)
                                // Failures such as no app able to receive the image are swallowed,
                                // so the tap simply does nothing.
                                try {
                                    context.startActivity(chooserIntent)
                                } catch (e: Exception) { }
                            }
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The icon is decorative, so it has no content description. The text next to it
                // names the action.
                Icon(
                    painter = painterResource(R.drawable.ic_share_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(12.dp)
                        .size(24.dp),
                    tint = colorResource(R.color.color_text_primary),
                )
                Text(
                    text = inviteFriendWithQrText,
                    style = primaryRegularStyle(FontWeight.Medium)
                )
            }
        }
    }
}

/*
 * Shows text in which phone numbers found by Patterns.PHONE are underlined and tagged with tel:
 * links. A tapped number is opened through an ACTION_VIEW intent, and any click also runs the
 * optional extra action.
 */
package ua.com.wl.presentation.compose.custom_view

import android.content.Intent
import android.net.Uri
import android.util.Patterns

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun TextWithPhoneNumbers(
    modifier: Modifier = Modifier,
    style: TextStyle,
    text: String,
    additionalAction: (() -> Unit)? = null
) {
    val context = LocalContext.current

    // Underline each detected phone number and tag it with a tel: link
    val annotatedString = buildAnnotatedString {
        val phonePattern = Patterns.PHONE
        val matcher = phonePattern.matcher(text)
        var lastIndex = 0

        // Gaps and matches are appended in source order, so offsets in the built string equal
        // offsets in text; empty text appends nothing.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            if (lastIndex < start) {
                append(text.substring(lastIndex, start))
            }

            val phoneNumber = text.substring(start, end)
            append(phoneNumber)

            // The number was just appended, so it spans length minus its own length up to length;
            // for "Call " plus a 10-digit number, that is 5 to 15.
            addStyle(
                style = style.spanStyle.copy(
                    textDecoration = TextDecoration.Underline,
                ),
                start = length - phoneNumber.length,
                end = length
            )

            addStringAnnotation(
                tag = "PHONE",
                annotation = "tel:$phoneNumber",
                start = length - phoneNumber.length,
                end = length
            )

            lastIndex = end
        }

        // Copies whatever follows the last match, or the whole text when nothing matched.
        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }

    ClickableText(
        text = annotatedString, modifier = modifier, style = style,
        onClick = {
            annotatedString.getStringAnnotations(tag = "PHONE", start = it, end = it)
                .firstOrNull()?.let { annotation ->
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The annotation already holds the tel: prefix, so the parsed Uri is a
                        // tel: link.
                        data = Uri.parse(annotation.item)
                    }
                    // An exception from startActivity, such as no app handling tel:, is caught and
                    // ignored, and additionalAction still runs afterwards.
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            additionalAction?.invoke()
        }
    )
}

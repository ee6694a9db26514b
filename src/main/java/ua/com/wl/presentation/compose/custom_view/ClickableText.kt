/*
 * A thin wrapper over the foundation ClickableText, with its deprecation warning suppressed. logic
 * receives the tapped character offset and must resolve any annotation itself.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Text whose taps hand the character offset to [logic], which finds the annotation there.
 */
@Suppress("DEPRECATION")
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    logic: (Int) -> Unit
) {
    androidx.compose.foundation.text.ClickableText(text = text, modifier = modifier, style = style, onClick = logic)
}

/*
 * A stateless switch: the caller holds the checked state and gets each toggle through
 * onCheckedChange, while track, border and thumb colours come from app colour resources.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ua.wl.lviv_croissants.R

@Composable
fun ToggleSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Both thumb colours use the same resource, so only the track colour tells the two states
    // apart.
    val customSwitchColors = SwitchDefaults.colors(
        checkedTrackColor = colorResource(id = R.color.color_branded),
        uncheckedTrackColor = colorResource(id = R.color.color_button_disable_grey),
        uncheckedBorderColor = colorResource(id = R.color.color_button_disable_grey),
        checkedThumbColor = colorResource(id = R.color.color_secondary_white),
        uncheckedThumbColor = colorResource(id = R.color.color_secondary_white)
    )

    // Passing a non-null but empty thumbContent keeps the thumb at full size in both states while
    // drawing nothing inside it.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        thumbContent = {},
        colors = customSwitchColors
    )
}

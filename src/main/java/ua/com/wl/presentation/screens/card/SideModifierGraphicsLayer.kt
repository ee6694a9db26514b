/*
 * Applies a Y-axis rotation from observed state to a graphics layer, such as for a card flip. The
 * camera distance is fixed so the perspective stays the same.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

private class SideModifierGraphicsLayer(
    private val rotationAngleState: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) = with(scope) {
        rotationY = rotationAngleState.value
        // 12 dp is converted with the layer's density, so a density of 3 gives 36 px.
        cameraDistance = 12.dp.toPx()
    }
}

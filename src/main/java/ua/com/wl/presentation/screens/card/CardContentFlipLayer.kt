/*
 * A stateless graphics-layer block that turns content 180 degrees around the Y axis.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object CardContentFlipLayer : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationY = 180f
    }
}

/*
 * A data class holding a button's icon resource, text, text color and click listener; its mutable
 * Builder starts all four null.
 */
package ua.widgets.ui.config

import android.view.View

/**
 * Look and action of a button; build it with buttonConfig { }.
 */
data class ButtonConfig(
    val iconRes: Int?,
    val text: String?,
    val textColor: Int?,
    val onClick: View.OnClickListener?
) {
    class Builder {
        var iconRes: Int? = null
        var text: String? = null
        var textColor: Int? = null
        var onClick: View.OnClickListener? = null
    }
}

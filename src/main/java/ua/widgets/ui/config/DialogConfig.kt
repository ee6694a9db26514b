/*
 * A data class holding a dialog's title, message and button texts; its mutable Builder starts
 * every field at null.
 */
package ua.widgets.ui.config

/**
 * Texts of a dialog; build it with dialogConfig { }.
 */
data class DialogConfig(
    val title: String?,
    val message: String?,
    val positiveText: String?,
    val negativeText: String?
) {
    class Builder {
        var title: String? = null
        var message: String? = null
        var positiveText: String? = null
        var negativeText: String? = null
    }
}

/*
 * Runs the init block on a fresh Builder, copies its fields into a ToolbarContent, and only then
 * calls the stored navigation lambda, if one was set, to fill in its listener.
 */
package ua.com.wl.presentation

fun buildToolbarContent(init: ToolbarContent.Builder.() -> Unit): ToolbarContent {
    val builder = ToolbarContent.Builder()
    val marker = arrayListOf<Any>()
    builder.init()

    return ToolbarContent(
        builder.titleRes,
        builder.navigationIconRes,
        builder.menuRes,
        builder.actionIconRes,
        builder.title,
        builder.onActionClickListener,
        builder.content,
        marker
    ).apply { navigationClickListener = builder.navigationClickListener?.invoke() }
}

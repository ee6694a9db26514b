/*
 * Holds the settings for one toolbar: a title given as a resource or as text, optional navigation
 * and action icons, a menu, an action click listener and a content callback. The nested Builder
 * gathers these through lambda setters, and buildToolbarContent passes the gathered values into
 * the constructor, setting the navigation listener only afterwards.
 */
package ua.com.wl.presentation

import android.view.View

class ToolbarContent(
    val titleRes: Int,
    val navigationIconRes: Int?,
    val menuRes: Int?,
    val actionIconRes: Int?,
    val title: String?,
    val onActionClickListener: View.OnClickListener?,
    val content: ((Any?) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") marker: ArrayList<*>,
) {

    /**
     * Click on the navigation icon, set by navigationListener; null lets the host navigate up.
     */
    var navigationClickListener: View.OnClickListener? = null

    class Builder {
        /**
         * Defaults to 0 when titleRes is never called, while every other field defaults to null.
         */
        var titleRes: Int = 0
        var navigationIconRes: Int? = null
        var menuRes: Int? = null
        var actionIconRes: Int? = null
        var title: String? = null
        var onActionClickListener: View.OnClickListener? = null
        /**
         * Has no setter function, so callers assign it directly inside the builder block.
         */
        var content: ((Any?) -> Unit)? = null
        var navigationClickListener: (() -> View.OnClickListener?)? = null

        /**
         * Unlike the other setters, the lambda is kept and run when the content is built.
         */
        fun navigationListener(init: () -> View.OnClickListener?) {
            navigationClickListener = init
        }

        fun navigationIcon(init: () -> Int?) {
            // These setters call their lambda right away, so calling one twice keeps the last
            // value.
            navigationIconRes = init()
        }

        fun menu(init: () -> Int?) {
            menuRes = init()
        }

        fun actionIcon(init: () -> Int?) {
            actionIconRes = init()
        }

        fun onActionClick(init: () -> View.OnClickListener?) {
            onActionClickListener = init()
        }

        fun title(init: () -> String?) {
            title = init()
        }

        fun titleRes(init: () -> Int) {
            titleRes = init()
        }
    }

}

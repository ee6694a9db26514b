package ua.com.wl.presentation.views.custom.overlap_layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame over the article that holds the "collect bonuses" offer; the article screen shows it while
 * the article gives bonuses for reading and collects them on a tap.
 */
class OverlapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)

/*
 * Expands or collapses a FAQ card by flipping its subtitle between GONE and VISIBLE.
 */
package ua.com.wl.presentation.screens.faq

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.faq.presentation.FaqAdapter
import app.ui.binding.ItemCardBinding

// Toggles the answer text with an animated layout transition.
fun FaqAdapter.FaqItemViewHolder.onSafeBind() {
    // The holder's root must already sit inside a ViewGroup, or this cast throws.
    val parent = root.parent as ViewGroup
    // Must run before the visibility change, so that the change animates over 300 ms.
    TransitionManager.beginDelayedTransition(parent, AutoTransition().apply { duration = 300 })
    (binding as ItemCardBinding).subtitleText.visibility = if ((binding as ItemCardBinding).subtitleText.isVisible) View.GONE else View.VISIBLE
}

package ua.com.wl.core.extensions.navigation

import androidx.annotation.IdRes
import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView

/**
 * If [itemId] is not already selected it applies the new id to the [CurvedBottomNavigationView].
 */
fun CurvedBottomNavigationView.selectItemIfChanged(@IdRes itemId: Int) {
    // Skipping an unchanged id avoids re-running the view's selection logic for an item that is
    // already selected.
    if (selectedItemId != itemId) {
        selectedItemId = itemId
    }
}

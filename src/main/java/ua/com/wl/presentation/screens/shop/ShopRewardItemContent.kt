package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes the reward item with the flags it was first composed with.
private class ShopRewardItemContent(
    private val modifier: Modifier,
    private val drawable: Int,
    private val string: Int,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming force argument is ignored. Setting bit 0 of changed forces recomposition. The
     * arguments follow ShopRewardItem's order, with the modifier passed last.
     */
    override fun invoke(composer: Composer?, force: Int) {
        ShopRewardItem(drawable, string, updateChangedFlags(changed or 1), composer, modifier)
    }
}

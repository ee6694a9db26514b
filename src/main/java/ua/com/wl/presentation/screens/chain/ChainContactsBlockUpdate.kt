/*
 * Holds a chain and a changed-flags value as a function of Composer and Int. It re-runs
 * ChainContactsBlock with bit 0x1 set on those flags and ignores its second argument.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ua.com.wl.dlp.data.db.entities.shop.Chain

class ChainContactsBlockUpdate(val chain: Chain, val changed: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, p2: Int) {
        ChainContactsBlock(chain, composer, updateChangedFlags(changed or 0x1))
    }
}

/*
 * Click callback that navigates to the shop screen for this shop's id, and does nothing when the
 * controller is null.
 */
package ua.com.wl.presentation.screens.chain

import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.shop.Shop

internal class ChainShopClick(
    private val navController: NavController?,
    private val shop: Shop,
) : () -> Unit {
    override fun invoke() {
        navController?.navigate(ChainFragmentDirections.Shop(shop.id))
    }
}

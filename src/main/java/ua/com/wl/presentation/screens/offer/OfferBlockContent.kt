/*
 * Adapts the OfferBlock composable to a no-argument composable function object. The constructor
 * holds every input, and invoke forwards each one by name without changing it.
 */
package ua.com.wl.presentation.screens.offer

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.consumer.rank.Rank
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Cart
import ua.com.wl.dlp.data.db.entities.shop.Shop

internal class OfferBlockContent(
    private val offer: Offer?,
    private val cart: Cart?,
    private val shop: Shop?,
    private val rank: Rank?,
    private val isCartActive: Boolean,
    private val configurator: Configurator?,
    private val navController: NavController?,
    private val incCounter: () -> Unit,
    private val decCounter: () -> Unit,
    private val actionBonusesCollect: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing is computed or defaulted here, so null offer, cart, shop, rank, configurator or
        // navController values reach OfferBlock as they are.
        OfferBlock(
            offer = offer,
            cart = cart,
            shop = shop,
            rank = rank,
            isCartActive = isCartActive,
            configurator = configurator,
            navController = navController,
            incCounter = incCounter,
            decCounter = decCounter,
            actionBonusesCollect = actionBonusesCollect,
        )
    }
}

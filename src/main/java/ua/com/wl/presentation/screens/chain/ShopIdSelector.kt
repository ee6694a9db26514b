/*
 * Maps each shop to its id, widened to the Any type.
 */
package ua.com.wl.presentation.screens.chain

import ua.com.wl.dlp.data.db.entities.shop.Shop

internal val shopIdSelector: (Shop) -> Any = { shop: Shop -> shop.id }

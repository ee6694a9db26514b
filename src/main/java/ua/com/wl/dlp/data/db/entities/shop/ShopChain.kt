package ua.com.wl.dlp.data.db.entities.shop

/**
 * The `cities_chains_shops` link row of a shop to its city and chain.
 */
typealias ShopChain = app.data.db.model.shop.ShopChain

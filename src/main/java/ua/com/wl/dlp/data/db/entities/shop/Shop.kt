package ua.com.wl.dlp.data.db.entities.shop

/**
 * The shop row of the `shops` table; one class serves the database and the screens.
 */
typealias Shop = app.data.db.model.shop.Shop

package ua.com.wl.dlp.data.db.entities.embedded.offer

/**
 * The pre-order and delivery flags of an offer (`permission_*` columns of `offers`).
 */
typealias OfferPermissions = app.offer.OfferPermissions

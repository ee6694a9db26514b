/*
 * Converts a chain response into the Chain entity, either updating an existing cached row or
 * building a fresh one.
 */
package ua.com.wl.dlp.data.api.responses.shop.chain

import ua.com.wl.dlp.core.extensions.toStringList
import ua.com.wl.dlp.data.api.responses.embedded.shop.toContacts
import ua.com.wl.dlp.data.db.entities.shop.Chain

/**
 * A non-null chain is copied, so its other fields survive while the response fields overwrite.
 * Otherwise a new Chain is built. A shop counts as available when it is not closed, so [open,
 * closed, open] gives true and 2. The apply wraps both branches, so cachedIndex is set to position
 * either way.
 */
fun BaseChainResponse<*>.toChain(position: Int, chain: Chain?): Chain =
        (chain?.copy(
                id = id,
                name = name,
                about = about,
                contacts = contacts.toContacts(),
                thumbImageUrl = thumbImageUrl,
                thumbPhotoUrls = thumbPhotoUrls.toStringList(),
                isExistAvailableShops = availableShops.any { !it.isClosed() },
                countAvailableShops = availableShops.count { !it.isClosed() }
        )
                ?: Chain(
                        id = id,
                        name = name,
                        about = about,
                        contacts = contacts.toContacts(),
                        thumbImageUrl = thumbImageUrl,
                        thumbPhotoUrls = thumbPhotoUrls.toStringList(),
                        isExistAvailableShops = availableShops.any { !it.isClosed() },
                        countAvailableShops = availableShops.count { !it.isClosed() }
                )).apply { cachedIndex = position }

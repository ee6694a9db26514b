/*
 * Fetches one page of promo offers through callApi and unwraps the paged result with the mapper.
 * On success, it stores the page through the promos response handler.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.interactors.OffersSource

private suspend fun OffersInteractorImpl.loadPromosOffers(
    source: OffersSource,
    sourceId: Int?,
    pageNumber: Int,
    countPerPage: Int
) =
    callApi({ loadPromosOffersPage(source, sourceId, pageNumber, countPerPage) })
        .map(LoadPromosOffersMapper::invoke)
        .suspendOnSuccess { loadPromosOffersResponse(it) }

/*
 * Each invocation asks the interactor's offers DAO for a paging source of promo offers, using a
 * cart-aware query when the source is a section.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class PromoOffersPagingDataFactory(
    private val interactor: OffersInteractorImpl,
    private val source: OffersSource,
    private val sourceId: Int?
) : () -> PagingSource<Int, Offer> {
    override fun invoke(): PagingSource<Int, Offer> = when (source) {
        // sourceId must be non-null here, or the !! throws a NullPointerException.
        OffersSource.SECTION -> interactor.offersDao.pagingSourcePromosWithCart(sourceId!!)
        else -> interactor.offersDao.pagingSourcePromos()
    }
}

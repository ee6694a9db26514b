/*
 * Keeps locally stored offers in step with server responses and user actions, running each write
 * inside a Room transaction so that partial updates roll back together. Offer rows are upserted
 * through the offer DAO, while separate index tables for rubrics, search, promos, novelties and
 * favourites record each offer's position in its list. Paged responses are merged into offers and
 * their list index, favourite toggles renumber the favourite positions, and single-offer calls
 * update one row. The IN_MEMORY destination sends writes to the second database and only upserts
 * offers there, because both destination switches skip it.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.coroutines.itemPosition
import app.coroutines.toOffer
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInFavourites
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInNovelties
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInPromos
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInRubric
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInSearch
import app.offers.Offer
import app.offers.OfferSummary
import app.response.PagedResponse
import ua.com.wl.dlp.data.db.UployalDatabase

/**
 * Every write goes to database except processOffersResponse with OffersDestination.IN_MEMORY,
 * which uses inMemoryDatabase.
 */
class OffersAssistant(
    private val database: UployalDatabase,
    private val inMemoryDatabase: UployalDatabase
) {
    private fun getDao() = database.offerDao

    suspend fun changeOfferFavouriteStatus(offerId: Int, isFavourite: Boolean) {
        database.withTransaction {
            with(getDao()) {
                suspend fun insertFavouriteAt(offerId: Int, index: Int) {
                    insertFavouriteIndex(IndexInFavourites(offerId.toLong(), index))
                }

                // The offer row is patched only when it is stored, but the favourite index below
                // changes either way.
                if (hasOffer(offerId)) {
                    findById(offerId)?.let { updatedOffer ->
                        updateOffer(updatedOffer.copy(isFavourite = isFavourite))
                    }
                }

                if (!isFavourite) {
                    // When deleteFavouriteIndex reports nothing, the list is left untouched.
                    if (deleteFavouriteIndex(offerId) <= 0) {
                        return@withTransaction
                    }

                    // After removal the remaining favourites are renumbered 0..n-1 in the order the
                    // DAO returns them.
                    getFavouriteIndices().forEachIndexed { index, favourite ->
                        insertFavouriteAt(favourite.offerId.toInt(), index)
                    }

                    return@withTransaction
                }

                // Every stored favourite moves down one place so that position 0 is free for the
                // newly favourited offer.
                getFavouriteIndices().forEach { favourite ->
                    insertFavouriteAt(favourite.offerId.toInt(), favourite.indexInResponse + 1)
                }

                // Example: favourites A at 0 and B at 1 become A at 1 and B at 2, then the new
                // offer takes 0.
                insertFavouriteAt(offerId, 0)
            }
        }
    }

    suspend fun processOffersResponse(
        rubricId: Int? = null,
        destination: OffersDestination,
        pagedResponse: PagedResponse<OfferSummary>
    ) {

        // The DAO and the transaction must come from the same database, so both are picked by the
        // same destination test.
        val dao = if(destination == OffersDestination.IN_MEMORY){
            inMemoryDatabase.offerDao
        }else database.offerDao
        val targetDatabase = if(destination == OffersDestination.IN_MEMORY){
            inMemoryDatabase
        }else database
        targetDatabase.withTransaction {
             // A response without a page number or page size is dropped whole, and nothing is
             // written.
             val pageNumber = pagedResponse.pageNumber ?: run {
                 return@withTransaction
             }
             val pageSize = pagedResponse.pageSize ?: run {
                 return@withTransaction
             }
             // Only the first page clears the destination's index, so stale entries from an
             // earlier query are removed while later pages append to it.
             if (pageNumber == 1) {
                when(destination){
                    // A RUBRIC call needs a non-null rubricId; a null one throws here and the
                    // transaction rolls back.
                    OffersDestination.RUBRIC -> dao.deleteRubricIndices(rubricId!!)
                    OffersDestination.SEARCH -> dao.deleteFromSearch()
                    OffersDestination.PROMOS -> dao.deleteFromPromos()
                    OffersDestination.NOVELTIES -> dao.deleteFromNovelties()
                    OffersDestination.FAVOURITES -> dao.deleteFromFavourites()
                    else -> {}
                }
             }
             // Each summary updates its stored offer or inserts a new one before its index entry
             // is written.
             pagedResponse.data.forEachIndexed { i, summary ->
                 if (dao.hasOffer(summary.offerId)) {
                   dao.findById(summary.offerId).let { existing ->
                       dao.updateOffer(summary.toOffer(existing))
                   }
                 }
                 else {
                     dao.insertOffer(summary.toOffer(null))
                 }
                 // The position comes from itemPosition using the page number, the page size and
                 // the index within the page, so entries from different pages sort into one list.
                 val position = itemPosition(pageNumber, pageSize, i)
                 when(destination){
                     // The key packs offerId into the high 32 bits and rubricId into the low 32
                     // bits, giving one key per offer and rubric pair; offerId 5 and rubricId 3
                     // give 21474836480 or 3 = 21474836483. The mask stops a negative rubricId
                     // from overwriting the offer bits.
                     OffersDestination.RUBRIC ->  dao.insertRubricIndex(
                         IndexInRubric(
                             (summary.offerId.toLong() shl 32) or (rubricId!!.toLong() and 0xFFFFFFFFL),
                             summary.offerId.toLong(),
                             rubricId.toLong(),
                             position
                         )
                     )
                     OffersDestination.SEARCH ->  dao.insertSearchIndex(IndexInSearch(summary.offerId.toLong(),position))

                     OffersDestination.PROMOS ->  dao.insertPromoIndex(IndexInPromos(summary.offerId.toLong(),position))

                     OffersDestination.NOVELTIES ->  dao.insertNoveltyIndex(IndexInNovelties(summary.offerId.toLong(),position))

                     OffersDestination.FAVOURITES ->  dao.insertFavouriteIndex(IndexInFavourites(summary.offerId.toLong(),position))

                     else -> {}
                 }
             }
         }
    }


    /**
     * An offer that is not stored is ignored, and no row is created.
     */
    suspend fun markOfferBonusesCollected(offerId: Int) {
        database.withTransaction {
            if (!getDao().hasOffer(offerId)) {
                return@withTransaction
            }
            with(getDao()) {
                findById(offerId)?.let { updatedOffer ->
                    updateOffer(updatedOffer.copy(isBonusesPerViewCollected = true))
                }
            }
        }
    }

    /**
     * An unknown offer is inserted from the response; a stored one is rebuilt by toOffer with its
     * existing row passed in.
     */
    suspend fun processOfferResponse(offerResponse: Offer) {
        database.withTransaction {
            with(getDao()) {
                if (!hasOffer(offerResponse.offerId)) {
                    insertOffer(offerResponse.toOffer(null))
                    return@withTransaction
                }
                findById(offerResponse.offerId).let { existing ->
                    updateOffer(offerResponse.toOffer(existing))
                }
            }
        }
    }
}

/*
 * Room queries over the offer table and five index tables: index_in_search, index_in_novelties,
 * index_in_promos, index_in_favourites and index_in_rubric. Each index table pairs an offer_id
 * with an index. The list queries join that table to offer and sort by its index, so a list shows
 * only offers that have an index row, in the stored order. Offers and index rows are written
 * separately with REPLACE, and each delete method touches a single table.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInFavourites
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInNovelties
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInPromos
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInRubric
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInSearch

@Dao
interface OffersDao {

    @Query("SELECT * FROM offer")
    fun getAllPaged(): PagingSource<Int, Offer>

    /**
     * Runs the joined read inside one transaction. SELECT * returns the columns of both tables,
     * and an offer appears only if it matches both the rubric and the shop.
     */
    @Transaction
    @Query(
        "SELECT * FROM offer " +
                "INNER JOIN index_in_rubric " +
                "ON offer.offer_id = index_in_rubric.offer_id " +
                "WHERE index_in_rubric.menu_id = :rubricId " +
                "AND offer.shop_id = :shopId " +
                "ORDER BY index_in_rubric.`index`"
    )
    fun getPagedByCategory(rubricId: Long, shopId: Long): PagingSource<Int, Offer>

    @Query("SELECT * FROM offer WHERE offer_id = :id")
    suspend fun getOfferById(id: Long): Offer?

    @Query("SELECT * FROM offer WHERE offer_id = :id")
    fun observeOffer(id: Long): Flow<Offer?>

    @Query("SELECT COUNT(*) FROM offer WHERE shop_id = :shopId")
    suspend fun countByShop(shopId: Long): Int

    @Query("DELETE FROM offer WHERE shop_id = :shopId")
    suspend fun deleteByShop(shopId: Long)

    @Query("SELECT * FROM offer WHERE type = :type")
    fun getPagedByType(type: Int): PagingSource<Int, Offer>

    @Query("SELECT * FROM offer WHERE type = :type AND shop_id = :shopId")
    fun getPagedByTypeAndShop(type: Int, shopId: Long): PagingSource<Int, Offer>

    @Query("SELECT * FROM offer WHERE shop_id = :shopId")
    fun getPagedByShop(shopId: Long): PagingSource<Int, Offer>

    /**
     * Removes only offer rows with type 1. index_in_promos rows stay but stop matching in the
     * promo joins.
     */
    @Query("DELETE FROM offer WHERE type = 1")
    suspend fun deletePromos()

    @Query("DELETE FROM offer WHERE type = 2")
    suspend fun deleteFavourites()

    /**
     * An inner join, so search index rows whose offer_id has no offer row are dropped. Results
     * follow the index: indexes 3, 1 and 2 on offers A, B and C list them as B, C, A.
     */
    @Query(
        "SELECT offer.* FROM offer " +
                "JOIN index_in_search " +
                "ON offer.offer_id = index_in_search.offer_id " +
                "ORDER BY index_in_search.`index`"
    )
    fun getSearchPaged(): PagingSource<Int, Offer>

    @Query(
        "SELECT offer.* FROM offer " +
                "JOIN index_in_novelties " +
                "ON offer.offer_id = index_in_novelties.offer_id " +
                "ORDER BY index_in_novelties.`index`"
    )
    fun getNoveltiesPaged(): PagingSource<Int, Offer>

    @Query(
        "SELECT offer.* FROM offer " +
                "JOIN index_in_novelties " +
                "ON offer.offer_id = index_in_novelties.offer_id " +
                "WHERE offer.shop_id = :shopId " +
                "ORDER BY index_in_novelties.`index`"
    )
    fun getNoveltiesPagedByShop(shopId: Long): PagingSource<Int, Offer>

    @Query(
        "SELECT offer.* FROM offer " +
                "JOIN index_in_promos " +
                "ON offer.offer_id = index_in_promos.offer_id " +
                "ORDER BY index_in_promos.`index`"
    )
    fun getPromosPaged(): PagingSource<Int, Offer>

    @Query(
        "SELECT offer.* FROM offer " +
                "JOIN index_in_promos " +
                "ON offer.offer_id = index_in_promos.offer_id " +
                "WHERE offer.shop_id = :shopId " +
                "ORDER BY index_in_promos.`index`"
    )
    fun getPromosPagedByShop(shopId: Long): PagingSource<Int, Offer>

    @Query(
        "SELECT offer.* FROM offer " +
                "JOIN index_in_favourites " +
                "ON offer.offer_id = index_in_favourites.offer_id " +
                "ORDER BY index_in_favourites.`index`"
    )
    fun getFavouritesPaged(): PagingSource<Int, Offer>

    @Query(
        "SELECT offer.* FROM offer " +
                "JOIN index_in_favourites " +
                "ON offer.offer_id = index_in_favourites.offer_id " +
                "WHERE offer.shop_id = :shopId " +
                "ORDER BY index_in_favourites.`index`"
    )
    fun getFavouritesPagedByShop(shopId: Long): PagingSource<Int, Offer>

    @Query(
        "SELECT * FROM offer " +
                "INNER JOIN index_in_rubric " +
                "ON offer.offer_id = index_in_rubric.offer_id " +
                "WHERE index_in_rubric.menu_id = :rubricId " +
                "ORDER BY index_in_rubric.`index`"
    )
    fun getRubricPaged(rubricId: Long): PagingSource<Int, Offer>

    /**
     * REPLACE overwrites an offer whose key already exists, so upsertOffer can refresh a stored
     * offer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOffer(offer: Offer)

    /**
     * Each index insert replaces a row that clashes on a unique key, so writing the same key again
     * stores the new index instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchIndex(index: IndexInSearch)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNoveltyIndex(index: IndexInNovelties)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPromoIndex(index: IndexInPromos)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavouriteIndex(index: IndexInFavourites)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRubricIndex(index: IndexInRubric)

    @Update
    suspend fun updateOffer(offer: Offer)

    @Query("DELETE FROM offer WHERE offer_id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM offer")
    suspend fun deleteAll()

    /**
     * Runs the same statement as deleteById.
     */
    @Query("DELETE FROM offer WHERE offer_id = :id")
    suspend fun deleteOffer(id: Long)

    /**
     * Empties only index_in_search. Offer rows are kept, so they drop out of getSearchPaged but
     * stay in the other lists.
     */
    @Query("DELETE FROM index_in_search")
    suspend fun deleteAllOffers()

    /**
     * Empties index_in_novelties, leaving the offers and the other index tables as they are.
     */
    @Query("DELETE FROM index_in_novelties")
    suspend fun deleteNoveltyIndexes()
}

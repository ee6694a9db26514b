/*
 * Declares storage for Chain entities: insert, update, delete and lookup by id, a Flow for one
 * chain, and a PagingSource for paged lists.
 */
package ua.com.wl.dlp.data.db.dao.internal.shop

import androidx.annotation.RestrictTo
import androidx.paging.PagingSource

import kotlinx.coroutines.flow.Flow

import ua.com.wl.dlp.data.db.entities.shop.Chain

@RestrictTo
interface ChainsDao {

    suspend fun insertChain(chain: Chain)

    suspend fun updateChain(chain: Chain): Int

    suspend fun deleteChain(id: Long)

    suspend fun getChain(id: Long): Chain?

    fun observeChain(id: Long): Flow<Chain>

    suspend fun runInTransaction()

    suspend fun findChainById(id: Long): Chain?

    suspend fun updateChainInTransaction(id: Long)

    fun hasChains(): Boolean

    /**
     * The paging key type is Int, so each page is requested with an Int key.
     */
    fun getChainsPagingSource(id: Long): PagingSource<Int, Chain>
}

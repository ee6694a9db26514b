/*
 * Keeps the stored profile rank in step with the server and reports changes through the
 * eventsCallback given at construction. processRankResponse builds a Rank from the response and,
 * inside one transaction, reads the old rank, then saves the new one or deletes it. It then passes
 * both to notifyAboutRankChanges. A missing response clears the stored rank and emits a reset
 * event.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.offer.cursor.ProfileRankDao
import app.rank.detail.RankPermissions
import app.rank.detail.RankSelectionCriteria
import app.rank2.Rank
import app.rank.RankResponse
import app.events.ProfileEvent.RankingEvent
import ua.com.wl.dlp.data.db.UployalDatabase

class RankAssistant(private val database: UployalDatabase,
                    private val eventsCallback: suspend (RankingEvent) -> Unit) {

    private val rankDao: ProfileRankDao get() = database.profileRankDao

    /**
     * A null current rank always emits a reset, even when there was no previous rank. Otherwise an
     * event is sent only when the id changes: previous 3 and current 5 emits RankEvent(5), while 5
     * and 5 emits nothing.
     */
    suspend fun notifyAboutRankChanges(currentRank: Rank?, previousRank: Rank?) {
        when (currentRank) {
            null -> {
                eventsCallback(RankingEvent.RankingResetEvent.INSTANCE)
            }
            else -> {
                if (currentRank.id != previousRank?.id) {
                    eventsCallback(RankingEvent.RankEvent(currentRank.id))
                }
            }
        }
    }

    suspend fun processRankResponse(rankResponse: RankResponse?, isFinalRank: Boolean, nextRankCriteria: RankSelectionCriteria?) {
        database.withTransaction<Unit> {
            // The next-rank criteria are stored only for a rank that is not final. A final rank
            // stores null.
            val rank = rankResponse?.let {
                Rank(
                    0,
                    it.id,
                    it.rankPriority,
                    it.name,
                    it.description,
                    it.thumbIcon,
                    it.color,
                    it.transientFlag,
                    it.permissions.toRankPermissions(),
                    nextRankCriteria.takeIf  { !isFinalRank }
                )
            }

            rankDao.apply {
                // The stored rank is read before it is replaced, so it is the previous one.
                val storedRank = getRank()
                // also returns the rank, so deleteRank runs only when no rank was built.
                rank?.also { saveRank(it) } ?: deleteRank()

                // The callback runs inside the transaction.
                notifyAboutRankChanges(rank, storedRank)
            }
        }
    }

}

/**
 * Maps the response permissions to the stored type by position, so the argument order must match
 * the constructor's.
 */
private fun app.dto.rank.RankPermissions.toRankPermissions() = RankPermissions(
    cashBackPercentage, isBookingAllowed, isPreOrderAllowed, isOfferViewAllowed, isOfferSharingAllowed, isNewsItemSharingAllowed
)

/*
 * Merges a list of consumer referrals into the single stored story of type
 * YOUR_FRIEND_IS_WITH_YOU, all inside one Room transaction. The story returned by
 * deleteStoriesByShop is treated as the existing one, and referral ids not found in its parsed
 * fullInfo count as newcomers. Newcomers are appended to info and added to countSegments while the
 * story's display dates still equal getDateRange. Otherwise they replace the old info and count,
 * and the dates are reset. fullInfo is overwritten with the whole current list in every branch,
 * and a new story is built when none exists.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import ua.com.wl.dlp.data.api.responses.consumer.referral.ConsumerReferralsResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.story.StoryType
import ua.com.wl.dlp.data.db.entities.story.Story
import ua.com.wl.presentation.screens.stories.convertListConsumerReferralsToString
import ua.com.wl.presentation.screens.stories.convertMapConsumerReferralsToString
import ua.com.wl.presentation.screens.stories.getDateRange
import ua.com.wl.presentation.screens.stories.parseConsumerReferrals

class ConsumerReferralsAssistant(private val database: UployalDatabase) {
    suspend fun processConsumerReferrals(consumerReferrals: List<ConsumerReferralsResponse>) {
        // withTransaction rolls back the delete if any later step throws, so the story is not lost
        // between its removal and the upsert.
        database.withTransaction {
            val dao = database.storiesDao()
            val existing = dao.deleteStoriesByShop(StoryType.YOUR_FRIEND_IS_WITH_YOU.value)
            // Serialized from the whole incoming list, not only the newcomers.
            val newFullInfo = convertListConsumerReferralsToString(consumerReferrals)

            if (existing != null) {
                val (start, end) = getDateRange()
                val existingMap = existing.fullInfo?.parseConsumerReferrals()
                // Новые рефералы отбираются только при наличии сохранённого списка
                val newMap = consumerReferrals.associateBy({ it.id }, { it.firstName })
                    .filterKeys { existingMap != null && it !in existingMap }

                // With no new ids the story is written back with only fullInfo updated.
                if (newMap.isNotEmpty()) {
                    val additionalInfo = convertMapConsumerReferralsToString(newMap)
                    val segments = newMap.size

                    // With the same range the count adds up, so countSegments 3 plus 2 newcomers
                    // gives 5, and info becomes the old info, a comma and the newcomers' text;
                    // with a different range only the newcomers remain.
                    if (existing.startDateOfDisplay == start && existing.endDateOfDisplay == end) {
                        dao.upsertStory(
                            existing.copy(
                                countSegments = existing.countSegments + segments,
                                info = existing.info + ", $additionalInfo",
                                fullInfo = newFullInfo
                            )
                        )
                    } else {
                        dao.upsertStory(
                            existing.copy(
                                countSegments = segments,
                                info = additionalInfo,
                                fullInfo = newFullInfo,
                                startDateOfDisplay = start,
                                endDateOfDisplay = end
                            )
                        )
                    }
                } else {
                    dao.upsertStory(existing.copy(fullInfo = newFullInfo))
                }
            } else {
                // These display dates are fixed literals rather than values from getDateRange;
                // info and fullInfo both hold the full list.
                dao.upsertStory(
                    Story(
                        type = StoryType.YOUR_FRIEND_IS_WITH_YOU,
                        countSegments = consumerReferrals.size,
                        info = newFullInfo,
                        fullInfo = newFullInfo,
                        startDateOfDisplay = "2000-01-01",
                        endDateOfDisplay = "2000-01-02"
                    )
                )
            }
        }
    }
}

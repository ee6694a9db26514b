/*
 * Room row placing an offer at a position in one rubric's response, keyed by id and rubric.
 */
package ua.com.wl.dlp.data.db.entities.offer.paging

import androidx.room.Entity

@Entity(primaryKeys = ["id", "rubricId"])
data class IndexInRubric(
    val id: Long,
    val offerId: Long,
    val rubricId: Long,
    val indexInResponse: Int
) {

}

/*
 * Room table of consumer ranks keyed by uuid rather than by the nullable id; the flags place each
 * rank relative to the current one, alongside its permissions and next-rank criteria.
 */
package ua.com.wl.dlp.data.db.entities.consumer.rank

import androidx.room.Entity
import androidx.room.PrimaryKey
import ua.com.wl.dlp.data.db.entities.embedded.consumer.rank.RankPermissions
import ua.com.wl.dlp.data.db.entities.embedded.consumer.rank.RankSelectionCriteria

@Entity
data class Rank(
    @PrimaryKey
    val uuid: Int,
    val id: Long?,
    val pid: Int?,
    val name: String?,
    val about: String?,
    val iconUrl: String?,
    val colorHex: String?,
    val isNext: Boolean?,
    val isCurrent: Boolean?,
    val isPrevious: Boolean?,
    val isReached: Boolean?,
    val permissions: RankPermissions?,
    val nextRankCriteria: RankSelectionCriteria?
) {

    /**
     * The empty companion lets extension functions be declared as Rank.name.
     */
    companion object
}

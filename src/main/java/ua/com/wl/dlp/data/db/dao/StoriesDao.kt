/*
 * Declares the story data access layer: two Flow streams of story lists, for one shop or for all
 * stories, plus suspend calls that update views or status, delete stories by shop and upsert one
 * story.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.entities.story.Story

@Dao
interface StoriesDao {

    fun observeStoriesByShop(shopId: String): Flow<List<Story>>

    fun observeAllStories(): Flow<List<Story>>

    /**
     * Records the shown state of one segment of a story, with the segment identified by its Int
     * index.
     */
    suspend fun updateStoryViews(
        storyId: String,
        segment: Int,
        isShown: Boolean
    )

    suspend fun deleteStoriesByShop(shopId: String)

    suspend fun updateStoryStatus(
        storyId: String,
        info: String?,
        fullInfo: String?
    )

    suspend fun upsertStory(story: Story)
}

/*
 * Declares social-project access: donating to a project by id, fetching one or a page of projects,
 * and a paged Flow filtered by city and SocialProjectStatus.
 */
package ua.com.wl.dlp.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.api.requests.social_project.DonateRequest

/**
 * getSocialProjects defaults to no city, page 1 and pageSize 1. The paged Flow instead takes
 * pagesCount and initialPage with no defaults.
 */
interface SocialProjectInteractor {
    /**
     * The project is named by id, while the amount and details travel in the DonateRequest.
     */
    suspend fun donateToProject(
        id: Long,
        donateRequest: DonateRequest
    ): Any?

    suspend fun getSocialProject(id: Long): Any?

    suspend fun getSocialProjects(
        cityId: Long? = null,
        status: SocialProjectStatus?,
        page: Int = 1,
        pageSize: Int = 1
    ): Any?

    fun getSocialProjectsPaged(
        cityId: Long?,
        status: SocialProjectStatus?,
        pagesCount: Int,
        initialPage: Int,
        config: PagingConfig
    ): Flow<PagingData<Any>>
}

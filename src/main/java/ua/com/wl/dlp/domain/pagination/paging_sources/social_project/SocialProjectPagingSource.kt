package ua.com.wl.dlp.domain.pagination.paging_sources.social_project

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.social_project.BaseSocialProjectResponse
import ua.com.wl.dlp.domain.interactors.SocialProjectInteractor
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Paging source for social projects, filtered by an optional user id and status that stay fixed
 * for the instance's lifetime.
 */
class SocialProjectPagingSource(
    defaultKey: Int,
    private val userId: Long?,
    private val status: SocialProjectStatus?,
    private val interactor: SocialProjectInteractor,
) : AbsPagingSource<BaseSocialProjectResponse>(defaultKey) {

    /**
     * Null userId or status is passed through unchanged to the interactor.
     */
    override suspend fun loadPage(
        page: Int,
        pageSize: Int,
    ): PagedResponse<BaseSocialProjectResponse> = interactor.getSocialProjects(
        userId = userId,
        status = status,
        page = page,
        pageSize = pageSize,
    )
}

package ua.com.wl.dlp.domain.pagination.paging_sources.social_project

import app.response.PagedResponse
import ua.com.wl.dlp.data.api.responses.social_project.BaseSocialProjectResponse
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.impl.SocialProjectInteractorImpl
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Paging source for social projects, filtered by an optional city id and status that stay fixed
 * for the instance's lifetime.
 */
class SocialProjectPagingSource(
    pagesCount: Int,
    private val cityId: Long?,
    private val status: SocialProjectStatus?,
    private val interactor: SocialProjectInteractorImpl,
) : AbsPagingSource<BaseSocialProjectResponse>(pagesCount) {

    /**
     * Null cityId or status is passed through unchanged to the interactor.
     */
    override suspend fun fetchPage(
        page: Int,
        pageSize: Int,
    ): Result<PagedResponse<BaseSocialProjectResponse>> = interactor.getSocialProjects(
        cityId,
        status,
        page,
        pageSize,
    ).map { checkNotNull(it) }
}

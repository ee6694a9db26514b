package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import ua.com.wl.dlp.data.api.SocialProjectsApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.api.requests.social_project.DonateRequest
import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.social_project.BaseSocialProjectResponse
import ua.com.wl.dlp.data.api.responses.social_project.DonateResponse
import ua.com.wl.dlp.data.api.responses.social_project.SocialProjectResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.SocialProjectInteractor
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus
import ua.com.wl.dlp.domain.pagination.paging_sources.social_project.SocialProjectPagingSource

/**
 * Paged and one-shot reads of social projects, plus donation; server failures pass through the
 * ErrorsMapper given to UseCase and come back as Result.
 */
class SocialProjectInteractorImpl(
    mapper: ErrorsMapper,
    private val api: SocialProjectsApiV2,
    private val database: UployalDatabase
) : UseCase(mapper), SocialProjectInteractor {

    override fun getSocialProjectsPaged(
        cityId: Long?,
        status: SocialProjectStatus,
        pagesCount: Int,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<BaseSocialProjectResponse>> {
        // Falls back to the city from the stored profile
        val city = cityId ?: runBlocking { database.withTransaction { database.getPushDao().getProfile()?.cityId } }

        // The profile city is resolved once, when the flow is built, so a later profile change is
        // not seen by this pager.
        return Pager(pagingConfig, initialPage) {
            SocialProjectPagingSource(pagesCount, city, status, this)
        }.flow
    }

    /**
     * Donation failures go through donateErrorHandler instead of the default handling, then a
     * success is mapped with donateResultMapper.
     */
    override suspend fun donateToProject(charityId: Long, request: DonateRequest): Result<DonateResponse> = executeInternal(
        responseProvider = { api.donate(charityId, request) },
        errorHandler = donateErrorHandler
    ).map(donateResultMapper)

    override suspend fun getSocialProjects(cityId: Long?, status: SocialProjectStatus?, pageNumber: Int, countPerPage: Int): Result<PagedResponse<BaseSocialProjectResponse>> {
        // Blocks the calling coroutine's thread for the profile read even though this function
        // suspends; a null cityId with no stored profile leaves the city null.
        val cityIdInternal = cityId ?: runBlocking { database.withTransaction { database.getPushDao().getProfile()?.cityId } }

        return executeInternal {
            // cityIdInternal already equals cityId whenever cityId is non-null, so this elvis
            // never changes the value; a null status sends a null filter.
            api.getSocialProjects(status?.value, cityId ?: cityIdInternal, pageNumber, countPerPage)
        }.map(socialProjectsMapper)
    }

    override suspend fun getSocialProject(id: Long): Result<DataResponse<SocialProjectResponse>> = executeInternal {
        api.getSocialProject(id)
    }.map(socialProjectMapper)
}

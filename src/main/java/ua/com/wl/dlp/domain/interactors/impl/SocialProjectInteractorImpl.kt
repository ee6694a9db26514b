/*
 * Serves social projects as paged flows, single pages or single items, and sends donations, all
 * through the v2 social-projects API. Each network call goes through callApi inherited from
 * UseCase, and its response wrapper is then mapped down to the inner result. When no city is
 * given, the paged and list reads take the city id from the stored profile. They do this by
 * blocking the calling thread on a database transaction.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.response.PagedResponse
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import ua.com.wl.dlp.data.api.SocialProjectsApiV2
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.api.requests.social_project.DonateRequest
import ua.com.wl.dlp.data.api.responses.social_project.BaseSocialProjectResponse
import ua.com.wl.dlp.data.api.responses.social_project.DonateResponse
import ua.com.wl.dlp.data.api.responses.social_project.SocialProjectResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.SocialProjectInteractor
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus
import ua.com.wl.dlp.domain.exceptions.api.social_project.SocialProjectDonateException
import ua.com.wl.dlp.domain.pagination.paging_sources.social_project.SocialProjectPagingSource

/**
 * Paged and one-shot reads of social projects, plus donation; server failures pass through the
 * error parser given to UseCase and come back as Result.
 */
class SocialProjectInteractorImpl(
    mapper: ApiErrorParser,
    private val api: SocialProjectsApiV2,
    private val database: UployalDatabase
) : UseCase(mapper), SocialProjectInteractor {

    /**
     * The city is resolved once here, so every paging source this Pager creates filters by that
     * same city. Items are cast to Any to fit the interface's PagingData<Any> type.
     */
    override fun getSocialProjectsPaged(
        cityId: Long?,
        status: SocialProjectStatus?,
        pagesCount: Int,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Any>> {
        // Falls back to the city from the stored profile
        val city = cityId ?: runBlocking { database.withTransaction { database.getProfileRankDao().getProfile()?.cityId?.toLong() } }

        return Pager(pagingConfig, initialPage) {
            // Pager calls this lambda for each new source, for example after invalidation. Each
            // source loads pages through this interactor with the same page count, city and
            // status.
            SocialProjectPagingSource(pagesCount, city, status, this)
        }.flow.map { page -> page.map { it as Any } }
    }

    /**
     * Donation failures are read into SocialProjectDonateException instead of the default handling,
     * then a success gives the donation made.
     */
    override suspend fun donateToProject(charityId: Long, request: DonateRequest): Result<DonateResponse?> = callApi(
        apiCall = { api.donate(charityId, request) },
        errorParser = { type, cause -> SocialProjectDonateException(type, cause) }
    ).map { it?.result }

    /**
     * If the profile is missing or has no city, the city stays null and is sent as null.
     */
    override suspend fun getSocialProjects(cityId: Long?, status: SocialProjectStatus?, pageNumber: Int, countPerPage: Int): Result<PagedResponse<BaseSocialProjectResponse>?> {
        // Same profile fallback as the paged read, run by blocking the current thread until the
        // transaction ends.
        val cityIdInternal = cityId ?: runBlocking { database.withTransaction { database.getProfileRankDao().getProfile()?.cityId?.toLong() } }

        return callApi {
            // The status is sent as its value, or as null when no status filter is given.
            api.getSocialProjects(status?.value, cityId ?: cityIdInternal, pageNumber, countPerPage)
        }.map { it?.result }
    }

    /**
     * No errorParser is passed here, so failures use UseCase's default error handling.
     */
    override suspend fun getSocialProject(id: Long): Result<SocialProjectResponse?> = callApi {
        api.getSocialProject(id)
    }.map { it?.result }
}

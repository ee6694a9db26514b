/*
 * Supplies the paged charity projects for the list screen, with no city or status filter. Paging
 * starts at page 1, with PAGE_SIZE items requested per page.
 */
package ua.com.wl.presentation.screens.social_project.social_projects

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.api.responses.social_project.BaseSocialProjectResponse
import ua.com.wl.dlp.domain.interactors.SocialProjectInteractor

/**
 * The charity projects of the business, paged from the server (all statuses, newest first as sent).
 */
class SocialProjectsFragmentVM(
    application: Application,
    private val socialProjectInteractor: SocialProjectInteractor
) : StatelessFragmentViewModel(application) {

    /**
     * Items that are not BaseSocialProjectResponse are dropped before the cast, so the cast cannot
     * fail. cachedIn keeps loaded pages in viewModelScope, so a new collection after the screen is
     * recreated reuses them.
     */
    val projects: Flow<PagingData<BaseSocialProjectResponse>> =
        socialProjectInteractor.getSocialProjectsPaged(
            cityId = null,
            status = null,
            // no last page (-1); the first page is 1
            pagesCount = -1,
            initialPage = 1,
            config = PagingConfig(pageSize = PAGE_SIZE)
        ).map { page -> page.filter { it is BaseSocialProjectResponse }.map { it as BaseSocialProjectResponse } }
            .cachedIn(viewModelScope)

    private companion object {
        // The page size requested from the server for each load.
        const val PAGE_SIZE = 20
    }
}

package ua.com.wl.presentation.screens.home

import androidx.paging.PagingData
import app.diff.CoroutineDispatchers
import app.promotion2.OfferBase
import kotlinx.coroutines.withContext

/**
 * Submits one page of news paging data to adapter (runs on the main dispatcher).
 */
internal suspend fun HomeFragment.collectNewsPage(pagingData: PagingData<OfferBase>) {
    // Adapter submission must happen on the main dispatcher; the switch is repeated for every
    // emitted page.
    withContext(CoroutineDispatchers.main) {
        submitNewsPage(pagingData)
    }
}

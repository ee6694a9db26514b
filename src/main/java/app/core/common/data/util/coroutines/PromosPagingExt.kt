package app.core.common.data.util.coroutines

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.domain.repository.PromoRepository
import app.promotion3.PromotionResponse
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromoType

/**
 * Pages the promotions of a source (a shop) from the first page on, with no page limit; no status
 * or overall-type filter.
 */
fun PromoRepository.loadPromosWithDefaults(
    promoSource: PromoSource,
    sourceId: Int? = null,
    promoType: PromoType? = null,
    promoOrderBy: PromoOrderBy? = null,
    listPolicy: PagingConfig
): Flow<PagingData<PromotionResponse>> =
    observePromos(promoSource, sourceId, promoType, null, null, promoOrderBy, -1, 1, listPolicy)

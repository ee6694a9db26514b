/*
 * Declares promotion lookups: a single promotion by id, one filtered page as a PagedResponse, and
 * a PagingData Flow over the same filters.
 */
package app.domain.repository;

import app.promotion3.PromotionResponse;
import app.response.PagedResponse;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.PromoOrderBy;
import ua.com.wl.dlp.domain.interactors.PromoOverallType;
import ua.com.wl.dlp.domain.interactors.PromoSource;
import ua.com.wl.dlp.domain.interactors.PromoStatus;
import ua.com.wl.dlp.domain.interactors.PromoType;

public interface PromoRepository {
    Object getPromo(int id, Continuation<? super Result<PromotionResponse>> continuation);

    Object getPromoPage(PromoSource promoSource, Integer sourceId, PromoType promoType, PromoStatus promoStatus, PromoOverallType promoOverallType, PromoOrderBy promoOrderBy, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<PromotionResponse>>> continuation);

    /**
     * Takes the same source, type, status, overall type and ordering filters as getPromoPage. In
     * place of page and pageSize it takes a pagesCount, an initial page key and a PagingConfig.
     */
    Flow<PagingData<PromotionResponse>> observePromos(PromoSource promoSource, Integer sourceId, PromoType promoType, PromoStatus promoStatus, PromoOverallType promoOverallType, PromoOrderBy promoOrderBy, int pagesCount, int initialKey, PagingConfig config);
}

/*
 * Declares shop operations on top of the inherited city, chain and shop-chain repositories.
 * Suspending calls fetch a shop, a shop page or a venue profile, or update a shop, and each
 * resolves to a Result. Flows observe one shop, a paged list or a full list.
 */
package app.domain.repository;

import app.data.db.model.shop.Shop;
import app.data.repository.CitiesRepository;
import app.data.repository.ShopChainRepository;
import app.data.repository.ChainsRepository;
import app.response.PagedResponse;
import app.shop.dto.settings.ShopBaseDto;
import app.venue.VenueBase;
import app.venue.VenueProfile;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface StoreRepository extends CitiesRepository, ChainsRepository, ShopChainRepository {
    Object getStore(int id, Continuation<? super Result<Shop>> continuation);

    /**
     * Filters by nullable city and chain ids, and takes free-text query, ordering and geo position
     * strings along with includePending; observePagedStores takes the same filters.
     */
    Object getStorePage(Integer cityId, Integer chainId, boolean includePending, int page, int pageSize, String query, String orderBy, String geoPosition, Continuation<? super Result<? extends PagedResponse<VenueBase<ShopBaseDto>>>> continuation);

    Object getStoreProfile(int id, Continuation<? super Result<VenueProfile>> continuation);

    Flow<Shop> observeStore(int id);

    Flow<PagingData<Shop>> observePagedStores(Integer cityId, Integer chainId, String query, String orderBy, String geoPosition, boolean includePending, int pageSize, PagingConfig config);

    /**
     * Emits whole lists rather than pages, and takes no query, ordering or position.
     */
    Flow<List<Shop>> observeStores(Integer cityId, Integer chainId, boolean includePending);

    Object updateStore(Shop shop, Continuation<? super Result<Shop>> continuation);
}

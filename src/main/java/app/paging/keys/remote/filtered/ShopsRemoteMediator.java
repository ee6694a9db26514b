package app.paging.keys.remote.filtered;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.domain.repository.StoreRepository;
import app.response.PagedResponse;
import app.shop.dto.settings.ShopBaseDto;
import app.venue.VenueBase;
import app.data.db.model.shop.Shop;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

/**
 * Pages shops under category, subcategory, search text, sort field and tag, keeping the next page
 * number in the shops field of the shared record.
 */
public final class ShopsRemoteMediator extends AbsRemoteMediator<
        PagedResponse<VenueBase<ShopBaseDto>>,
        VenueBase<ShopBaseDto>,
        Shop
        > {

    public final Integer categoryId;
    public final Integer subcategoryId;
    public final String query;
    public final String sortField;
    public final String filterTag;
    public final boolean ascending;
    public final StoreRepository interactor;
    public final PagingKeysDataStore keysDataStore;

    @Override
    public Object getLoadingResult(
            int page, int pageSize,
            Continuation<?
                    super Result<? extends PagedResponse<VenueBase<ShopBaseDto>>>
                    > $completion
    ) {
        // The argument order differs from the field order: the ascending flag comes before page
        // and size, and the three strings come after them.
        return interactor.getStorePage(
                categoryId, subcategoryId,
                ascending,
                page, pageSize,
                query, sortField, filterTag,
                $completion
        );
    }

    @Override
    public Object resetKeys(Continuation<? super Unit> $completion) {
        // Clears only the shops key; the other lists keep their saved pages.
        keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
                .clearShopsNextKey()
                .build()
        );
        // Returns the result directly without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredPage(Continuation<? super Integer> $completion) {
        // Any filter combination reads the same shops key, so changing filters needs a reset
        // first.
        return keysDataStore.getPagingKeys().getShopsNextKey();
    }

    @Override
    public Object saveKey(
            int nextKey, Continuation<? super Unit> $completion
    ) {
        // The builder copy carries the other keys over, and only the shops key is replaced.
        keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
                .setShopsNextKey(nextKey)
                .build()
        );
        return Unit.INSTANCE;
    }

    public ShopsRemoteMediator(
            int firstPage,
            Integer categoryId,
            Integer subcategoryId,
            String query,
            String sortField,
            String filterTag,
            boolean ascending,
            StoreRepository interactor,
            PagingKeysDataStore keysDataStore
    ) {
        // the remaining base arguments keep their defaults
        super(firstPage);
        this.categoryId = categoryId;
        this.subcategoryId = subcategoryId;
        this.query = query;
        this.sortField = sortField;
        this.filterTag = filterTag;
        this.ascending = ascending;
        this.interactor = interactor;
        this.keysDataStore = keysDataStore;
    }

}

/*
 * Feeds shop pages into the shared remote-mediator base class for one fixed set of filters: city,
 * chain, search text, sort order, geo position and whether pending shops are included.
 * getLoadingResult sends all of them with each page number and size. saveKey, getStoredPage and
 * resetKeys handle the next page number kept in the shops slot of the shared paging-keys record.
 * Each key write copies the whole record and replaces one field, so the other lists keep their
 * positions.
 */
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
 * Pages shops under city, chain, search text, order and geo position, keeping the next page
 * number in the shops field of the shared record.
 */
public final class ShopsRemoteMediator extends AbsRemoteMediator<
        PagedResponse<VenueBase<ShopBaseDto>>,
        VenueBase<ShopBaseDto>,
        Shop
        > {

    /**
     * cityId and chainId are boxed and may be null. They and the three strings are forwarded
     * without any check.
     */
    public final Integer cityId;
    public final Integer chainId;
    public final String query;
    public final String orderBy;
    public final String geoPosition;
    /**
     * A primitive, so unlike the other filters it can never be null.
     */
    public final boolean includePending;
    public final StoreRepository interactor;
    public final PagingKeysDataStore keysDataStore;

    @Override
    public Object getLoadingResult(
            int page, int pageSize,
            Continuation<?
                    super Result<? extends PagedResponse<VenueBase<ShopBaseDto>>>
                    > $completion
    ) {
        // The argument order differs from the field order: the includePending flag comes before
        // page and size, and the three strings come after them.
        return interactor.getStorePage(
                cityId, chainId,
                includePending,
                page, pageSize,
                query, orderBy, geoPosition,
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

    /**
     * Example: after saveKey(3), getStoredPage returns 3 until resetKeys clears the field or
     * another saveKey replaces it.
     */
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

    /**
     * The parameter order differs from the repository call: here the three strings come before
     * includePending. Callers must follow this signature, not the repository's.
     */
    public ShopsRemoteMediator(
            int firstPage,
            Integer cityId,
            Integer chainId,
            String query,
            String orderBy,
            String geoPosition,
            boolean includePending,
            StoreRepository interactor,
            PagingKeysDataStore keysDataStore
    ) {
        // the remaining base arguments keep their defaults
        super(firstPage);
        this.cityId = cityId;
        this.chainId = chainId;
        this.query = query;
        this.orderBy = orderBy;
        this.geoPosition = geoPosition;
        this.includePending = includePending;
        this.interactor = interactor;
        this.keysDataStore = keysDataStore;
    }

}

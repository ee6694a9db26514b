/*
 * Feeds chain groups into the shared remote-mediator base class for one fixed set of filters. The
 * base class calls getLoadingResult for each page, which sends the stored city, pending flag and
 * both sort orders. It uses getStoredPage, saveKey and resetKeys to read, write and clear the next
 * page number. That number lives in the chains field of a paging-keys record that the other list
 * mediators also write. Each of them copies the whole record and replaces one field.
 */
package app.paging.keys.remote.filtered;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.data.repository.ChainsRepository;
import app.response.PagedResponse;
import app.venue.VenueDetails;
import app.venue.group.VenueGroup;
import app.data.db.model.shop.Chain;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

/**
 * Pages chains for one city and sort order, keeping the next page number in the chains field
 * of the shared paging-keys record.
 */
public final class ChainsRemoteMediator extends AbsRemoteMediator<
        PagedResponse<VenueGroup<VenueDetails>>,
        VenueGroup<VenueDetails>,
        Chain
        > {

    /**
     * cityId and isPending are boxed, so they may be null. They reach the repository as they are,
     * with no check here.
     */
    public final Integer cityId;
    public final Boolean isPending;
    public final ChainOrderBy chainOrderBy;
    public final ChainOrderBy shopsOrderBy;
    public final ChainsRepository interactor;
    public final PagingKeysDataStore keysDataStore;

    @Override
    public Object getLoadingResult(
            int page, int pageSize,
            Continuation<? super Result<? extends PagedResponse<VenueGroup<VenueDetails>>>> $completion
    ) {
        // Every filter and order field goes with each request, so all pages of one instance share
        // the same query; a new filter needs a new mediator.
        return interactor.fetchPage(
                cityId, isPending,
                chainOrderBy, shopsOrderBy,
                page, pageSize,
                $completion
        );
    }

    @Override
    public Object resetKeys(Continuation<? super Unit> $completion) {
        // Copying the current record first leaves the orders, cities and shops keys untouched.
        keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
                .clearChainsNextKey()
                .build()
        );
        // Returns the result directly and never suspends.
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredPage(Continuation<? super Integer> $completion) {
        // The key is shared by all chain filters, so a page saved under one city is read back
        // under another.
        return keysDataStore.getPagingKeys().getChainsNextKey();
    }

    /**
     * nextKey is stored exactly as the base class passes it, and getStoredPage returns that same
     * value until resetKeys clears it.
     */
    @Override
    public Object saveKey(
            int nextKey, Continuation<? super Unit> $completion
    ) {
        // Only the chains key changes; the rest of the record is carried over by the builder.
        keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
                .setChainsNextKey(nextKey)
                .build()
        );
        return Unit.INSTANCE;
    }

    /**
     * No argument is null-checked here, so a null interactor or keysDataStore fails only when a
     * page or key is first used.
     */
    public ChainsRemoteMediator(
            int firstPage,
            Integer cityId,
            Boolean isPending,
            ChainOrderBy chainOrderBy,
            ChainOrderBy shopsOrderBy,
            ChainsRepository interactor,
            PagingKeysDataStore keysDataStore

    ) {
        // the remaining base arguments keep their defaults
        super(firstPage);
        this.cityId = cityId;
        this.isPending = isPending;
        this.chainOrderBy = chainOrderBy;
        this.shopsOrderBy = shopsOrderBy;
        this.interactor = interactor;
        this.keysDataStore = keysDataStore;
    }

}

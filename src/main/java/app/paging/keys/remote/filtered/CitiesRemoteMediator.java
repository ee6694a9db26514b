/*
 * Loads city pages with no filter into the shared remote-mediator base class. The paging position
 * is kept in the cities slot of the paging-keys record. The base class drives it: getLoadingResult
 * fetches a page by number and size, saveKey records the next page, getStoredPage reads it back
 * and resetKeys clears it. The record is shared with the other list mediators, so each write
 * copies the current record and replaces a single field.
 */
package app.paging.keys.remote.filtered;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.data.repository.CitiesRepository;
import app.response.PagedResponse;
import app.venue.brief.VenueSummary;
import app.data.db.model.shop.City;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

/**
 * Pages cities (as venue summaries) and stores the next page number in the cities field of the
 * shared paging-keys record.
 */
public final class CitiesRemoteMediator extends AbsRemoteMediator<
        PagedResponse<VenueSummary>,
        VenueSummary,
        City
        > {

    /**
     * Fixed at construction and never replaced, so every page comes from the same repository.
     */
    public final CitiesRepository interactor;
    public final PagingKeysDataStore keysDataStore;

    @Override
    public Object getLoadingResult(
            int page, int pageSize,
            Continuation<? super Result<? extends PagedResponse<VenueSummary>>> $completion
    ) {
        // Only page and size reach the repository; this source takes no filter.
        return interactor.fetchCitiesPage(page, pageSize, $completion);
    }

    @Override
    public Object resetKeys(Continuation<? super Unit> $completion) {
        // Clears just the cities key; the builder copy keeps every other list's key.
        keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
                .clearCitiesNextKey()
                .build()
        );
        // Completes at once, so no suspension goes through the continuation.
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredPage(Continuation<? super Integer> $completion) {
        // Read straight from the current record; a cleared field gives back its default.
        return keysDataStore.getPagingKeys().getCitiesNextKey();
    }

    @Override
    public Object saveKey(
            int nextKey, Continuation<? super Unit> $completion
    ) {
        // Read-modify-write keeps the other keys; two writers at once could overwrite each other's
        // change.
        keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
                .setCitiesNextKey(nextKey)
                .build()
        );
        return Unit.INSTANCE;
    }

    /**
     * Only firstPage goes to the base class. Neither dependency is checked for null here, so a
     * null shows up only when a page or key is first used.
     */
    public CitiesRemoteMediator(
            int firstPage,
            CitiesRepository interactor,
            PagingKeysDataStore keysDataStore
    ) {
        // the remaining base arguments keep their defaults
        super(firstPage);
        this.interactor = interactor;
        this.keysDataStore = keysDataStore;
    }

}

package app.offer.cursor;

import j.w.z0;

import java.util.List;

import app.data.db.model.shop.City;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Although named for statuses, every method reads or writes City rows; Continuation methods are
 * Kotlin suspend functions.
 */
public interface StatusDao {

    /**
     * Emits the current City while collected, not a list, despite the plural name.
     */
    Flow<City> observeStatuses();

    Object hasStatuses(int statusId, Continuation<? super Boolean> continuation);

    Object saveStatus(City status, Continuation<? super Unit> continuation);

    Object getStatus(int statusId, Continuation<? super City> continuation);

    /**
     * Answers through the continuation whether the given id's record is the default one.
     */
    Object isStatusesIsDefault(int statusId, Continuation<? super Boolean> continuation);

    Object updateStatus(City status, Continuation<? super Unit> continuation);

    Object deleteStatuses(int statusId, Continuation<? super Unit> continuation);

    Object getFirstStatus(Continuation<? super City> continuation);

    Object getAllStatuses(Continuation<? super List<City>> continuation);

    /**
     * Page source over City rows keyed by Integer, for paged lists instead of loading all at once.
     */
    z0<Integer, City> pagedStatuses();

    Object exists(Continuation<? super Boolean> continuation);
}

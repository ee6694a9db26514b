package app.offer.cursor;

import androidx.paging.PagingSource;

import java.util.List;

import app.data.db.model.shop.City;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Although named for statuses, every method reads or writes City rows; Continuation methods are
 * Kotlin suspend functions.
 */
public interface CityDao {
    Flow<City> observeStatus();

    Object isStatusSet(int id, Continuation<? super Boolean> continuation);

    Object getStatus(int id, Continuation<? super City> continuation);

    Object hasStatus(int id, Continuation<? super Boolean> continuation);

    Object getFirstStatus(Continuation<? super City> continuation);

    Object getAllStatuses(Continuation<? super List<City>> continuation);

    Object hasStatuses(Continuation<? super Boolean> continuation);

    Object saveStatus(City city, Continuation<? super Unit> continuation);

    Object updateStatus(City city, Continuation<? super Unit> continuation);

    Object deleteStatus(int cityId, Continuation<? super Unit> continuation);

    PagingSource<Integer, City> pagedStatuses();
}

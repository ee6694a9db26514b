/*
 * Declares data access for Order entries with suspending insert, update, delete-all, lookup and
 * existence checks by int id, plus a Flow and an Integer-keyed PagingSource.
 */
package app.offer.cursor;

import app.order.Order;
import androidx.paging.PagingSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface OrderDao
{
    Object insert(Order entry, Continuation<? super Unit> continuation);

    Object deleteAllEntries(Continuation<? super Unit> continuation);

    Object update(Order entry, Continuation<? super Unit> continuation);

    /**
     * Not suspending; callers collect the returned Flow instead.
     */
    Flow<Order> observeEntry(int id);

    Object getEntryById(int id, Continuation<? super Order> continuation);

    PagingSource<Integer, Order> getEntriesPagingSource();

    Object exists(int id, Continuation<? super Boolean> continuation);
}

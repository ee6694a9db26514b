package app.offer.cursor;

import app.profile2.Profile;
import app.rank2.Rank;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Storage access for Profile and Rank. The Continuation parameters make these Kotlin suspend
 * functions, and each Flow emits again whenever the stored value changes.
 */
public interface PreOrderDao {
    Flow<Profile> observeFirstItems();

    Object saveFirstItem(Profile profile, Continuation<? super Unit> continuation);

    Object saveSecondItem(Rank rank, Continuation<? super Unit> continuation);

    Object loadFirstItems(Continuation<? super Profile> continuation);

    Object loadSecondItems(Continuation<? super Rank> continuation);

    Object clearItems(Continuation<? super Unit> continuation);

    Flow<Rank> observeSecondItems();
}

/*
 * Saves, loads and observes a Profile and a Rank. The get and observe calls take no key, and only
 * the rank has a delete call. Neither save call resumes with a value.
 */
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
public interface ProfileRankDao {
    Object saveProfile(Profile item, Continuation<? super Unit> continuation);

    Object saveRank(Rank item, Continuation<? super Unit> continuation);

    Object deleteRank(Continuation<? super Unit> continuation);

    Object getProfile(Continuation<? super Profile> continuation);

    Object getRank(Continuation<? super Rank> continuation);

    Flow<Profile> observeProfile();

    Flow<Rank> observeRank();
}

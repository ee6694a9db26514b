/*
 * Keeps a registry that ties string keys to request codes and routes incoming results to a
 * callback registered under each key. b registers a key, allocating a random request code the
 * first time and reusing it afterwards. It stores the callback with its contract, hands over any
 * result already waiting for that key, and returns a handle whose b() calls c. a receives a raw
 * result by request code and either delivers it parsed or parks it in g until a callback is
 * registered. c undoes a registration and discards anything still pending, so b and c keep the
 * maps b and c as exact inverses.
 */
package app.data.db.model.shop;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class d_2 {

    public Random a_4 = new Random();

    // request code -> key
    public final Map<Integer, String> b = new HashMap<>();

    // key -> request code
    public final Map<String, Integer> c = new HashMap<>();

    public final Map<String, c> d_5 = new HashMap<>();

    /**
     * Key to callback-and-contract pair; filled by b, cleared by c, and read by a to decide
     * between delivering and parking a result.
     */
    public final transient Map<String, b<?>> e = new HashMap<>();

    // results that arrived while no callback was registered
    public final Map<String, Object> f = new HashMap<>();

    // raw results that arrived while no callback was registered
    public final Bundle g = new Bundle();

    /**
     * Returns false only when the request code was never allocated here, so the caller can pass it
     * elsewhere. A known code always yields true, whether the result was delivered now or stored
     * for later.
     */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = b.get(requestCode);
        if (key == null) {
            return false;
        }
        b callbackAndContract = e.get(key);
        if (callbackAndContract != null) {
            a callback = callbackAndContract.a;
            if (callback != null) {
                // The raw code and Intent go through the stored contract's c, and that value is
                // what the callback receives.
                callback.a(callbackAndContract.b.c(resultCode, data));
                return true;
            }
        }
        // Dropping any parsed pending value leaves at most one pending result per key, with the
        // newer raw one winning.
        f.remove(key);
        g.putParcelable(key, new ActivityResult(resultCode, data));
        return true;
    }

    /**
     * A repeated call for the same key keeps its request code but replaces the callback and
     * contract. A pending parsed result is delivered first, then a pending raw one, both
     * synchronously before this returns.
     */
    public final <I, O> j.a.h.c<I> b(String key, j.a.h.f.a<I, O> contract, a<O> callback) {
        Integer nullableRequestCode = c.get(key);
        int requestCode;
        if (nullableRequestCode == null) {
            // pick a random request code of at least 65536 that is not taken yet
            int nextInt = a_4.nextInt(2147418112);
            while (true) {
                requestCode = nextInt + 65536;
                // Draws again while the candidate code already belongs to another key, so no two
                // keys share a code.
                if (!b.containsKey(requestCode)) {
                    break;
                }
                nextInt = a_4.nextInt(2147418112);
            }
            // Both directions are written together; c relies on c to find the entry to remove from
            // b.
            b.put(requestCode, key);
            c.put(key, requestCode);
        } else {
            requestCode = nullableRequestCode;
        }
        // Stored before pending results are handed over, so the key already counts as registered
        // when the callback runs.
        e.put(key, new b<>(callback, contract));

        // Check to see if we have any results cached
        if (f.containsKey(key)) {
            Object parsedPendingResult = f.get(key);
            f.remove(key);
            // Unchecked cast: the parked value's type is not verified against O here.
            callback.a((O) parsedPendingResult);
        }

        // A raw result is parsed only now, by the contract supplied in this call rather than by
        // any earlier one.
        ActivityResult pendingResult = (ActivityResult) g.getParcelable(key);
        if (pendingResult != null) {
            g.remove(key);
            callback.a(contract.c(pendingResult.getResultCode(), pendingResult.getData()));
        }

        return new j.a.h.c<I>() {
            @Override
            public void b() {
                d_2.this.c(key);
            }
        };
    }

    /**
     * After this, a result arriving for the old request code makes a return false, and pending
     * results are logged and then lost.
     */
    public final void c(String key) {
        Integer requestCode = c.remove(key);
        if (requestCode != null) {
            b.remove(requestCode);
        }
        e.remove(key);

        if (f.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + f.get(key));
            f.remove(key);
        }
        if (g.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + g.getParcelable(key));
            g.remove(key);
        }
        if (d_5.get(key) != null) {
            throw null;
        }
    }

    public static class c {
    }

    /**
     * Pairs a callback with the contract used to parse raw results for it; a checks the callback
     * for null before use.
     */
    public static class b<O> {

        public final a<O> a;
        public final j.a.h.f.a<?, O> b;

        public b(a<O> callback, j.a.h.f.a<?, O> contract) {
            this.a = callback;
            this.b = contract;
        }
    }
}

/*
 * Delivers an already parsed result, read from g.a, for request code f through registry h. When a
 * key and a callback exist, the callback gets the value immediately. Otherwise the value is parked
 * in the registry's f map under that key, and the key's entry in g is removed.
 */
package j.a;

import androidx.activity.ComponentActivity$b;

public class b implements Runnable {
    public final ComponentActivity$b h;
    public final int f;
    public final j.a.h.f.a.a_2 g;

    public b(ComponentActivity$b registry, int requestCode, j.a.h.f.a.a_2 resultHolder) {
        this.h = registry;
        this.f = requestCode;
        this.g = resultHolder;
    }

    @Override
    public void run() {
        j.a.h.d_2 registry = this.h;
        int requestCode = this.f;
        // Read when run() executes, not at construction.
        Object result = g.a;
        // Dispatch the result if possible, otherwise store it so that
        // we can dispatch it later
        String key = registry.b.get(requestCode);
        // An unknown request code leaves the registry unchanged, and the result is discarded.
        if (key != null) {
            j.a.h.d_2.b callbackWithContract = registry.e.get(key);
            if (callbackWithContract != null) {
                j.a.h.a callback = callbackWithContract.a;
                if (callback != null) {
                    callback.a(result);
                    return;
                }
            }
            // Remove any parsed pending result
            registry.g.remove(key);
            // Overwrites any value already parked for this key.
            registry.f.put(key, result);
        }
    }
}

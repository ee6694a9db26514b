/*
 * Holds a volatile Context and a copy-on-write set of d_2 callbacks.
 */
package j.a.g;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class b {
  public volatile Context b;
  public final Set<d_2> a = new CopyOnWriteArraySet<>();
}

/*
 * Callback with one method that takes a Context; c implements it as a no-op.
 */
package j.a.g;

import android.content.Context;

public interface d_2 {
  void a(Context context);
}

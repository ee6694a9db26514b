/*
 * d_2 implementation whose a(Context) ignores its argument and does nothing.
 */
package j.a.g;

import android.content.Context;

public final class c implements d_2 {
  @Override
  public void a(Context context) {
    // no-op
  }
}

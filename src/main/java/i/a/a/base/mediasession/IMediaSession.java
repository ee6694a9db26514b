/*
 * Binder interface whose stub a_2 turns an IBinder into an IMediaSession. A null binder gives
 * null. An in-process object registered under the descriptor is returned as is. Any other binder
 * is wrapped in the proxy a_3, which only holds it and returns it from asBinder.
 */
package i.a.a.base.mediasession;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IMediaSession extends IInterface {
  public static abstract class a_2 extends Binder implements IMediaSession {
    public static IMediaSession m(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      IInterface localInterface = iBinder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
      // queryLocalInterface returns non-null only when the binder object lives in this process.
      if (localInterface != null && (localInterface instanceof IMediaSession)) {
        return (IMediaSession) localInterface;
      }
      // A remote or unmatched binder gets a new proxy on every call; no instance is cached.
      return new a_3(iBinder);
    }

    public static class a_3 implements IMediaSession {
      public IBinder a;

      public a_3(IBinder iBinder) {
        this.a = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return this.a;
      }
    }
  }
}

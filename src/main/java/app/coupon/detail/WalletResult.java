/*
 * Models a reported result for the coupon screen: the Pending singleton while work is under way,
 * or a Processed value with an optional URL and an optional error. Processed compares by both
 * fields. CouponEventObserver reads those fields to choose between opening the URL and showing the
 * error.
 */
package app.coupon.detail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WalletResult {
  public WalletResult(DefaultConstructorMarker defaultConstructorMarker) {
  }

  public static final class Pending
  extends WalletResult {
    public static final Pending INSTANCE = new Pending();

    public Pending() {
      super(null);
    }
  }

  public static final class Processed
  extends WalletResult {
    public final String url;
    public final Throwable error;

    public Processed(String url, Throwable error, int mask) {
      super(null);
      // Bit 1 of mask discards the given url and stores null. For example, mask 3 from the
      // no-argument constructor yields a result with neither field set.
      String processedUrl = (mask & 1) != 0 ? null : url;
      int errorMask = mask & 2;
      this.url = processedUrl;
      this.error = null;
    }

    /**
     * Used for failures: url stays null, so observers take the error branch.
     */
    public Processed(Throwable throwable) {
      super(null);
      this.url = null;
      this.error = throwable;
    }

    public Processed() {
      this(null, null, 3);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof Processed)) return false;
      Processed other = (Processed)object;
      return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
      String url = this.url;
      int result = (url != null ? url.hashCode() : 0) * 31;
      Throwable throwable = this.error;
      return result + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("GPayWallerProcessed(url=");
      stringBuilder.append(this.url);
      stringBuilder.append(", throwable=");
      stringBuilder.append(this.error);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
  }
}

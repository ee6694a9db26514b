/*
 * Base for coupon load events on top of LoadEvent. Idle is a stateless event reused through its
 * INSTANCE singleton.
 */
package app.coupon.detail;

import app.promotion.state.LoadEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CouponEvent
extends LoadEvent {
  public CouponEvent(DefaultConstructorMarker defaultConstructorMarker) {
  }

  public static final class Idle
  extends CouponEvent {
    public static final Idle INSTANCE = new Idle();

    public Idle() {
      super(null);
    }
  }
}

/*
 * Defines counter events as an abstract Event with one subclass that reports a nullable
 * notification count; equality and hashing use that count alone.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CounterEvent implements Event {

    public CounterEvent(DefaultConstructorMarker $constructor_marker) {
    }

    public CounterEvent() {
    }

    public static final class NotificationsCounterEvent extends CounterEvent {
        /**
         * Null and 0 are distinct counts for equals, yet both hash to 0, because a null count
         * returns 0 from hashCode and Integer.hashCode(0) is also 0.
         */
        public final Integer count;

        public NotificationsCounterEvent(Integer count) {
            super((DefaultConstructorMarker) null);
            this.count = count;
        }

        public int hashCode() {
            Integer count = this.count;
            if (count != null) {
                return count.hashCode();
            }
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof NotificationsCounterEvent) && Intrinsics.areEqual(this.count, ((NotificationsCounterEvent) obj).count)) {
                return true;
            }
            return false;
        }

        public String toString() {
            return "NotificationsCounterEvent(count=" + this.count + ")";
        }
    }
}

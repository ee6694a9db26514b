/*
 * Models the two one-off outcomes a successful order request can hand to the ordering screen: an
 * alert with a title and a message, or an online payment made of an order id plus a payload
 * string. Both cases are value classes whose equality, hash and text form are built from their
 * fields. They share an abstract base with no state, which they reach through its marker
 * constructor.
 */
package app.ordering.bindings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderingEffect {

    public static final class Alert extends OrderingEffect {
        public final String title;
        public final String message;

        public Alert(String title, String message) {
            super(null);
            this.title = title;
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an
                // Alert with a null title or message can be compared without throwing.
                return (obj instanceof Alert) && Intrinsics.areEqual(this.title, ((Alert) obj).title) && Intrinsics.areEqual(this.message, ((Alert) obj).message);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            int messageHash = 0;
            // Hash is 31 times the title hash plus the message hash, null counting as 0; for
            // example title "A" with a null message gives 65 * 31 + 0 = 2015.
            int hashCode = (title != null ? title.hashCode() : 0) * 31;
            String message = this.message;
            if (message != null) {
                messageHash = message.hashCode();
            }
            return hashCode + messageHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Alert(title=");
            builder.append(this.title);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class OnlinePayment extends OrderingEffect {
        public final int orderId;
        public final String payload;

        public OnlinePayment(int orderId, String payload) {
            super(null);
            this.orderId = orderId;
            this.payload = payload;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // The order id is compared as a plain int, and only the payload goes through the
                // null-tolerant check.
                return (obj instanceof OnlinePayment) && this.orderId == ((OnlinePayment) obj).orderId && Intrinsics.areEqual(this.payload, ((OnlinePayment) obj).payload);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example orderId 5 with a null payload hashes to 5 * 31 + 0 = 155, consistent
            // with equals using the same two fields.
            int result = this.orderId * 31;
            String payload = this.payload;
            return result + (payload != null ? payload.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("OnlinePayment(orderId=");
            builder.append(this.orderId);
            builder.append(", payload=");
            builder.append(this.payload);
            builder.append(")");
            return builder.toString();
        }
    }

    public OrderingEffect() {
    }

    /**
     * The marker constructor only delegates to the no-argument one, and both subclasses call it
     * with null.
     */
    public /* synthetic */ OrderingEffect(DefaultConstructorMarker marker) {
        this();
    }
}

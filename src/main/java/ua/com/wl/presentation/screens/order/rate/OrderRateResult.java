/*
 * Defines the payload a rating request reports back: Empty when there is nothing to report, and
 * Rated with a success flag and an optional error. OrderRateObserver reads Rated from a refreshing
 * state's extra to choose between a success toast with dismissal and an error toast.
 */
package ua.com.wl.presentation.screens.order.rate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Results payload for order screen
 */
public abstract class OrderRateResult {

    /**
     * Payload meaning emptiness
     */
    public static final class Empty extends OrderRateResult {
        /**
         * A single shared instance. Since equals is not overridden, checks should use instanceof
         * or identity.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    /**
     * Payload containing rate result
     */
    public static final class Rated extends OrderRateResult {
        public final boolean isSuccess;
        public final Throwable throwable;

        /**
         * The failure form: the error is required to be non-null, and success is always false.
         */
        public Rated(Throwable error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.isSuccess = false;
            this.throwable = error;
        }

        // Bit 1 of the mask selects the default success flag
        public Rated(boolean isSuccess, Throwable throwable, int mask) {
            super(null);
            // When the mask's lowest bit is set, success is forced to true whatever flag was
            // passed. For example, mask 1 with false still gives true, while mask 0 keeps the
            // argument.
            boolean success = (mask & 1) != 0 ? true : isSuccess;
            int throwableMask = mask & 2;
            this.isSuccess = success;
            this.throwable = null;
        }

        /**
         * Passes mask 3, so a default Rated reports success and carries no throwable.
         */
        public Rated() {
            this(false, null, 3);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Rated) {
                    Rated rated = (Rated) other;
                    if (!(this.isSuccess == rated.isSuccess) || !Intrinsics.areEqual(this.throwable, rated.throwable)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The flag counts as 1 or 0 and is multiplied by 31, and the throwable's hash or 0 is
            // added. A default Rated with success true and a null throwable therefore hashes to
            // 31.
            boolean isSuccess2 = this.isSuccess;
            int hashCode = 0;
            if (isSuccess2) {
                isSuccess2 = true;
            }
            int i = isSuccess2 ? 1 : 0;
            int i3 = i * 31;
            Throwable th = this.throwable;
            if (th != null) {
                hashCode = th.hashCode();
            }
            return i3 + hashCode;
        }

        @Override
        public String toString() {
            // The text form begins with "OrderRated" instead of the class name, so logs show that
            // label.
            StringBuilder builder = new StringBuilder("OrderRated(isSuccess=");
            builder.append(this.isSuccess);
            builder.append(", throwable=");
            builder.append(this.throwable);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The marker is ignored and exists only for the subclass super(null) calls.
     */
    public OrderRateResult(DefaultConstructorMarker marker) {
    }
}

/*
 * Result extras for the booking screen. Empty is shown by the observer as a wait dialog, and
 * Rejected carries a success flag plus an optional error. Two Rejected values are equal only when
 * their flags match and their throwables are equal or both null.
 */
package booking.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BookingResult {

    public static final class Empty extends BookingResult {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Rejected extends BookingResult {
        /**
         * This is true only through the mask constructor's default. The error constructor always
         * sets it to false.
         */
        public final boolean isSuccess;
        public final Throwable throwable;

        /**
         * Requires a non-null throwable and always marks the result as unsuccessful.
         */
        public Rejected(Throwable error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.isSuccess = false;
            this.throwable = error;
        }

        // Bit 1 of the mask selects the default isSuccess = true; the throwable is always left null
        public Rejected(boolean isSuccess, Throwable throwable, int mask) {
            super(null);
            this.isSuccess = (mask & 1) != 0 ? true : isSuccess;
            this.throwable = null;
        }

        /**
         * Mask 3 has bit 1 set, so this gives isSuccess = true with a null throwable. The observer
         * treats that form as a plain success.
         */
        public Rejected() {
            this(false, null, 3);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Rejected) {
                    Rejected rejected = (Rejected) obj;
                    if (!(this.isSuccess == rejected.isSuccess) || !Intrinsics.areEqual(this.throwable, rejected.throwable)) {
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
            // Example: a success with a null throwable hashes to 1*31+0 = 31. An error hashes to 0
            // plus its throwable's hash.
            int result = (this.isSuccess ? 1 : 0) * 31;
            Throwable throwable = this.throwable;
            return result + (throwable != null ? throwable.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Rejected(isSuccess=");
            builder.append(this.isSuccess);
            builder.append(", throwable=");
            builder.append(this.throwable);
            builder.append(")");
            return builder.toString();
        }
    }

    public BookingResult(DefaultConstructorMarker marker) {
    }
}

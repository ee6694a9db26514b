/*
 * Models the outcome of collecting bonuses as two cases: a shared InProgress singleton and a
 * BonusesCollected value. BonusesCollected carries a success flag and, on failure, the error. Its
 * equals, hashCode and toString are built from both fields.
 */
package app.screens.offer;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CollectBonusesResult {
    /**
     * Both nested classes pass null for the marker, and it is not read.
     */
    public CollectBonusesResult(DefaultConstructorMarker marker) {
    }

    public static final class InProgress extends CollectBonusesResult {
        public static final CollectBonusesResult.InProgress INSTANCE = new CollectBonusesResult.InProgress();

        public InProgress() {
            super(null);
        }
    }

    public static final class BonusesCollected extends CollectBonusesResult {
        public final boolean isSuccess;
        public final Throwable throwable;

        /**
         * Failure case: isSuccess is always false and the given error is kept.
         */
        public BonusesCollected(Throwable error) {
            super(null);
            isSuccess = false;
            throwable = error;
        }

        // bit 1 of defaultsMask selects the default isSuccess = true; the throwable always ends up null
        public BonusesCollected(boolean isSuccess, Throwable throwable, int defaultsMask) {
            super(null);
            boolean success = (defaultsMask & 1) != 0 ? true : isSuccess;
            this.isSuccess = success;
            this.throwable = null;
        }

        public BonusesCollected() {
            // Mask 3 includes the low bit, so this form yields isSuccess true with a null
            // throwable.
            this(false, null, 3);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CollectBonusesResult.BonusesCollected) {
                    CollectBonusesResult.BonusesCollected other = (CollectBonusesResult.BonusesCollected) o;
                    if (isSuccess == other.isSuccess && Objects.equals(throwable, other.throwable)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: success with no error gives 1 * 31 + 0 = 31; a failure gives 0 * 31 plus
            // the error's hash.
            int result = (isSuccess ? 1 : 0) * 31;
            Throwable error = throwable;
            return result + (error != null ? error.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "BonusesCollected(isSuccess=" + isSuccess + ", throwable=" + throwable + ")";
        }
    }
}

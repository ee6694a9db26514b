/*
 * Models the bonus-collection progress that ArticleEventObserver reads from a RefreshingWithExtra
 * extra. The states are a stateless loading singleton and a result that carries a success flag and
 * an optional throwable. Results have value equality over both fields.
 */
package ua.com.wl.presentation.screens.article2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BonusCollectionState {
    public BonusCollectionState(DefaultConstructorMarker marker) {
    }

    public static final class BonusCollectionLoading extends BonusCollectionState {
        public static final BonusCollectionLoading INSTANCE = new BonusCollectionLoading();

        public BonusCollectionLoading() {
            super(null);
        }
    }

    public static final class BonusCollectionResult extends BonusCollectionState {
        public final boolean isSuccess;
        public final Throwable throwable;

        /**
         * Bit 1 of mask forces isSuccess to true whatever was passed, and throwable is left null
         * on this path. So a result from this constructor never carries an error.
         */
        public BonusCollectionResult(boolean isSuccess, Throwable throwable, int mask) {
            super(null);
            isSuccess = (mask & 1) != 0 ? true : isSuccess;
            this.isSuccess = isSuccess;
            this.throwable = null;
        }

        public BonusCollectionResult(Throwable error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.isSuccess = false;
            this.throwable = error;
        }

        /**
         * Mask 3 has bit 1 set, so the no-argument result is a success with a null throwable.
         */
        public BonusCollectionResult() {
            this(false, null, 3);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof BonusCollectionResult) && this.isSuccess == ((BonusCollectionResult) obj).isSuccess && Intrinsics.areEqual(this.throwable, ((BonusCollectionResult) obj).throwable);
            }
            return true;
        }

        @Override
        public int hashCode() {
            int isSuccess = this.isSuccess ? 1 : 0;
            // The flag contributes 31 when true and 0 when false. A success with no throwable
            // therefore hashes to 31 + 0 = 31.
            int result = (isSuccess != 0 ? 1 : isSuccess) * 31;
            Throwable throwable = this.throwable;
            return result + (throwable != null ? throwable.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("BonusesCollected(isSuccess=");
            builder.append(this.isSuccess);
            builder.append(", throwable=");
            builder.append(this.throwable);
            builder.append(")");
            return builder.toString();
        }
    }
}

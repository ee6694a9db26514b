package app.promotion.state;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents current load state.
 */
public abstract class LoadState {

    public final boolean isError;

    public final boolean noContent;

    public final boolean isLoaded;

    public final boolean isLoading;

    /** Read by the list bindings: a load is running. */
    public final boolean isRefreshing;

    /** Read by the list bindings: the load failed, so the error stub covers the list. */
    public final boolean isInitial;

    /** Read by the list bindings: loading finished with no items. */
    public final boolean isEmpty;

    /**
     * Each set bit in mask replaces one argument with its default: bit 1 isError false, bit 2
     * noContent true, bit 4 isLoaded false, bit 8 isLoading false.
     */
    public LoadState(boolean isError, boolean noContent, boolean isLoaded, boolean isLoading, int mask) {
        isError = (mask & 1) != 0 ? false : isError;
        noContent = (mask & 2) != 0 ? true : noContent;
        isLoaded = (mask & 4) != 0 ? false : isLoaded;
        isLoading = (mask & 8) != 0 ? false : isLoading;

        this.isError = isError;
        this.noContent = noContent;
        this.isLoaded = isLoaded;
        this.isLoading = isLoading;
        this.isRefreshing = isLoading;
        this.isInitial = isError;
        this.isEmpty = isLoaded && noContent;
    }

    /** True once the last page is loaded and the list is empty: the list gives way to the empty stub. */
    public boolean isEndOfPaginationFlag() {
        return this instanceof Loaded && ((Loaded) this).isEndOfPagination && ((Loaded) this).isEmpty;
    }

    public boolean getEndOfPaginationFlag() {
        return isEndOfPaginationFlag();
    }

    // Returns 0 for a loaded state that has content, otherwise the given value (8 when not given).
    public static int selectIndex$default(LoadState loadState, int fallback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fallback = View.GONE;
        }
        Objects.requireNonNull(loadState);
        // Only a Loaded state whose isEmpty is false yields 0; Loading, Failure, Idle and empty
        // Loaded all yield fallback.
        return loadState instanceof Loaded && !loadState.hasNoContent() ? View.VISIBLE : fallback;
    }

    /**
     * Loaded overrides this to report isEmpty, so the noContent field is not read for Loaded
     * states.
     */
    public boolean hasNoContent() {
        return noContent;
    }

    public static final class Loaded extends LoadState {
        public final boolean isEmpty;

        public final boolean isEndOfPagination;

        /**
         * Defaults to a non-empty page that has reached the end of pagination.
         */
        public Loaded() {
            this(false, true);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Loaded) {
                    Loaded loaded = (Loaded) obj;
                    return isEmpty == loaded.isEmpty && isEndOfPagination == loaded.isEndOfPagination;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean empty = isEmpty;
            // Both branches leave endHash equal to the flag as 0 or 1, so Loaded(true, false)
            // hashes to 31 and Loaded(false, true) to 1.
            int endHash = 1;
            int emptyHash = empty ? 1 : 0;
            int prefix = emptyHash * 31;
            boolean end = isEndOfPagination;
            if (!end) {
                endHash = end ? 1 : 0;
            }
            return prefix + endHash;
        }

        @Override
        public String toString() {
            return "Loaded(isEmpty=" + isEmpty + ", isEndOfPagination=" + isEndOfPagination + ")";
        }

        public Loaded(boolean isEmpty, boolean isEndOfPagination) {
            // Mask 9 forces isError and isLoading to false and keeps isLoaded true and noContent
            // equal to isEmpty.
            super(false, isEmpty, true, false, 9);
            this.isEmpty = isEmpty;
            this.isEndOfPagination = isEndOfPagination;
        }

        @Override
        public boolean hasNoContent() {
            return isEmpty;
        }
    }

    public static final class Failure extends LoadState {
        public final Throwable throwable;

        public Failure() {
            this(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Failure) {
                    // Two failures are equal when their throwables are equal by Intrinsics.areEqual, which
                    // covers two null throwables.
                    return Intrinsics.areEqual(throwable, ((Failure) obj).throwable);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable th = throwable;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Failure(throwable=" + throwable + ")";
        }

        public Failure(Throwable throwable) {
            // Mask 14 keeps isError true and forces noContent, isLoaded and isLoading to false.
            super(true, false, false, false, 14);
            this.throwable = throwable;
        }
    }

    public static final class Loading extends LoadState {
        public final boolean isInitial;

        /** A refresh load shows the progress indicator; a load of a further page does not. */
        public final boolean showProgress;

        public Loading() {
            this(false);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Loading) {
                    return isInitial == ((Loading) obj).isInitial;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean initial = isInitial;
            // Both branches leave hash equal to isInitial as 0 or 1.
            int hash = 1;
            if (!initial) {
                hash = initial ? 1 : 0;
            }
            return hash;
        }

        @Override
        public String toString() {
            return "Loading(isInitial=" + isInitial + ")";
        }

        public Loading(boolean isInitial) {
            // Mask 7 keeps isLoading true and forces isError, isLoaded and noContent to false.
            super(false, false, false, true, 7);
            this.isInitial = isInitial;
            this.showProgress = isInitial;
        }
    }

    public static final class Idle extends LoadState {

        public static final Idle INSTANCE = new Idle();

        public Idle() {
            // Mask 15 replaces every argument, leaving only noContent true.
            super(false, false, false, false, 15);
        }
    }
}

/*
 * Models the stages of a loaded result as subclasses that each carry four flags. Most states set
 * the flags through the mask constructor. Refreshing and RefreshingWithExtra copy them from the
 * state they wrap, and unwrap gets back the state a Refreshing wraps.
 */
package app.promotion.state;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.utils.ApiUtilsKtKt;

public abstract class ResultState<T> {
    /**
     * Only one level is removed, so a Refreshing that wraps a Refreshing yields the inner one.
     * RefreshingWithExtra is not a Refreshing, so it is returned as is.
     */
    public final ResultState<T> unwrap() {
        return this instanceof ResultState.Refreshing ? ((ResultState.Refreshing)this).lastState : this;
    }

    public final boolean isInitial;

    public final boolean isLoading;

    public final boolean isError;

    public final boolean isRefreshing;

    /**
     * lastState is read in this call, so a null one throws NullPointerException before the
     * subclass's named check runs.
     */
    public ResultState(ResultState lastState, DefaultConstructorMarker marker) {
        this.isInitial = lastState.isInitial;
        this.isLoading = lastState.isLoading;
        this.isError = lastState.isError;
        this.isRefreshing = lastState.isRefreshing;
    }

    /**
     * Each set bit in mask forces one flag to false: bit 1 isInitial, bit 2 isLoading, bit 4
     * isError, bit 8 isRefreshing. Mask 15 clears all four, as Initial and Idle use it.
     */
    public ResultState(boolean isInitial, boolean isLoading, boolean isError, boolean isRefreshing, int mask) {
        isInitial = (mask & 1) != 0 ? false : isInitial;
        isLoading = (mask & 2) != 0 ? false : isLoading;
        isError = (mask & 4) != 0 ? false : isError;
        isRefreshing = (mask & 8) != 0 ? false : isRefreshing;
        this.isInitial = isInitial;
        this.isLoading = isLoading;
        this.isError = isError;
        this.isRefreshing = isRefreshing;
    }

    public static final class Initial extends ResultState {
        public static final ResultState.Initial INSTANCE = new ResultState.Initial();

        public Initial() {
            super(false, false, false, false, 15);
        }
    }

    public static final class Idle extends ResultState {
        public static final ResultState.Idle INSTANCE = new ResultState.Idle();

        public Idle() {
            super(false, false, false, false, 15);
        }
    }

    public static final class Refreshing<T> extends ResultState<T> {
       public final ResultState<T> lastState;

        public Refreshing(ResultState<? extends T> lastState) {
            super(lastState, null);
            Intrinsics.checkNotNullParameter(lastState, "lastState");
            this.lastState = (ResultState<T>)lastState;
        }
    }

    public static final class Empty<T> extends ResultState<T> {
        public Empty(boolean isRefreshing) {
            // Mask 3 clears isInitial and isLoading, leaving isError true and isRefreshing as
            // passed.
            super(false, false, true, isRefreshing, 3);
        }
    }

    public static final class Success<T> extends ResultState<T> {
        public final T data;

        public Success(T data) {
            super(false, true, false, false, 13);
            this.data = data;
        }

        public Success() {
            this(null);
        }
    }

    public static final class Error<T> extends ResultState<T> {
        public final Throwable throwable;

        public Error(Throwable throwable) {
            super(true, false, false, false, 14);
            this.throwable = throwable;
        }

        public Error() {
            this(null);
        }

        /**
         * The throwable is null when the no-argument constructor was used.
         */
        public final String getErrorMessage(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return ApiUtilsKtKt.buildErrorMessage(context, this.throwable);
        }
    }

    public static final class RefreshingWithExtra<T, S> extends ResultState<T> {
            public final S extra;

        /**
         * Keeps extra, but stores only the four flags of the wrapped state, not the state itself.
         */
        public RefreshingWithExtra(ResultState<? extends T> lastState, S extra) {
            super(lastState, null);
            Intrinsics.checkNotNullParameter(lastState, "lastState");
            this.extra = extra;
        }
    }
}

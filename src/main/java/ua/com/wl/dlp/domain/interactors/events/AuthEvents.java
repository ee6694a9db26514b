/*
 * Defines authentication events that implement Event. SessionEvent carries a FallbackType, either
 * SIGNED_OUT or TOKEN_EXPIRED, and behaves as a value: two events are equal when their fallback
 * types match, including when both are null.
 */
package ua.com.wl.dlp.domain.interactors.events;

import kotlin.jvm.internal.Intrinsics;

import app.events.Event;

public abstract class AuthEvents implements Event {

    public AuthEvents() {
    }

    public static final class SessionEvent extends AuthEvents {

        public final FallbackType fallbackType;

        public SessionEvent(FallbackType fallbackType) {
            super();
            this.fallbackType = fallbackType;
        }

        /**
         * Returns true for the same instance. Otherwise it returns true only when o is a
         * SessionEvent whose fallbackType matches by Intrinsics.areEqual, which treats two nulls
         * as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AuthEvents.SessionEvent) {
                    AuthEvents.SessionEvent event = (AuthEvents.SessionEvent) o;
                    if (Intrinsics.areEqual(fallbackType, event.fallbackType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * A null fallbackType hashes to 0, keeping hashCode consistent with equals when both types
         * are null.
         */
        @Override
        public int hashCode() {
            FallbackType fallbackType = this.fallbackType;
            return fallbackType != null ? fallbackType.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("SessionEvent(fallbackType=").append(fallbackType).append(")").toString();
        }

        public enum FallbackType {
            SIGNED_OUT,
            TOKEN_EXPIRED
        }
    }
}

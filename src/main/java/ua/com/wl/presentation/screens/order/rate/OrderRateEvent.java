/*
 * Defines the user actions on the order rating screen: a text comment, a numeric rating and a
 * skip. Because they extend LoadEvent, they can be used anywhere a LoadEvent is expected. Comment
 * and Rating have value equality, while Skip is a single shared instance.
 */
package ua.com.wl.presentation.screens.order.rate;

import app.promotion.state.LoadEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Events of the order rate screen
 */
public abstract class OrderRateEvent extends LoadEvent {

    /**
     * To handle comment event for rate order
     */
    public static final class Comment extends OrderRateEvent {
        public final String comment;

        public Comment(String comment) {
            super(null);
            // A null comment throws immediately, so every Comment holds a non-null string.
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.comment = comment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Comment) {
                    Comment comment = (Comment) other;
                    if (Intrinsics.areEqual(this.comment, comment.comment)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The null branch can only be reached by a Comment that was not built through its
            // constructor.
            String str = this.comment;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Comment(comment=").append(this.comment).append(")").toString();
        }
    }

    /**
     * To handle rate event for order
     */
    public static final class Rating extends OrderRateEvent {
        /**
         * The raw rating number, with no range check here. It also serves as the hash, so equal
         * ratings hash alike.
         */
        public final int value;

        public Rating(int value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Rating) {
                    Rating rating = (Rating) other;
                    if (this.value == rating.value) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value;
        }

        @Override
        public String toString() {
            return new StringBuilder("Rating(value=").append(this.value).append(")").toString();
        }
    }

    /**
     * To handle skip event on rate screen
     */
    public static final class Skip extends OrderRateEvent {
        /**
         * Skip has no equals override, so comparisons rely on identity. Use INSTANCE instead of
         * creating a new Skip.
         */
        public static final Skip INSTANCE = new Skip();

        public Skip() {
            super(null);
        }
    }

    /**
     * The marker parameter is ignored and exists only to satisfy the subclass super calls.
     */
    public OrderRateEvent(DefaultConstructorMarker marker) {
    }
}

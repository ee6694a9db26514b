/*
 * Models the one-shot results the booking screen reacts to: Alert carries text to show, Created
 * carries the id of a new booking, and Close is a singleton. BookFragmentObserver unwraps these
 * from ResultState. Created arrives as Success data and opens the booked sheet, while Close and
 * Alert arrive as the extra of RefreshingWithExtra.
 */
package app.bookings.book.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BookFragmentEvent {
    public static final class Alert extends BookFragmentEvent {
        public final String title;
        public final String message;

        /**
         * Rejects a null title or message, so a constructed Alert always has both texts to
         * display.
         */
        public Alert(String title, String message) {
            super();
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.title = title;
            this.message = message;
        }

        @Override
        public String toString() {
            return "Alert(title=" + this.title + ", message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as 31 * title + message, matching the two-field equals
            // below; for example, hashes 2 and 5 give 67.
            String title = this.title;
            int result = (title != null ? title.hashCode() : 0) * 31;
            String message = this.message;
            return result + (message != null ? message.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Alert) {
                    Alert alert = (Alert) other;
                    if (Intrinsics.areEqual(this.title, alert.title) && Intrinsics.areEqual(this.message, alert.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Created extends BookFragmentEvent {
        public final int bookingId;

        public Created(int bookingId) {
            super();
            this.bookingId = bookingId;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the id itself, so Created(42) hashes to 42.
            return Integer.hashCode(this.bookingId);
        }

        @Override
        public String toString() {
            return "Created(bookingId=" + this.bookingId + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Created) {
                    Created created = (Created) other;
                    if (this.bookingId == created.bookingId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Close extends BookFragmentEvent {
        /**
         * Has no equals override; the observer matches it with instanceof, which also accepts
         * instances other than this one.
         */
        public static final Close INSTANCE = new Close();

        public Close() {
            super((DefaultConstructorMarker) null);
        }
    }

    public BookFragmentEvent() {
    }

    public BookFragmentEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }
}

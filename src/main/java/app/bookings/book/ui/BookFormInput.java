/*
 * Defines the closed set of inputs the booking form can send, as subclasses of one abstract base.
 * Initial, Loading and Submit carry no data and are used through their INSTANCE singletons. They
 * have no equals override, so they compare by identity, and a freshly constructed Loading is not
 * equal to Loading.INSTANCE. Every other subclass wraps one date, time, count or comment value and
 * compares and hashes by that value, so two inputs with the same payload count as the same input.
 * BookFragmentObserver posts Loading.INSTANCE into the view model's uiEvents channel.
 */
package app.bookings.book.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BookFormInput {
    public static final class Initial extends BookFormInput {
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Loading extends BookFormInput {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Submit extends BookFormInput {
        public static final Submit INSTANCE = new Submit();

        public Submit() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class DateSelected extends BookFormInput {
        /**
         * Date text as the caller passed it; nothing here checks its format.
         */
        public final String date;

        public DateSelected(String date) {
            super((DefaultConstructorMarker) null);
            // Throws on a null date before the field is set, so every constructed DateSelected
            // holds a non-null value.
            Intrinsics.checkParameterIsNotNull(date, "date");
            this.date = date;
        }

        @Override
        public String toString() {
            return "Date(date=" + this.date + ")";
        }

        @Override
        public int hashCode() {
            String date = this.date;
            return date != null ? date.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once; otherwise the other object must be a DateSelected
            // with an equal date string, so two inputs for the same date are equal even when built
            // separately.
            if (this != other) {
                if (other instanceof DateSelected) {
                    DateSelected input = (DateSelected) other;
                    if (Intrinsics.areEqual(this.date, input.date)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class TimeFromSelected extends BookFormInput {
        /**
         * Time text as given; only the constructor's null check applies, with no format check.
         */
        public final String time;

        public TimeFromSelected(String time) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(time, "time");
            this.time = time;
        }

        @Override
        public String toString() {
            return "TimeFrom(time=" + this.time + ")";
        }

        @Override
        public int hashCode() {
            String time = this.time;
            return time != null ? time.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TimeFromSelected) {
                    TimeFromSelected input = (TimeFromSelected) other;
                    if (Intrinsics.areEqual(this.time, input.time)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds the same kind of value as TimeFromSelected but stays a distinct input.
     */
    public static final class TimeUntilSelected extends BookFormInput {
        public final String time;

        public TimeUntilSelected(String time) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(time, "time");
            this.time = time;
        }

        @Override
        public String toString() {
            return "TimeUntil(time=" + this.time + ")";
        }

        @Override
        public int hashCode() {
            String time = this.time;
            return time != null ? time.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // A TimeUntilSelected never equals a TimeFromSelected with the same time, because the
            // instanceof check names this class only.
            if (this != other) {
                if (other instanceof TimeUntilSelected) {
                    TimeUntilSelected input = (TimeUntilSelected) other;
                    if (Intrinsics.areEqual(this.time, input.time)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class GuestsCountChanged extends BookFormInput {
        /**
         * Any int is accepted, including zero and negative values; hashCode returns it directly,
         * so a count of 3 hashes to 3.
         */
        public final int count;

        public GuestsCountChanged(int count) {
            super((DefaultConstructorMarker) null);
            this.count = count;
        }

        @Override
        public String toString() {
            return "GuestsCount(count=" + this.count + ")";
        }

        @Override
        public int hashCode() {
            return this.count;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GuestsCountChanged) {
                    GuestsCountChanged input = (GuestsCountChanged) other;
                    if (this.count == input.count) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class ChildGuestsCountChanged extends BookFormInput {
        public final int count;

        public ChildGuestsCountChanged(int count) {
            super((DefaultConstructorMarker) null);
            this.count = count;
        }

        @Override
        public String toString() {
            return "ChildGuestsCount(count=" + this.count + ")";
        }

        @Override
        public int hashCode() {
            return this.count;
        }

        @Override
        public boolean equals(Object other) {
            // GuestsCountChanged(2) and ChildGuestsCountChanged(2) both hash to 2 but are not
            // equal, because instanceof requires this exact class.
            if (this != other) {
                if (other instanceof ChildGuestsCountChanged) {
                    ChildGuestsCountChanged input = (ChildGuestsCountChanged) other;
                    if (this.count == input.count) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds no field, so every instance equals every other, hashes to 0 and prints isNeeds=false.
     * It is built through the base class's no-argument constructor.
     */
    public static final class SmokingPlaceSelected extends BookFormInput {

        @Override
        public String toString() {
            return "SmokingPlace(isNeeds=false)";
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof SmokingPlaceSelected)) {
                    return false;
                }
            }

            return true;
        }
    }

    public static final class CommentChanged extends BookFormInput {
        /**
         * Unlike the other text inputs, comment has no null check, so null is accepted. hashCode
         * then returns 0, and Intrinsics.areEqual treats two null comments as equal.
         */
        public final String comment;

        public CommentChanged(String comment) {
            super((DefaultConstructorMarker) null);
            this.comment = comment;
        }

        @Override
        public String toString() {
            return "Comment(comment=" + this.comment + ")";
        }

        @Override
        public int hashCode() {
            String comment = this.comment;
            return comment != null ? comment.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CommentChanged) {
                    CommentChanged input = (CommentChanged) other;
                    if (Intrinsics.areEqual(this.comment, input.comment)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Target of the marker constructor's delegation; SmokingPlaceSelected reaches it implicitly.
     */
    public BookFormInput() {
    }

    /**
     * The marker argument is ignored and only chains to the no-argument constructor. Each subclass
     * except SmokingPlaceSelected passes null here.
     */
    public BookFormInput(DefaultConstructorMarker constructorMarker) {
        this();
    }
}

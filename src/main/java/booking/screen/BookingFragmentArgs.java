/*
 * Carries the required table reservation id to the booking screen and rebuilds it from a
 * navigation Bundle. Equality and hashing depend only on that id.
 */
package booking.screen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class BookingFragmentArgs implements NavArgs {
    public final int tableReservationId;

    public static final BookingFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(BookingFragmentArgs.class.getClassLoader());
        // This argument has no default, so a missing key is an error rather than a silent 0 from
        // getInt.
        if (bundle.containsKey("table_reservation_id")) {
            return new BookingFragmentArgs(bundle.getInt("table_reservation_id"));
        }
        throw new IllegalArgumentException("Required argument \"table_reservation_id\" is missing and does not have an android:defaultValue");
    }

    public BookingFragmentArgs(int tableReservationId) {
        this.tableReservationId = tableReservationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingFragmentArgs) || this.tableReservationId != ((BookingFragmentArgs) obj).tableReservationId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with equals comparing only the id. For
        // example, id 42 hashes to 42.
        return this.tableReservationId;
    }

    @Override
    public String toString() {
        return new StringBuilder("BookingFragmentArgs(tableReservationId=").append(this.tableReservationId).append(")").toString();
    }
}

package app.data.database;

import kotlin.jvm.internal.Intrinsics;

import app.offer.cursor.BookingDao;

import ua.com.wl.dlp.data.db.UployalDatabase;

/**
 * Keeps one database instance so DAOs are read from it rather than from separately created
 * databases.
 */
public final class DatabaseHolder {
  public final UployalDatabase db;

  public DatabaseHolder(UployalDatabase uployalDatabase) {
    // The database argument is checked before the field is assigned.
    Intrinsics.checkNotNullParameter(uployalDatabase, "database");
    db = uployalDatabase;
  }

  /**
   * Static accessor: the holder must not be null, and each call asks the database for its booking
   * DAO.
   */
  public static BookingDao getDao(DatabaseHolder holder) {
    return holder.db.getBookingDao();
  }

}

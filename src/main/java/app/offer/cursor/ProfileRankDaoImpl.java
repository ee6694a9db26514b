/*
 * Stores and loads one profile record and one rank record in a Room SQLite database, and exposes
 * each as a one-shot suspend read and as a Flow. Writes go through two insertion adapters built
 * once in the constructor. Each adapter binds object fields, by position, into an INSERT OR
 * REPLACE statement that runs inside an explicit transaction. Reads select the row whose uuid is 0
 * and rebuild the object from cursor columns looked up by name, so the insert column lists and the
 * reader column names must stay in step. Booleans are stored as 0/1 integers. The embedded
 * permissions and next-rank criteria are spread over prefixed columns, and on read they come back
 * as null when every one of their columns is NULL.
 */
package app.offer.cursor;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.converter.gender.GenderConverter;
import app.profile2.Profile;
import app.rank.detail.RankPermissions;
import app.rank.detail.RankSelectionCriteria;
import app.rank2.Rank;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;

/**
 * The methods that take a Continuation are the Java view of Kotlin suspend functions: each returns
 * either its result or a suspension marker from CoroutinesRoom, and the real value reaches the
 * caller through the Continuation. The two observe methods are not suspending; they return a cold
 * Flow built on the same database handle.
 */
public final class ProfileRankDaoImpl implements ProfileRankDao {
  /**
   * The one database handle used by every statement, transaction and query in this class; the
   * adapters and the shared delete statement are created against this same instance, so all work
   * here goes through one connection pool and one invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * A single converter instance is shared by the profile insert, which calls fromGender, and by
   * both profile readers, which call toGender; the stored gender column holds whatever string
   * fromGender produces, and reading relies on toGender accepting those same strings.
   */
  private final GenderConverter __gender_GenderConverter = new GenderConverter();

  /**
   * Holds the compiled rank insert. It is reused across saveRank calls, and each call binds all 34
   * placeholders before executing.
   */
  private final EntityInsertionAdapter<Rank> __insertionAdapterOfRank;

  /**
   * Holds the compiled profile insert, reused across saveProfile calls; it binds the 23
   * placeholders in the column order of its query text.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  /**
   * Delete statement for the rank row. It takes no arguments, so the one compiled statement can be
   * acquired, executed and released repeatedly by deleteRank.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRank;

  /**
   * No SQL runs here; the anonymous subclasses only supply query text and binding code that the
   * adapters and shared statement use when insert, acquire or execute are later called.
   */
  public ProfileRankDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The rank adapter writes the rank scalars and both embedded objects in one row, so a save
    // replaces the permissions and next-rank criteria together with the rank fields.
    this.__insertionAdapterOfRank = new EntityInsertionAdapter<Rank>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions follow the column list: 1 to 8 are the rank scalars, 9 to 14 the
        // six permissions_ columns, and 15 to 34 the twenty next_rank_criteria_ columns. OR
        // REPLACE means a row that clashes on a unique or primary key is removed and the new one
        // inserted, rather than the insert failing.
        return "INSERT OR REPLACE INTO `rank` (`uuid`,`id`,`pid`,`name`,`about`,`thumb_icon`,`color`,`is_reached`,`permissions_cash_back_percentage`,`permissions_is_booking_allowed`,`permissions_is_pre_order_allowed`,`permissions_is_offer_view_allowed`,`permissions_is_offer_sharing_allowed`,`permissions_is_article_sharing_allowed`,`next_rank_criteria_days_registered_current_value`,`next_rank_criteria_days_registered_required_value`,`next_rank_criteria_profile_data_filled_current_value`,`next_rank_criteria_profile_data_filled_required_value`,`next_rank_criteria_sharing_count_current_value`,`next_rank_criteria_sharing_count_required_value`,`next_rank_criteria_comments_count_current_value`,`next_rank_criteria_comments_count_required_value`,`next_rank_criteria_referral_count_current_value`,`next_rank_criteria_referral_count_required_value`,`next_rank_criteria_payments_count_current_value`,`next_rank_criteria_payments_count_required_value`,`next_rank_criteria_spent_money_current_value`,`next_rank_criteria_spent_money_required_value`,`next_rank_criteria_spent_bonuses_current_value`,`next_rank_criteria_spent_bonuses_required_value`,`next_rank_criteria_collected_bonuses_current_value`,`next_rank_criteria_collected_bonuses_required_value`,`next_rank_criteria_collected_cash_back_current_value`,`next_rank_criteria_collected_cash_back_required_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Rank value) {
        // Indexes are 1-based. uuid is bound with no null check, unlike every other field, and
        // both rank readers read it back into a plain int.
        stmt.bindLong(1, value.uuid);
        // Each nullable field follows the same rule: a null is written as SQL NULL, otherwise the
        // value is bound with the method that matches its column type; integer fields are widened
        // to long for bindLong.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        // The parentId field is stored in the column named pid, and the readers map pid back to
        // parentId.
        if (value.parentId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.parentId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.about == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.about);
        }
        // iconUrl goes to the thumb_icon column and colorHex to the color column; the readers use
        // the same pairing.
        if (value.iconUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.iconUrl);
        }
        if (value.colorHex == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.colorHex);
        }
        // A nullable Boolean has three states, and they are kept as three column values: true
        // becomes 1, false becomes 0, and null stays NULL. For example, isReached = false binds 0
        // at index 8, while isReached = null binds NULL there.
        final Integer _tmp;
        if (value.isReached == null) {
          _tmp = null;
        } else {
          _tmp = value.isReached ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // The embedded permissions object is read once into a local. If it is null, all six of its
        // columns are written as NULL in the else branch below.
        final RankPermissions _tmpPermissions = value.permissions;
        if (_tmpPermissions != null) {
          // cashBackPercentage is stored as a plain integer at index 9, with no scaling applied in
          // this code.
          if (_tmpPermissions.cashBackPercentage == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpPermissions.cashBackPercentage);
          }
          // The five permission flags use the same 1/0/NULL encoding as isReached, going to
          // indexes 10 to 14 in the order booking, pre-order, offer view, offer sharing, article
          // sharing.
          final Integer _tmp_1;
          if (_tmpPermissions.isBookingAllowed == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpPermissions.isBookingAllowed ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_1);
          }
          final Integer _tmp_2;
          if (_tmpPermissions.isPreOrderAllowed == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpPermissions.isPreOrderAllowed ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_2);
          }
          final Integer _tmp_3;
          if (_tmpPermissions.isOfferViewAllowed == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpPermissions.isOfferViewAllowed ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp_3);
          }
          final Integer _tmp_4;
          if (_tmpPermissions.isOfferSharingAllowed == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpPermissions.isOfferSharingAllowed ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_4);
          }
          final Integer _tmp_5;
          if (_tmpPermissions.isArticleSharingAllowed == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpPermissions.isArticleSharingAllowed ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmp_5);
          }
        } else {
          // A missing permissions object binds NULL at all six positions so that no placeholder is
          // left unset. On read, six NULLs turn back into a null permissions object. A non-null
          // object whose fields are all null is written the same way, so it also reads back as
          // null.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The criteria object is read once. Its twenty fields fill indexes 15 to 34 as
        // current/required pairs, each current value directly before its required value.
        final RankSelectionCriteria _tmpNextRankCriteria = value.nextRankCriteria;
        if (_tmpNextRankCriteria != null) {
          // The days-registered pair is bound as integers at 15 and 16; the readers load this pair
          // as Long.
          if (_tmpNextRankCriteria.daysRegisteredCurrentValue == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpNextRankCriteria.daysRegisteredCurrentValue);
          }
          if (_tmpNextRankCriteria.daysRegisteredRequiredValue == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpNextRankCriteria.daysRegisteredRequiredValue);
          }
          // The profile-data-filled pair holds Booleans, not counts, and uses the 1/0/NULL
          // encoding at indexes 17 and 18.
          final Integer _tmp_6;
          if (_tmpNextRankCriteria.profileDataFilledCurrentValue == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpNextRankCriteria.profileDataFilledCurrentValue ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpNextRankCriteria.profileDataFilledRequiredValue == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpNextRankCriteria.profileDataFilledRequiredValue ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_7);
          }
          // The sharing, comments and payments pairs are bound with bindLong and read back as
          // Long.
          if (_tmpNextRankCriteria.sharingCountCurrentValue == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpNextRankCriteria.sharingCountCurrentValue);
          }
          if (_tmpNextRankCriteria.sharingCountRequiredValue == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpNextRankCriteria.sharingCountRequiredValue);
          }
          if (_tmpNextRankCriteria.commentsCountCurrentValue == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpNextRankCriteria.commentsCountCurrentValue);
          }
          if (_tmpNextRankCriteria.commentsCountRequiredValue == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpNextRankCriteria.commentsCountRequiredValue);
          }
          // The referral pair is bound with bindLong like the other counts, but the readers load
          // it with getInt into Integer, so this pair round-trips as 32-bit values.
          if (_tmpNextRankCriteria.referralCountCurrentValue == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpNextRankCriteria.referralCountCurrentValue);
          }
          if (_tmpNextRankCriteria.referralCountRequiredValue == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpNextRankCriteria.referralCountRequiredValue);
          }
          if (_tmpNextRankCriteria.paymentsCountCurrentValue == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpNextRankCriteria.paymentsCountCurrentValue);
          }
          if (_tmpNextRankCriteria.paymentsCountRequiredValue == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpNextRankCriteria.paymentsCountRequiredValue);
          }
          // The spent-money pair is bound as text with bindString, and the readers load it with
          // getString. No numeric conversion happens in either direction, so the stored string is
          // exactly what the object held.
          if (_tmpNextRankCriteria.spentMoneyCurrentValue == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpNextRankCriteria.spentMoneyCurrentValue);
          }
          if (_tmpNextRankCriteria.spentMoneyRequiredValue == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpNextRankCriteria.spentMoneyRequiredValue);
          }
          // Spent bonuses, collected bonuses and collected cash back are integer pairs at 29 to
          // 34, read back as Long.
          if (_tmpNextRankCriteria.spentBonusesCurrentValue == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpNextRankCriteria.spentBonusesCurrentValue);
          }
          if (_tmpNextRankCriteria.spentBonusesRequiredValue == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpNextRankCriteria.spentBonusesRequiredValue);
          }
          if (_tmpNextRankCriteria.collectedBonusesCurrentValue == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpNextRankCriteria.collectedBonusesCurrentValue);
          }
          if (_tmpNextRankCriteria.collectedBonusesRequiredValue == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmpNextRankCriteria.collectedBonusesRequiredValue);
          }
          if (_tmpNextRankCriteria.collectedCashBackCurrentValue == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpNextRankCriteria.collectedCashBackCurrentValue);
          }
          if (_tmpNextRankCriteria.collectedCashBackRequiredValue == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpNextRankCriteria.collectedCashBackRequiredValue);
          }
        } else {
          // A missing criteria object binds NULL at all twenty positions. The readers check all
          // twenty for NULL before deciding whether to build an object, so a criteria object whose
          // fields are all null reads back as null.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
    // The profile insert has 23 columns and 23 placeholders. Bind indexes follow the listed column
    // order, and the profile readers use the same names.
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      // The profile adapter maps a few fields to differently named columns: blocked to is_blocked,
      // married to is_married, and unreadNotificationsCount to unread_notification_count. The
      // readers use the same names.
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `profile` (`uuid`,`is_blocked`,`first_name`,`patronymic`,`family_name`,`email`,`phone`,`city_id`,`city_name`,`address`,`birth_date`,`gender`,`is_married`,`comment`,`language`,`timezone`,`money_balance`,`bonuses_balance`,`qr_code`,`invite_code`,`referral_code`,`unread_notification_count`,`agreed_policy_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Profile value) {
        // As with rank, uuid has no null check and is read back as an int; the profile readers
        // only look at the row whose uuid is 0.
        stmt.bindLong(1, value.uuid);
        final Integer _tmp;
        // blocked uses the 1/0/NULL encoding at index 2: Boolean.TRUE binds 1, Boolean.FALSE binds
        // 0, null binds NULL.
        if (value.blocked == null) {
          _tmp = null;
        } else {
          _tmp = value.blocked ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.firstName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.firstName);
        }
        if (value.patronymic == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.patronymic);
        }
        if (value.familyName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.familyName);
        }
        if (value.email == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phone);
        }
        // cityId is the only integer among the first eleven profile columns; the readers load it
        // back with getInt.
        if (value.cityId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.cityId);
        }
        if (value.cityName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.cityName);
        }
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        // birthDate is stored as the string it already is; nothing here parses or formats it.
        if (value.birthDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.birthDate);
        }
        // Gender is converted to a string by the shared converter before binding. Whatever
        // fromGender returns decides the stored value, and a null return is written as NULL at
        // index 12.
        final String _tmp_1 = __gender_GenderConverter.fromGender(value.gender);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final Integer _tmp_2;
        // married uses the same 1/0/NULL encoding as blocked, at index 13.
        if (value.married == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.married ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        if (value.comment == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.comment);
        }
        if (value.language == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.language);
        }
        if (value.timezone == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.timezone);
        }
        // moneyBalance is text, bound as a string. bonusesBalance, at the next index, is an
        // integer bound with bindLong and read back as Long.
        if (value.moneyBalance == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.moneyBalance);
        }
        if (value.bonusesBalance == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.bonusesBalance);
        }
        if (value.qrCode == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.qrCode);
        }
        if (value.inviteCode == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.inviteCode);
        }
        if (value.referralCode == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.referralCode);
        }
        // The unread count is bound with bindLong and read back with getInt into Integer.
        if (value.unreadNotificationsCount == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.unreadNotificationsCount);
        }
        if (value.agreedPolicyVersion == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.agreedPolicyVersion);
        }
      }
    };
    // This shared statement is compiled once and reused by deleteRank through acquire and release.
    this.__preparedStmtOfDeleteRank = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The delete targets only the row with uuid 0, the same row that getRank and observeRank
        // read. Ranks saved under any other uuid are left in place.
        final String _query = "DELETE FROM rank where uuid = 0";
        return _query;
      }
    };
  }

  /**
   * The Continuation receives Unit once the insert has committed. If the insert throws, the
   * exception reaches the caller instead. The true argument tells CoroutinesRoom the callable
   * needs a transaction, so Room runs it on its transaction dispatcher.
   */
  @Override
  public Object saveProfile(final Profile item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order is: begin, insert, mark successful, then end in finally. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back, so a
        // partial row is never committed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on every path, commit or rollback, and closes the transaction that
          // beginTransaction opened.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transaction pattern as saveProfile, applied to the rank insert.
   */
  @Override
  public Object saveRank(final Rank item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One insert writes all 34 rank columns, so the scalars, permissions and criteria of the
          // uuid row are replaced as a unit when the transaction commits.
          __insertionAdapterOfRank.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the uuid 0 rank row, if there is one, and resumes with Unit. observeRank collectors
   * then re-run their query and receive null, because the row is gone.
   */
  @Override
  public Object deleteRank(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken from its holder before the transaction starts, and it is
        // handed back in finally after the transaction ends, so the next deleteRank call can reuse
        // the compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRank.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is not used. A missing uuid 0 row deletes nothing, which
          // still counts as success and commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after endTransaction, so it stays in use for the whole
          // transaction and is returned whether the delete commits or rolls back.
          __preparedStmtOfDeleteRank.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * One-shot read of the uuid 0 profile. The Continuation resumes with the built Profile, or with
   * null when there is no such row. false means no transaction is needed, so the callable runs on
   * Room's query dispatcher.
   */
  @Override
  public Object getProfile(final Continuation<? super Profile> $completion) {
    // The filter fixes uuid at 0 in the SQL text itself, so the query has no bind arguments.
    final String _sql = "SELECT * FROM profile WHERE uuid = 0";
    // The query object comes from a shared pool, sized for 0 arguments, and must go back exactly
    // once. The finally block below does that after the single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh signal is made for every call and passed to CoroutinesRoom.execute together with the
    // callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
        // Runs the SELECT on the caller-supplied database. The false argument asks DBUtil not to
        // copy the cursor, so the rows are read straight from the returned cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A name missing
          // from the result makes getColumnIndexOrThrow throw, so renaming a column requires
          // changing the insert text, these lookups and observeProfile together.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfMoneyBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "money_balance");
          final int _cursorIndexOfBonusesBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses_balance");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_code");
          final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referral_code");
          final int _cursorIndexOfUnreadNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_notification_count");
          final int _cursorIndexOfAgreedPolicyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "agreed_policy_version");
          final Profile _result;
          // Only the first row is ever read. If the cursor is empty, because the table is empty or
          // has no uuid 0 row, the result is null instead of an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpUuid;
            _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
            final Boolean _tmpBlocked;
            final Integer _tmp;
            // A stored flag comes back as a nullable Boolean. NULL gives null, and any nonzero
            // integer gives true: 1 becomes true, 0 becomes false, and a stray 2 would also become
            // true.
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBlocked);
            }
            if (_tmp == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp != 0;
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            final String _tmpFamilyName;
            if (_cursor.isNull(_cursorIndexOfFamilyName)) {
              _tmpFamilyName = null;
            } else {
              _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            // cityId keeps its null state by checking isNull before getInt, so a missing city does
            // not turn into 0.
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final Gender _tmpGender;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGender);
            }
            // The string, or null when the column is NULL, goes straight to toGender. Whatever
            // that returns, including for null input, is what the Profile receives; there is no
            // null branch here.
            _tmpGender = __gender_GenderConverter.toGender(_tmp_1);
            final Boolean _tmpMarried;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMarried)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMarried);
            }
            if (_tmp_2 == null) {
              _tmpMarried = null;
            } else {
              _tmpMarried = _tmp_2 != 0;
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpMoneyBalance;
            if (_cursor.isNull(_cursorIndexOfMoneyBalance)) {
              _tmpMoneyBalance = null;
            } else {
              _tmpMoneyBalance = _cursor.getString(_cursorIndexOfMoneyBalance);
            }
            // bonuses_balance is read with getLong, which matches the bindLong used on insert.
            final Long _tmpBonusesBalance;
            if (_cursor.isNull(_cursorIndexOfBonusesBalance)) {
              _tmpBonusesBalance = null;
            } else {
              _tmpBonusesBalance = _cursor.getLong(_cursorIndexOfBonusesBalance);
            }
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final String _tmpReferralCode;
            if (_cursor.isNull(_cursorIndexOfReferralCode)) {
              _tmpReferralCode = null;
            } else {
              _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
            }
            final Integer _tmpUnreadNotificationsCount;
            if (_cursor.isNull(_cursorIndexOfUnreadNotificationsCount)) {
              _tmpUnreadNotificationsCount = null;
            } else {
              _tmpUnreadNotificationsCount = _cursor.getInt(_cursorIndexOfUnreadNotificationsCount);
            }
            final String _tmpAgreedPolicyVersion;
            if (_cursor.isNull(_cursorIndexOfAgreedPolicyVersion)) {
              _tmpAgreedPolicyVersion = null;
            } else {
              _tmpAgreedPolicyVersion = _cursor.getString(_cursorIndexOfAgreedPolicyVersion);
            }
            // The constructor takes arguments by position, in the same order as the insert's
            // column list. Two adjacent String arguments swapped here would still compile but
            // would put one field's value into another.
            _result = new Profile(_tmpUuid,_tmpBlocked,_tmpFirstName,_tmpPatronymic,_tmpFamilyName,_tmpEmail,_tmpPhone,_tmpCityId,_tmpCityName,_tmpAddress,_tmpBirthDate,_tmpGender,_tmpMarried,_tmpComment,_tmpLanguage,_tmpTimezone,_tmpMoneyBalance,_tmpBonusesBalance,_tmpQrCode,_tmpInviteCode,_tmpReferralCode,_tmpUnreadNotificationsCount,_tmpAgreedPolicyVersion);
          } else {
            // A null result is a normal outcome, not an error: callers of getProfile must handle a
            // missing profile.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs on success and on any exception from the column lookups or reads. The
          // cursor is closed first, then the query is returned to its pool.
          _cursor.close();
          // After release the pooled query may be handed to another caller, so nothing in this
          // callable touches _statement after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * One-shot read of the uuid 0 rank, including its embedded permissions and criteria. The
   * Continuation resumes with the Rank, or null when no such row exists. It runs without a
   * transaction.
   */
  @Override
  public Object getRank(final Continuation<? super Rank> $completion) {
    // The same uuid 0 filter as observeRank and deleteRank, so all three act on one row.
    final String _sql = "SELECT * FROM rank WHERE uuid = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Rank>() {
      @Override
      @Nullable
      public Rank call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 34 rank columns are looked up by name, once each. Their names must match the rank
          // insert text exactly, or the lookup throws before any row is read.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_icon");
          final int _cursorIndexOfColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsReached = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reached");
          final int _cursorIndexOfPermissionsCashBackPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_cash_back_percentage");
          final int _cursorIndexOfPermissionsIsBookingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_booking_allowed");
          final int _cursorIndexOfPermissionsIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_pre_order_allowed");
          final int _cursorIndexOfPermissionsIsOfferViewAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_offer_view_allowed");
          final int _cursorIndexOfPermissionsIsOfferSharingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_offer_sharing_allowed");
          final int _cursorIndexOfPermissionsIsArticleSharingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_article_sharing_allowed");
          final int _cursorIndexOfNextRankCriteriaDaysRegisteredCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_days_registered_current_value");
          final int _cursorIndexOfNextRankCriteriaDaysRegisteredRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_days_registered_required_value");
          final int _cursorIndexOfNextRankCriteriaProfileDataFilledCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_profile_data_filled_current_value");
          final int _cursorIndexOfNextRankCriteriaProfileDataFilledRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_profile_data_filled_required_value");
          final int _cursorIndexOfNextRankCriteriaSharingCountCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_sharing_count_current_value");
          final int _cursorIndexOfNextRankCriteriaSharingCountRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_sharing_count_required_value");
          final int _cursorIndexOfNextRankCriteriaCommentsCountCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_comments_count_current_value");
          final int _cursorIndexOfNextRankCriteriaCommentsCountRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_comments_count_required_value");
          final int _cursorIndexOfNextRankCriteriaReferralCountCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_referral_count_current_value");
          final int _cursorIndexOfNextRankCriteriaReferralCountRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_referral_count_required_value");
          final int _cursorIndexOfNextRankCriteriaPaymentsCountCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_payments_count_current_value");
          final int _cursorIndexOfNextRankCriteriaPaymentsCountRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_payments_count_required_value");
          final int _cursorIndexOfNextRankCriteriaSpentMoneyCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_money_current_value");
          final int _cursorIndexOfNextRankCriteriaSpentMoneyRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_money_required_value");
          final int _cursorIndexOfNextRankCriteriaSpentBonusesCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_bonuses_current_value");
          final int _cursorIndexOfNextRankCriteriaSpentBonusesRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_bonuses_required_value");
          final int _cursorIndexOfNextRankCriteriaCollectedBonusesCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_bonuses_current_value");
          final int _cursorIndexOfNextRankCriteriaCollectedBonusesRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_bonuses_required_value");
          final int _cursorIndexOfNextRankCriteriaCollectedCashBackCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_cash_back_current_value");
          final int _cursorIndexOfNextRankCriteriaCollectedCashBackRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_cash_back_required_value");
          final Rank _result;
          // Only the first matching row is used; an empty result leaves the Rank null.
          if (_cursor.moveToFirst()) {
            final int _tmpUuid;
            _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // id and parentId are read as nullable Integers. parentId comes from the column
              // named pid.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpColorHex;
            if (_cursor.isNull(_cursorIndexOfColorHex)) {
              _tmpColorHex = null;
            } else {
              _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex);
            }
            // isReached turns NULL into null, 0 into false and any other integer into true,
            // undoing the encoding used by the rank bind.
            final Boolean _tmpIsReached;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsReached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsReached);
            }
            if (_tmp == null) {
              _tmpIsReached = null;
            } else {
              _tmpIsReached = _tmp != 0;
            }
            final RankPermissions _tmpPermissions;
            // The permissions object is rebuilt only if at least one of its six columns holds a
            // value. For example, cash back 5 with the five flags NULL gives a RankPermissions
            // with 5 and five null flags, while all six NULL gives null.
            if (_cursor.isNull(_cursorIndexOfPermissionsCashBackPercentage)
                && _cursor.isNull(_cursorIndexOfPermissionsIsBookingAllowed)
                && _cursor.isNull(_cursorIndexOfPermissionsIsPreOrderAllowed)
                && _cursor.isNull(_cursorIndexOfPermissionsIsOfferViewAllowed)
                && _cursor.isNull(_cursorIndexOfPermissionsIsOfferSharingAllowed)
                && _cursor.isNull(_cursorIndexOfPermissionsIsArticleSharingAllowed)) {
              _tmpPermissions = null;
            } else {
              final Integer _tmpCashBackPercentage;
              if (_cursor.isNull(_cursorIndexOfPermissionsCashBackPercentage)) {
                _tmpCashBackPercentage = null;
              } else {
                // Inside the non-null branch each column still keeps its own null state, so a
                // partly filled permissions row keeps nulls for its missing fields.
                _tmpCashBackPercentage = _cursor.getInt(_cursorIndexOfPermissionsCashBackPercentage);
              }
              final Boolean _tmpIsBookingAllowed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsBookingAllowed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPermissionsIsBookingAllowed);
              }
              if (_tmp_1 == null) {
                _tmpIsBookingAllowed = null;
              } else {
                // Each permission flag is decoded with the same nonzero-is-true rule as isReached.
                _tmpIsBookingAllowed = _tmp_1 != 0;
              }
              final Boolean _tmpIsPreOrderAllowed;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsPreOrderAllowed)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfPermissionsIsPreOrderAllowed);
              }
              if (_tmp_2 == null) {
                _tmpIsPreOrderAllowed = null;
              } else {
                _tmpIsPreOrderAllowed = _tmp_2 != 0;
              }
              final Boolean _tmpIsOfferViewAllowed;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsOfferViewAllowed)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfPermissionsIsOfferViewAllowed);
              }
              if (_tmp_3 == null) {
                _tmpIsOfferViewAllowed = null;
              } else {
                _tmpIsOfferViewAllowed = _tmp_3 != 0;
              }
              final Boolean _tmpIsOfferSharingAllowed;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsOfferSharingAllowed)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfPermissionsIsOfferSharingAllowed);
              }
              if (_tmp_4 == null) {
                _tmpIsOfferSharingAllowed = null;
              } else {
                _tmpIsOfferSharingAllowed = _tmp_4 != 0;
              }
              final Boolean _tmpIsArticleSharingAllowed;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsArticleSharingAllowed)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfPermissionsIsArticleSharingAllowed);
              }
              if (_tmp_5 == null) {
                _tmpIsArticleSharingAllowed = null;
              } else {
                _tmpIsArticleSharingAllowed = _tmp_5 != 0;
              }
              // RankPermissions is built by position, in the order cash back, booking, pre-order,
              // offer view, offer sharing, article sharing, which matches indexes 9 to 14 of the
              // insert.
              _tmpPermissions = new RankPermissions(_tmpCashBackPercentage,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsOfferViewAllowed,_tmpIsOfferSharingAllowed,_tmpIsArticleSharingAllowed);
            }
            final RankSelectionCriteria _tmpNextRankCriteria;
            // The criteria object is built if any one of its twenty columns is non-NULL. A single
            // stored value, such as a required referral count of 3, is enough to produce an
            // object, and its other nineteen fields come back null.
            if (_cursor.isNull(_cursorIndexOfNextRankCriteriaDaysRegisteredCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaDaysRegisteredRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaProfileDataFilledCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaProfileDataFilledRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSharingCountCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSharingCountRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCommentsCountCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCommentsCountRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaReferralCountCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaReferralCountRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaPaymentsCountCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaPaymentsCountRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSpentMoneyCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSpentMoneyRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSpentBonusesCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSpentBonusesRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedBonusesCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedBonusesRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedCashBackCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedCashBackRequiredValue)) {
              _tmpNextRankCriteria = null;
            } else {
              final Long _tmpDaysRegisteredCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaDaysRegisteredCurrentValue)) {
                _tmpDaysRegisteredCurrentValue = null;
              } else {
                // Days registered comes back as Long, read with getLong, matching the bindLong
                // used when writing.
                _tmpDaysRegisteredCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaDaysRegisteredCurrentValue);
              }
              final Long _tmpDaysRegisteredRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaDaysRegisteredRequiredValue)) {
                _tmpDaysRegisteredRequiredValue = null;
              } else {
                _tmpDaysRegisteredRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaDaysRegisteredRequiredValue);
              }
              final Boolean _tmpProfileDataFilledCurrentValue;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaProfileDataFilledCurrentValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfNextRankCriteriaProfileDataFilledCurrentValue);
              }
              if (_tmp_6 == null) {
                _tmpProfileDataFilledCurrentValue = null;
              } else {
                // Profile-data-filled values are Booleans decoded by the nonzero rule, not counts.
                _tmpProfileDataFilledCurrentValue = _tmp_6 != 0;
              }
              final Boolean _tmpProfileDataFilledRequiredValue;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaProfileDataFilledRequiredValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfNextRankCriteriaProfileDataFilledRequiredValue);
              }
              if (_tmp_7 == null) {
                _tmpProfileDataFilledRequiredValue = null;
              } else {
                _tmpProfileDataFilledRequiredValue = _tmp_7 != 0;
              }
              final Long _tmpSharingCountCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSharingCountCurrentValue)) {
                _tmpSharingCountCurrentValue = null;
              } else {
                _tmpSharingCountCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaSharingCountCurrentValue);
              }
              final Long _tmpSharingCountRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSharingCountRequiredValue)) {
                _tmpSharingCountRequiredValue = null;
              } else {
                _tmpSharingCountRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaSharingCountRequiredValue);
              }
              final Long _tmpCommentsCountCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCommentsCountCurrentValue)) {
                _tmpCommentsCountCurrentValue = null;
              } else {
                _tmpCommentsCountCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCommentsCountCurrentValue);
              }
              final Long _tmpCommentsCountRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCommentsCountRequiredValue)) {
                _tmpCommentsCountRequiredValue = null;
              } else {
                _tmpCommentsCountRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCommentsCountRequiredValue);
              }
              final Integer _tmpReferralCountCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaReferralCountCurrentValue)) {
                _tmpReferralCountCurrentValue = null;
              } else {
                // Referral counts are read with getInt into Integer, unlike the Long used for the
                // other count pairs.
                _tmpReferralCountCurrentValue = _cursor.getInt(_cursorIndexOfNextRankCriteriaReferralCountCurrentValue);
              }
              final Integer _tmpReferralCountRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaReferralCountRequiredValue)) {
                _tmpReferralCountRequiredValue = null;
              } else {
                _tmpReferralCountRequiredValue = _cursor.getInt(_cursorIndexOfNextRankCriteriaReferralCountRequiredValue);
              }
              final Long _tmpPaymentsCountCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaPaymentsCountCurrentValue)) {
                _tmpPaymentsCountCurrentValue = null;
              } else {
                _tmpPaymentsCountCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaPaymentsCountCurrentValue);
              }
              final Long _tmpPaymentsCountRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaPaymentsCountRequiredValue)) {
                _tmpPaymentsCountRequiredValue = null;
              } else {
                _tmpPaymentsCountRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaPaymentsCountRequiredValue);
              }
              final String _tmpSpentMoneyCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSpentMoneyCurrentValue)) {
                _tmpSpentMoneyCurrentValue = null;
              } else {
                // Spent money comes back as the exact stored string, with no numeric parsing.
                _tmpSpentMoneyCurrentValue = _cursor.getString(_cursorIndexOfNextRankCriteriaSpentMoneyCurrentValue);
              }
              final String _tmpSpentMoneyRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSpentMoneyRequiredValue)) {
                _tmpSpentMoneyRequiredValue = null;
              } else {
                _tmpSpentMoneyRequiredValue = _cursor.getString(_cursorIndexOfNextRankCriteriaSpentMoneyRequiredValue);
              }
              final Long _tmpSpentBonusesCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSpentBonusesCurrentValue)) {
                _tmpSpentBonusesCurrentValue = null;
              } else {
                _tmpSpentBonusesCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaSpentBonusesCurrentValue);
              }
              final Long _tmpSpentBonusesRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSpentBonusesRequiredValue)) {
                _tmpSpentBonusesRequiredValue = null;
              } else {
                _tmpSpentBonusesRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaSpentBonusesRequiredValue);
              }
              final Long _tmpCollectedBonusesCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedBonusesCurrentValue)) {
                _tmpCollectedBonusesCurrentValue = null;
              } else {
                _tmpCollectedBonusesCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCollectedBonusesCurrentValue);
              }
              final Long _tmpCollectedBonusesRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedBonusesRequiredValue)) {
                _tmpCollectedBonusesRequiredValue = null;
              } else {
                _tmpCollectedBonusesRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCollectedBonusesRequiredValue);
              }
              final Long _tmpCollectedCashBackCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedCashBackCurrentValue)) {
                _tmpCollectedCashBackCurrentValue = null;
              } else {
                _tmpCollectedCashBackCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCollectedCashBackCurrentValue);
              }
              final Long _tmpCollectedCashBackRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedCashBackRequiredValue)) {
                _tmpCollectedCashBackRequiredValue = null;
              } else {
                _tmpCollectedCashBackRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCollectedCashBackRequiredValue);
              }
              // RankSelectionCriteria takes its twenty arguments in the same current/required pair
              // order as insert indexes 15 to 34, and the order must match its constructor.
              _tmpNextRankCriteria = new RankSelectionCriteria(_tmpDaysRegisteredCurrentValue,_tmpDaysRegisteredRequiredValue,_tmpProfileDataFilledCurrentValue,_tmpProfileDataFilledRequiredValue,_tmpSharingCountCurrentValue,_tmpSharingCountRequiredValue,_tmpCommentsCountCurrentValue,_tmpCommentsCountRequiredValue,_tmpReferralCountCurrentValue,_tmpReferralCountRequiredValue,_tmpPaymentsCountCurrentValue,_tmpPaymentsCountRequiredValue,_tmpSpentMoneyCurrentValue,_tmpSpentMoneyRequiredValue,_tmpSpentBonusesCurrentValue,_tmpSpentBonusesRequiredValue,_tmpCollectedBonusesCurrentValue,_tmpCollectedBonusesRequiredValue,_tmpCollectedCashBackCurrentValue,_tmpCollectedCashBackRequiredValue);
            }
            // A Rank is assembled from the eight scalars plus the two embedded objects, either of
            // which may be null by the all-NULL rules above.
            _result = new Rank(_tmpUuid,_tmpId,_tmpParentId,_tmpName,_tmpAbout,_tmpIconUrl,_tmpColorHex,_tmpIsReached,_tmpPermissions,_tmpNextRankCriteria);
          } else {
            // No row with uuid 0 means the caller receives null rather than an empty Rank.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every exit path, as in
          // getProfile.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a cold Flow: nothing is queried until it is collected. It emits the current uuid 0
   * profile, or null, and then a new value after each change to the profile table, such as a
   * saveProfile commit.
   */
  @Override
  public Flow<Profile> observeProfile() {
    // The same SQL text as getProfile, so both readers see the same row.
    final String _sql = "SELECT * FROM profile WHERE uuid = 0";
    // Unlike getProfile, the query is acquired once when the Flow is created and reused by every
    // run of the callable, so it cannot be released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the profile table is watched, so rank writes do not cause a new emission. false means
    // each re-query runs without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"profile"}, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
        // Each emission re-runs the same pooled query and opens a fresh cursor, so a value always
        // reflects the table at the time of that run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfMoneyBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "money_balance");
          final int _cursorIndexOfBonusesBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses_balance");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_code");
          final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referral_code");
          final int _cursorIndexOfUnreadNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_notification_count");
          final int _cursorIndexOfAgreedPolicyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "agreed_policy_version");
          final Profile _result;
          // An empty result produces a null emission, so collectors see the profile disappear
          // instead of the Flow ending.
          if (_cursor.moveToFirst()) {
            final int _tmpUuid;
            _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
            final Boolean _tmpBlocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBlocked);
            }
            if (_tmp == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp != 0;
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            final String _tmpFamilyName;
            if (_cursor.isNull(_cursorIndexOfFamilyName)) {
              _tmpFamilyName = null;
            } else {
              _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final Gender _tmpGender;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGender);
            }
            // Gender is decoded through the same shared converter as in getProfile, keeping both
            // read paths consistent with the insert.
            _tmpGender = __gender_GenderConverter.toGender(_tmp_1);
            final Boolean _tmpMarried;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMarried)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMarried);
            }
            if (_tmp_2 == null) {
              _tmpMarried = null;
            } else {
              _tmpMarried = _tmp_2 != 0;
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpMoneyBalance;
            if (_cursor.isNull(_cursorIndexOfMoneyBalance)) {
              _tmpMoneyBalance = null;
            } else {
              _tmpMoneyBalance = _cursor.getString(_cursorIndexOfMoneyBalance);
            }
            final Long _tmpBonusesBalance;
            if (_cursor.isNull(_cursorIndexOfBonusesBalance)) {
              _tmpBonusesBalance = null;
            } else {
              _tmpBonusesBalance = _cursor.getLong(_cursorIndexOfBonusesBalance);
            }
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final String _tmpReferralCode;
            if (_cursor.isNull(_cursorIndexOfReferralCode)) {
              _tmpReferralCode = null;
            } else {
              _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
            }
            final Integer _tmpUnreadNotificationsCount;
            if (_cursor.isNull(_cursorIndexOfUnreadNotificationsCount)) {
              _tmpUnreadNotificationsCount = null;
            } else {
              _tmpUnreadNotificationsCount = _cursor.getInt(_cursorIndexOfUnreadNotificationsCount);
            }
            final String _tmpAgreedPolicyVersion;
            if (_cursor.isNull(_cursorIndexOfAgreedPolicyVersion)) {
              _tmpAgreedPolicyVersion = null;
            } else {
              _tmpAgreedPolicyVersion = _cursor.getString(_cursorIndexOfAgreedPolicyVersion);
            }
            // The same positional Profile construction as in getProfile; the two must change
            // together whenever Profile's constructor changes.
            _result = new Profile(_tmpUuid,_tmpBlocked,_tmpFirstName,_tmpPatronymic,_tmpFamilyName,_tmpEmail,_tmpPhone,_tmpCityId,_tmpCityName,_tmpAddress,_tmpBirthDate,_tmpGender,_tmpMarried,_tmpComment,_tmpLanguage,_tmpTimezone,_tmpMoneyBalance,_tmpBonusesBalance,_tmpQrCode,_tmpInviteCode,_tmpReferralCode,_tmpUnreadNotificationsCount,_tmpAgreedPolicyVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query must stay usable for later re-queries of
          // this Flow.
          _cursor.close();
        }
      }

      // Releasing in finalize returns the shared query to its pool only when the callable is
      // garbage collected, so its release time depends on the collector, not on when collection of
      // the Flow stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of the uuid 0 rank, re-queried whenever the rank table changes. It uses the
   * same null rules for embedded objects as getRank.
   */
  @Override
  public Flow<Rank> observeRank() {
    // The same row filter as getRank and deleteRank, so a deleteRank commit makes this Flow emit
    // null.
    final String _sql = "SELECT * FROM rank WHERE uuid = 0";
    // Acquired once per Flow and shared by every re-query, with release left to finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the rank table is watched. Both saveRank and deleteRank write to it, so each of their
    // commits triggers a re-query, while profile writes do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rank"}, new Callable<Rank>() {
      @Override
      @Nullable
      public Rank call() throws Exception {
        // A new cursor is opened on each run of the callable, over the one shared query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_icon");
          final int _cursorIndexOfColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsReached = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reached");
          final int _cursorIndexOfPermissionsCashBackPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_cash_back_percentage");
          final int _cursorIndexOfPermissionsIsBookingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_booking_allowed");
          final int _cursorIndexOfPermissionsIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_pre_order_allowed");
          final int _cursorIndexOfPermissionsIsOfferViewAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_offer_view_allowed");
          final int _cursorIndexOfPermissionsIsOfferSharingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_offer_sharing_allowed");
          final int _cursorIndexOfPermissionsIsArticleSharingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions_is_article_sharing_allowed");
          final int _cursorIndexOfNextRankCriteriaDaysRegisteredCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_days_registered_current_value");
          final int _cursorIndexOfNextRankCriteriaDaysRegisteredRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_days_registered_required_value");
          final int _cursorIndexOfNextRankCriteriaProfileDataFilledCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_profile_data_filled_current_value");
          final int _cursorIndexOfNextRankCriteriaProfileDataFilledRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_profile_data_filled_required_value");
          final int _cursorIndexOfNextRankCriteriaSharingCountCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_sharing_count_current_value");
          final int _cursorIndexOfNextRankCriteriaSharingCountRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_sharing_count_required_value");
          final int _cursorIndexOfNextRankCriteriaCommentsCountCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_comments_count_current_value");
          final int _cursorIndexOfNextRankCriteriaCommentsCountRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_comments_count_required_value");
          final int _cursorIndexOfNextRankCriteriaReferralCountCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_referral_count_current_value");
          final int _cursorIndexOfNextRankCriteriaReferralCountRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_referral_count_required_value");
          final int _cursorIndexOfNextRankCriteriaPaymentsCountCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_payments_count_current_value");
          final int _cursorIndexOfNextRankCriteriaPaymentsCountRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_payments_count_required_value");
          final int _cursorIndexOfNextRankCriteriaSpentMoneyCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_money_current_value");
          final int _cursorIndexOfNextRankCriteriaSpentMoneyRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_money_required_value");
          final int _cursorIndexOfNextRankCriteriaSpentBonusesCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_bonuses_current_value");
          final int _cursorIndexOfNextRankCriteriaSpentBonusesRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_bonuses_required_value");
          final int _cursorIndexOfNextRankCriteriaCollectedBonusesCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_bonuses_current_value");
          final int _cursorIndexOfNextRankCriteriaCollectedBonusesRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_bonuses_required_value");
          final int _cursorIndexOfNextRankCriteriaCollectedCashBackCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_cash_back_current_value");
          final int _cursorIndexOfNextRankCriteriaCollectedCashBackRequiredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_cash_back_required_value");
          final Rank _result;
          // Only the first row is read, and no row gives a null emission.
          if (_cursor.moveToFirst()) {
            final int _tmpUuid;
            _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpColorHex;
            if (_cursor.isNull(_cursorIndexOfColorHex)) {
              _tmpColorHex = null;
            } else {
              _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex);
            }
            final Boolean _tmpIsReached;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsReached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsReached);
            }
            if (_tmp == null) {
              _tmpIsReached = null;
            } else {
              _tmpIsReached = _tmp != 0;
            }
            final RankPermissions _tmpPermissions;
            // The same all-six-NULL rule as getRank decides whether permissions is null, so both
            // readers return equal objects for the same row.
            if (_cursor.isNull(_cursorIndexOfPermissionsCashBackPercentage)
                && _cursor.isNull(_cursorIndexOfPermissionsIsBookingAllowed)
                && _cursor.isNull(_cursorIndexOfPermissionsIsPreOrderAllowed)
                && _cursor.isNull(_cursorIndexOfPermissionsIsOfferViewAllowed)
                && _cursor.isNull(_cursorIndexOfPermissionsIsOfferSharingAllowed)
                && _cursor.isNull(_cursorIndexOfPermissionsIsArticleSharingAllowed)) {
              _tmpPermissions = null;
            } else {
              final Integer _tmpCashBackPercentage;
              if (_cursor.isNull(_cursorIndexOfPermissionsCashBackPercentage)) {
                _tmpCashBackPercentage = null;
              } else {
                _tmpCashBackPercentage = _cursor.getInt(_cursorIndexOfPermissionsCashBackPercentage);
              }
              final Boolean _tmpIsBookingAllowed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsBookingAllowed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPermissionsIsBookingAllowed);
              }
              if (_tmp_1 == null) {
                _tmpIsBookingAllowed = null;
              } else {
                _tmpIsBookingAllowed = _tmp_1 != 0;
              }
              final Boolean _tmpIsPreOrderAllowed;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsPreOrderAllowed)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfPermissionsIsPreOrderAllowed);
              }
              if (_tmp_2 == null) {
                _tmpIsPreOrderAllowed = null;
              } else {
                _tmpIsPreOrderAllowed = _tmp_2 != 0;
              }
              final Boolean _tmpIsOfferViewAllowed;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsOfferViewAllowed)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfPermissionsIsOfferViewAllowed);
              }
              if (_tmp_3 == null) {
                _tmpIsOfferViewAllowed = null;
              } else {
                _tmpIsOfferViewAllowed = _tmp_3 != 0;
              }
              final Boolean _tmpIsOfferSharingAllowed;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsOfferSharingAllowed)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfPermissionsIsOfferSharingAllowed);
              }
              if (_tmp_4 == null) {
                _tmpIsOfferSharingAllowed = null;
              } else {
                _tmpIsOfferSharingAllowed = _tmp_4 != 0;
              }
              final Boolean _tmpIsArticleSharingAllowed;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPermissionsIsArticleSharingAllowed)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfPermissionsIsArticleSharingAllowed);
              }
              if (_tmp_5 == null) {
                _tmpIsArticleSharingAllowed = null;
              } else {
                _tmpIsArticleSharingAllowed = _tmp_5 != 0;
              }
              _tmpPermissions = new RankPermissions(_tmpCashBackPercentage,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsOfferViewAllowed,_tmpIsOfferSharingAllowed,_tmpIsArticleSharingAllowed);
            }
            final RankSelectionCriteria _tmpNextRankCriteria;
            // The same all-twenty-NULL rule as getRank decides whether next-rank criteria is null.
            if (_cursor.isNull(_cursorIndexOfNextRankCriteriaDaysRegisteredCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaDaysRegisteredRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaProfileDataFilledCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaProfileDataFilledRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSharingCountCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSharingCountRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCommentsCountCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCommentsCountRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaReferralCountCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaReferralCountRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaPaymentsCountCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaPaymentsCountRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSpentMoneyCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSpentMoneyRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSpentBonusesCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaSpentBonusesRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedBonusesCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedBonusesRequiredValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedCashBackCurrentValue)
                && _cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedCashBackRequiredValue)) {
              _tmpNextRankCriteria = null;
            } else {
              final Long _tmpDaysRegisteredCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaDaysRegisteredCurrentValue)) {
                _tmpDaysRegisteredCurrentValue = null;
              } else {
                _tmpDaysRegisteredCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaDaysRegisteredCurrentValue);
              }
              final Long _tmpDaysRegisteredRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaDaysRegisteredRequiredValue)) {
                _tmpDaysRegisteredRequiredValue = null;
              } else {
                _tmpDaysRegisteredRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaDaysRegisteredRequiredValue);
              }
              final Boolean _tmpProfileDataFilledCurrentValue;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaProfileDataFilledCurrentValue)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfNextRankCriteriaProfileDataFilledCurrentValue);
              }
              if (_tmp_6 == null) {
                _tmpProfileDataFilledCurrentValue = null;
              } else {
                _tmpProfileDataFilledCurrentValue = _tmp_6 != 0;
              }
              final Boolean _tmpProfileDataFilledRequiredValue;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaProfileDataFilledRequiredValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfNextRankCriteriaProfileDataFilledRequiredValue);
              }
              if (_tmp_7 == null) {
                _tmpProfileDataFilledRequiredValue = null;
              } else {
                _tmpProfileDataFilledRequiredValue = _tmp_7 != 0;
              }
              final Long _tmpSharingCountCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSharingCountCurrentValue)) {
                _tmpSharingCountCurrentValue = null;
              } else {
                _tmpSharingCountCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaSharingCountCurrentValue);
              }
              final Long _tmpSharingCountRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSharingCountRequiredValue)) {
                _tmpSharingCountRequiredValue = null;
              } else {
                _tmpSharingCountRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaSharingCountRequiredValue);
              }
              final Long _tmpCommentsCountCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCommentsCountCurrentValue)) {
                _tmpCommentsCountCurrentValue = null;
              } else {
                _tmpCommentsCountCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCommentsCountCurrentValue);
              }
              final Long _tmpCommentsCountRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCommentsCountRequiredValue)) {
                _tmpCommentsCountRequiredValue = null;
              } else {
                _tmpCommentsCountRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCommentsCountRequiredValue);
              }
              final Integer _tmpReferralCountCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaReferralCountCurrentValue)) {
                _tmpReferralCountCurrentValue = null;
              } else {
                _tmpReferralCountCurrentValue = _cursor.getInt(_cursorIndexOfNextRankCriteriaReferralCountCurrentValue);
              }
              final Integer _tmpReferralCountRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaReferralCountRequiredValue)) {
                _tmpReferralCountRequiredValue = null;
              } else {
                _tmpReferralCountRequiredValue = _cursor.getInt(_cursorIndexOfNextRankCriteriaReferralCountRequiredValue);
              }
              final Long _tmpPaymentsCountCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaPaymentsCountCurrentValue)) {
                _tmpPaymentsCountCurrentValue = null;
              } else {
                _tmpPaymentsCountCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaPaymentsCountCurrentValue);
              }
              final Long _tmpPaymentsCountRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaPaymentsCountRequiredValue)) {
                _tmpPaymentsCountRequiredValue = null;
              } else {
                _tmpPaymentsCountRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaPaymentsCountRequiredValue);
              }
              final String _tmpSpentMoneyCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSpentMoneyCurrentValue)) {
                _tmpSpentMoneyCurrentValue = null;
              } else {
                _tmpSpentMoneyCurrentValue = _cursor.getString(_cursorIndexOfNextRankCriteriaSpentMoneyCurrentValue);
              }
              final String _tmpSpentMoneyRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSpentMoneyRequiredValue)) {
                _tmpSpentMoneyRequiredValue = null;
              } else {
                _tmpSpentMoneyRequiredValue = _cursor.getString(_cursorIndexOfNextRankCriteriaSpentMoneyRequiredValue);
              }
              final Long _tmpSpentBonusesCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSpentBonusesCurrentValue)) {
                _tmpSpentBonusesCurrentValue = null;
              } else {
                _tmpSpentBonusesCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaSpentBonusesCurrentValue);
              }
              final Long _tmpSpentBonusesRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaSpentBonusesRequiredValue)) {
                _tmpSpentBonusesRequiredValue = null;
              } else {
                _tmpSpentBonusesRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaSpentBonusesRequiredValue);
              }
              final Long _tmpCollectedBonusesCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedBonusesCurrentValue)) {
                _tmpCollectedBonusesCurrentValue = null;
              } else {
                _tmpCollectedBonusesCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCollectedBonusesCurrentValue);
              }
              final Long _tmpCollectedBonusesRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedBonusesRequiredValue)) {
                _tmpCollectedBonusesRequiredValue = null;
              } else {
                _tmpCollectedBonusesRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCollectedBonusesRequiredValue);
              }
              final Long _tmpCollectedCashBackCurrentValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedCashBackCurrentValue)) {
                _tmpCollectedCashBackCurrentValue = null;
              } else {
                _tmpCollectedCashBackCurrentValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCollectedCashBackCurrentValue);
              }
              final Long _tmpCollectedCashBackRequiredValue;
              if (_cursor.isNull(_cursorIndexOfNextRankCriteriaCollectedCashBackRequiredValue)) {
                _tmpCollectedCashBackRequiredValue = null;
              } else {
                _tmpCollectedCashBackRequiredValue = _cursor.getLong(_cursorIndexOfNextRankCriteriaCollectedCashBackRequiredValue);
              }
              _tmpNextRankCriteria = new RankSelectionCriteria(_tmpDaysRegisteredCurrentValue,_tmpDaysRegisteredRequiredValue,_tmpProfileDataFilledCurrentValue,_tmpProfileDataFilledRequiredValue,_tmpSharingCountCurrentValue,_tmpSharingCountRequiredValue,_tmpCommentsCountCurrentValue,_tmpCommentsCountRequiredValue,_tmpReferralCountCurrentValue,_tmpReferralCountRequiredValue,_tmpPaymentsCountCurrentValue,_tmpPaymentsCountRequiredValue,_tmpSpentMoneyCurrentValue,_tmpSpentMoneyRequiredValue,_tmpSpentBonusesCurrentValue,_tmpSpentBonusesRequiredValue,_tmpCollectedBonusesCurrentValue,_tmpCollectedBonusesRequiredValue,_tmpCollectedCashBackCurrentValue,_tmpCollectedCashBackRequiredValue);
            }
            // Builds the Rank from the same positional arguments as getRank, so the one-shot read
            // and the Flow produce matching objects for the same row.
            _result = new Rank(_tmpUuid,_tmpId,_tmpParentId,_tmpName,_tmpAbout,_tmpIconUrl,_tmpColorHex,_tmpIsReached,_tmpPermissions,_tmpNextRankCriteria);
          } else {
            // A null emission tells collectors there is currently no uuid 0 rank, for example
            // right after deleteRank.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor of each run is closed here, while the shared query stays alive for the next
          // change-triggered run.
          _cursor.close();
        }
      }

      // The query object outlives each call, as in observeProfile, and is released only on
      // finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

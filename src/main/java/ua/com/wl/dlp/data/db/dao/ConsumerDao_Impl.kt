/*
 * Stores Profile and Rank entities in the profile and rank tables of a Room SQLite database, and
 * reads back or deletes the row whose uuid is 0. Writes go through two insertion adapters built
 * once in init; each copies an entity's fields, in column-list order, onto the numbered
 * placeholders of an INSERT OR REPLACE statement, inside a transaction started by
 * CoroutinesRoom.execute. Reads come in two forms: suspending calls that query once and release
 * their pooled query at once, and Flows that rerun the same query whenever Room reports a change
 * to the watched table. On the way back, cursor columns are found by name, 0/1 integers become
 * Booleans, SQL NULL becomes Kotlin null, and each embedded group of the rank row is rebuilt only
 * when at least one of its columns holds a value.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.converters.consumer.profile.GenderConverter
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.dlp.data.db.entities.consumer.rank.Rank
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.dlp.data.db.entities.embedded.consumer.rank.RankPermissions
import ua.com.wl.dlp.data.db.entities.embedded.consumer.rank.RankSelectionCriteria

/**
 * Implements ConsumerDao on top of UployalDatabase_Impl. Every adapter, shared statement, one-shot
 * query and Flow here goes through the single database handed to the constructor. So transactions,
 * query execution and table-change tracking all run against that one instance.
 */
@Suppress("UNCHECKED_CAST")
public class ConsumerDao_Impl(
    __db: UployalDatabase_Impl
) : ConsumerDao {
    /**
     * Used by every method: transactions are opened on it, cursors are queried through it, and the
     * Flows register their table names with it so they learn when to rerun.
     */
    public val __db: UployalDatabase_Impl

    /**
     * Created once in init and reused for every insertProfile call. insert() acquires the
     * adapter's compiled statement, calls bind with the entity, executes it and hands the
     * statement back. For that reason bind sets all 24 placeholders on every call, using bindNull
     * wherever a value is absent.
     */
    public val __insertAdapterOfProfile: EntityInsertionAdapter<Profile>

    /**
     * Same reuse scheme as the profile adapter, but its statement has 38 placeholders. The
     * placeholders cover the rank's own fields plus every column of its two embedded groups.
     */
    public val __insertAdapterOfRank: EntityInsertionAdapter<Rank>

    /**
     * Holds the single rank delete. acquire hands out the compiled statement and release returns
     * it, so deleteRank must pair the two for later calls to reuse the same compiled SQL.
     */
    public val __preparedStmtOfDeleteRank: SharedSQLiteStatement

    public val __genderConverter: GenderConverter = GenderConverter()

    init {
        // All vals are assigned inside init, so each is set exactly once before any DAO method can
        // reach them.
        this.__db = __db
        // Maps a Profile onto one row of the profile table. With OR REPLACE, a row that clashes
        // with an existing one on a unique key is deleted and the new row inserted instead of the
        // insert failing. Saving the same uuid twice therefore leaves the latest values, provided
        // uuid carries such a key.
        this.__insertAdapterOfProfile = object : EntityInsertionAdapter<Profile>(__db) {
            // The order of this column list fixes the placeholder numbers that bind must use. For
            // example, uuid is 1, gender is 12 and agreed_policy_version is 24. Adding or moving a
            // column means renumbering every bind call after it and keeping the count of question
            // marks at the column count.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `profile` (`uuid`,`is_blocked`,`first_name`,`patronymic`,`family_name`,`email`,`phone`,`city_id`,`city_name`,`address`,`birth_date`,`gender`,`is_married`,`comment`,`language`,`timezone`,`money_balance`,`bonuses_balance`,`qr_code`,`invite_code`,`referral_code`,`referral_url`,`unread_notification_count`,`agreed_policy_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Fills the placeholders strictly in column-list order. A nullable field with no value
            // becomes SQL NULL, a Boolean becomes 1 or 0, and the Gender enum is written as the
            // text of its constant name.
            public override fun bind(statement: SupportSQLiteStatement, entity: Profile) {
                // uuid is a non-null Int, so it is bound without a null check and widened to Long
                // for bindLong. All reads in this class filter on uuid 0, so a profile saved under
                // any other uuid is stored but is not returned by getProfile or observeProfile.
                statement.bindLong(1, entity.uuid.toLong())
                val _tmp: Int?
                val _tmp_1: Boolean? = entity.isBlocked
                // SQLite has no Boolean storage class, so true is written as 1 and false as 0. A
                // null isBlocked stays null here rather than defaulting to false, and the readers
                // turn that NULL back into null.
                _tmp = _tmp_1?.let { if(it) 1 else 0 }
                // The if/else around each nullable value exists because bindLong and bindString
                // take non-null arguments. Absent values must go through bindNull for their
                // placeholder instead.
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmp.toLong())
                }
                // Text fields such as first_name are bound as given, with no trimming. An empty
                // string is stored as an empty string and only a null becomes NULL.
                val _tmpFirstName: String? = entity.firstName
                if (_tmpFirstName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpFirstName)
                }
                val _tmpPatronymic: String? = entity.patronymic
                if (_tmpPatronymic == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpPatronymic)
                }
                val _tmpFamilyName: String? = entity.familyName
                if (_tmpFamilyName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpFamilyName)
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpEmail)
                }
                // phone is bound as text, so any leading zeros or plus sign in the string are kept
                // exactly as supplied.
                val _tmpPhone: String? = entity.phone
                if (_tmpPhone == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpPhone)
                }
                // cityId is already a Long, so it goes straight to bindLong without the toLong
                // widening used for the Int-typed fields.
                val _tmpCityId: Long? = entity.cityId
                if (_tmpCityId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpCityId)
                }
                val _tmpCityName: String? = entity.cityName
                if (_tmpCityName == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpCityName)
                }
                val _tmpAddress: String? = entity.address
                if (_tmpAddress == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpAddress)
                }
                // birthDate is a string and is stored exactly as given. No date parsing or
                // formatting happens on this path, so whatever format the caller used is what the
                // readers return.
                val _tmpBirthDate: String? = entity.birthDate
                if (_tmpBirthDate == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpBirthDate)
                }
                // Gender is stored by its enum constant name: a constant X would be written as the
                // text X. The readers rebuild it with Gender.valueOf, so renaming a constant makes
                // rows saved under the old name fail on read.
                val _tmp_3: Gender? = entity.gender
                // Reads name directly instead of calling the __genderConverter field. The text
                // written is therefore the constant's name.
                val _tmp_4: String? = if(_tmp_3 != null) _tmp_3.name else null
                if (_tmp_4 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmp_4)
                }
                // is_married follows the same 1/0/NULL scheme as is_blocked at placeholder 13, so
                // a profile that never set the flag keeps NULL rather than false.
                val _tmp_5: Int?
                val _tmp_6: Boolean? = entity.isMarried
                _tmp_5 = _tmp_6?.let { if(it) 1 else 0 }
                if (_tmp_5 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_5.toLong())
                }
                // comment and the other free-text fields have no length check here; the whole
                // string is bound as given.
                val _tmpComment: String? = entity.comment
                if (_tmpComment == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmpComment)
                }
                // language and timezone are plain strings; no locale or zone validation happens on
                // this path.
                val _tmpLanguage: String? = entity.language
                if (_tmpLanguage == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmpLanguage)
                }
                val _tmpTimezone: String? = entity.timezone
                if (_tmpTimezone == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmpTimezone)
                }
                // moneyBalance is bound as a string while bonusesBalance, just below, is bound as
                // a Long. The two balances are therefore stored with different types even though
                // both are amounts.
                val _tmpMoneyBalance: String? = entity.moneyBalance
                if (_tmpMoneyBalance == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmpMoneyBalance)
                }
                // bonusesBalance at placeholder 18 uses bindLong directly because the field is
                // already Long.
                val _tmpBonusesBalance: Long? = entity.bonusesBalance
                if (_tmpBonusesBalance == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmpBonusesBalance)
                }
                // qr_code, invite_code, referral_code and referral_url fill placeholders 19 to 22,
                // in that order, matching the column list.
                val _tmpQrCode: String? = entity.qrCode
                if (_tmpQrCode == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, _tmpQrCode)
                }
                val _tmpInviteCode: String? = entity.inviteCode
                if (_tmpInviteCode == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, _tmpInviteCode)
                }
                val _tmpReferralCode: String? = entity.referralCode
                if (_tmpReferralCode == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, _tmpReferralCode)
                }
                val _tmpReferralUrl: String? = entity.referralUrl
                if (_tmpReferralUrl == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, _tmpReferralUrl)
                }
                // The Int count is widened to Long because SupportSQLiteStatement only offers
                // bindLong for integers. The readers narrow it back with getInt.
                val _tmpUnreadNotificationsCount: Int? = entity.unreadNotificationsCount
                if (_tmpUnreadNotificationsCount == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmpUnreadNotificationsCount.toLong())
                }
                // agreed_policy_version is the 24th and last placeholder. The 24 question marks in
                // the insert text must stay equal to the 24 bind positions used here.
                val _tmpAgreedPolicyVersion: String? = entity.agreedPolicyVersion
                if (_tmpAgreedPolicyVersion == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, _tmpAgreedPolicyVersion)
                }
            }
        }
        // Flattens a Rank and its two embedded objects into one row of the rank table. The rank's
        // own fields take placeholders 1 to 11, the permission group takes 12 to 18, and the
        // next-rank criteria take 19 to 38.
        this.__insertAdapterOfRank = object : EntityInsertionAdapter<Rank>(__db) {
            // The names of embedded columns carry a group prefix: permissions_ for the seven
            // permission fields and next_rank_criteria_ for the twenty criteria fields. These
            // exact names are what getRank and observeRank pass to getColumnIndexOrThrow, so
            // changing one side without the other breaks reads.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `rank` (`uuid`,`id`,`pid`,`name`,`about`,`thumb_icon`,`color`,`is_next_rank`,`is_current_rank`,`is_previous_rank`,`is_reached`,`permissions_cash_back_percentage`,`permissions_is_booking_allowed`,`permissions_is_pre_order_allowed`,`permissions_is_offer_view_allowed`,`permissions_is_offer_sharing_allowed`,`permissions_is_article_sharing_allowed`,`permissions_reward_amount_in_bonuses`,`next_rank_criteria_days_registered_current_value`,`next_rank_criteria_days_registered_required_value`,`next_rank_criteria_profile_data_filled_current_value`,`next_rank_criteria_profile_data_filled_required_value`,`next_rank_criteria_sharing_count_current_value`,`next_rank_criteria_sharing_count_required_value`,`next_rank_criteria_comments_count_current_value`,`next_rank_criteria_comments_count_required_value`,`next_rank_criteria_referral_count_current_value`,`next_rank_criteria_referral_count_required_value`,`next_rank_criteria_payments_count_current_value`,`next_rank_criteria_payments_count_required_value`,`next_rank_criteria_spent_money_current_value`,`next_rank_criteria_spent_money_required_value`,`next_rank_criteria_spent_bonuses_current_value`,`next_rank_criteria_spent_bonuses_required_value`,`next_rank_criteria_collected_bonuses_current_value`,`next_rank_criteria_collected_bonuses_required_value`,`next_rank_criteria_collected_cash_back_current_value`,`next_rank_criteria_collected_cash_back_required_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds 38 positions in three runs. For each embedded group there are two paths, one
            // with the object present and one without, and both bind the same positions so the
            // count stays at 38 either way.
            public override fun bind(statement: SupportSQLiteStatement, entity: Rank) {
                // uuid is non-null and widened to Long. As with profiles, only a rank saved with
                // uuid 0 is visible to the readers and the delete.
                statement.bindLong(1, entity.uuid.toLong())
                // id is a nullable Long and pid a nullable Int, so only pid needs the toLong
                // widening before bindLong.
                val _tmpId: Long? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpId)
                }
                // pid at placeholder 3 goes through toLong because bindLong accepts only Long.
                val _tmpPid: Int? = entity.pid
                if (_tmpPid == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpPid.toLong())
                }
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpName)
                }
                val _tmpAbout: String? = entity.about
                if (_tmpAbout == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpAbout)
                }
                // Field and column names differ here: iconUrl goes into thumb_icon and colorHex
                // into color. The readers look up the column names, not the field names.
                val _tmpIconUrl: String? = entity.iconUrl
                if (_tmpIconUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpIconUrl)
                }
                // colorHex is stored as plain text, and nothing on this path checks its format.
                val _tmpColorHex: String? = entity.colorHex
                if (_tmpColorHex == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpColorHex)
                }
                // The four flags is_next_rank, is_current_rank, is_previous_rank and is_reached
                // take placeholders 8 to 11. Each one stores 1, 0 or NULL.
                val _tmp: Int?
                val _tmp_1: Boolean? = entity.isNext
                _tmp = _tmp_1?.let { if(it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp.toLong())
                }
                // isCurrent uses its own temporaries like the other flags. Each temporary holds
                // the 1/0 value only for the next bind call.
                val _tmp_3: Int?
                val _tmp_4: Boolean? = entity.isCurrent
                _tmp_3 = _tmp_4?.let { if(it) 1 else 0 }
                if (_tmp_3 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_3.toLong())
                }
                val _tmp_5: Int?
                val _tmp_6: Boolean? = entity.isPrevious
                _tmp_5 = _tmp_6?.let { if(it) 1 else 0 }
                if (_tmp_5 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_5.toLong())
                }
                // isReached closes the rank's own fields at placeholder 11; the embedded
                // permission group starts at 12.
                val _tmp_7: Int?
                val _tmp_8: Boolean? = entity.isReached
                _tmp_7 = _tmp_8?.let { if(it) 1 else 0 }
                if (_tmp_7 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_7.toLong())
                }
                // When permissions is null, the else branch binds all seven of its positions to
                // NULL. The readers then see an all-NULL group and return permissions as null.
                val _tmpPermissions: RankPermissions? = entity.permissions
                // A non-null RankPermissions whose fields are all null writes the same seven NULLs
                // as a missing one. After a round trip it therefore reads back as null, not as an
                // object of nulls.
                if (_tmpPermissions != null) {
                    // cashBackPercentage, an Int, is widened to Long at placeholder 12. It is the
                    // first of the seven permission positions.
                    val _tmpCashBackPercentage: Int? = _tmpPermissions.cashBackPercentage
                    if (_tmpCashBackPercentage == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindLong(12, _tmpCashBackPercentage.toLong())
                    }
                    // The four permission flags, booking, pre-order, offer view and offer sharing,
                    // plus article sharing, take placeholders 13 to 17 as 1, 0 or NULL.
                    val _tmp_9: Int?
                    val _tmp_10: Boolean? = _tmpPermissions.isBookingAllowed
                    _tmp_9 = _tmp_10?.let { if(it) 1 else 0 }
                    if (_tmp_9 == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmp_9.toLong())
                    }
                    val _tmp_11: Int?
                    val _tmp_12: Boolean? = _tmpPermissions.isPreOrderAllowed
                    _tmp_11 = _tmp_12?.let { if(it) 1 else 0 }
                    if (_tmp_11 == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindLong(14, _tmp_11.toLong())
                    }
                    val _tmp_13: Int?
                    val _tmp_14: Boolean? = _tmpPermissions.isOfferViewAllowed
                    _tmp_13 = _tmp_14?.let { if(it) 1 else 0 }
                    if (_tmp_13 == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindLong(15, _tmp_13.toLong())
                    }
                    val _tmp_15: Int?
                    val _tmp_16: Boolean? = _tmpPermissions.isOfferSharingAllowed
                    _tmp_15 = _tmp_16?.let { if(it) 1 else 0 }
                    if (_tmp_15 == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindLong(16, _tmp_15.toLong())
                    }
                    val _tmp_17: Int?
                    val _tmp_18: Boolean? = _tmpPermissions.isArticleSharingAllowed
                    _tmp_17 = _tmp_18?.let { if(it) 1 else 0 }
                    if (_tmp_17 == null) {
                        statement.bindNull(17)
                    } else {
                        statement.bindLong(17, _tmp_17.toLong())
                    }
                    // rewardAmountInBonuses is the seventh and last permission column, at
                    // placeholder 18.
                    val _tmpRewardAmountInBonuses: Int? = _tmpPermissions.rewardAmountInBonuses
                    if (_tmpRewardAmountInBonuses == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindLong(18, _tmpRewardAmountInBonuses.toLong())
                    }
                } else {
                    // Mirrors the seven positions of the non-null branch, 12 through 18. This
                    // keeps both paths binding the same placeholders, so the criteria group still
                    // starts at 19.
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                    statement.bindNull(18)
                }
                // The criteria group holds ten current/required pairs stored side by side. For
                // example, days registered uses 19 and 20 and collected cash back uses 37 and 38.
                val _tmpNextRankCriteria: RankSelectionCriteria? = entity.nextRankCriteria
                // Within a present criteria object, each of its twenty values is still bound on
                // its own to NULL or its value. A partly filled object keeps exactly the pairs it
                // has.
                if (_tmpNextRankCriteria != null) {
                    val _tmpDaysRegisteredCurrentValue: Long? =
                            _tmpNextRankCriteria.daysRegisteredCurrentValue
                    if (_tmpDaysRegisteredCurrentValue == null) {
                        statement.bindNull(19)
                    } else {
                        statement.bindLong(19, _tmpDaysRegisteredCurrentValue)
                    }
                    val _tmpDaysRegisteredRequiredValue: Long? =
                            _tmpNextRankCriteria.daysRegisteredRequiredValue
                    if (_tmpDaysRegisteredRequiredValue == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindLong(20, _tmpDaysRegisteredRequiredValue)
                    }
                    // The profile-data-filled pair, at 21 and 22, is the only Boolean pair in the
                    // group. It uses the same 1/0/NULL scheme as the rank flags.
                    val _tmp_19: Int?
                    val _tmp_20: Boolean? = _tmpNextRankCriteria.profileDataFilledCurrentValue
                    _tmp_19 = _tmp_20?.let { if(it) 1 else 0 }
                    if (_tmp_19 == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindLong(21, _tmp_19.toLong())
                    }
                    val _tmp_21: Int?
                    val _tmp_22: Boolean? = _tmpNextRankCriteria.profileDataFilledRequiredValue
                    _tmp_21 = _tmp_22?.let { if(it) 1 else 0 }
                    if (_tmp_21 == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindLong(22, _tmp_21.toLong())
                    }
                    val _tmpSharingCountCurrentValue: Long? =
                            _tmpNextRankCriteria.sharingCountCurrentValue
                    if (_tmpSharingCountCurrentValue == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindLong(23, _tmpSharingCountCurrentValue)
                    }
                    val _tmpSharingCountRequiredValue: Long? =
                            _tmpNextRankCriteria.sharingCountRequiredValue
                    if (_tmpSharingCountRequiredValue == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindLong(24, _tmpSharingCountRequiredValue)
                    }
                    val _tmpCommentsCountCurrentValue: Long? =
                            _tmpNextRankCriteria.commentsCountCurrentValue
                    if (_tmpCommentsCountCurrentValue == null) {
                        statement.bindNull(25)
                    } else {
                        statement.bindLong(25, _tmpCommentsCountCurrentValue)
                    }
                    val _tmpCommentsCountRequiredValue: Long? =
                            _tmpNextRankCriteria.commentsCountRequiredValue
                    if (_tmpCommentsCountRequiredValue == null) {
                        statement.bindNull(26)
                    } else {
                        statement.bindLong(26, _tmpCommentsCountRequiredValue)
                    }
                    // The referral counts, at 27 and 28, are Int and widened with toLong. The
                    // other count pairs in this group are already Long.
                    val _tmpReferralCountCurrentValue: Int? =
                            _tmpNextRankCriteria.referralCountCurrentValue
                    if (_tmpReferralCountCurrentValue == null) {
                        statement.bindNull(27)
                    } else {
                        statement.bindLong(27, _tmpReferralCountCurrentValue.toLong())
                    }
                    val _tmpReferralCountRequiredValue: Int? =
                            _tmpNextRankCriteria.referralCountRequiredValue
                    if (_tmpReferralCountRequiredValue == null) {
                        statement.bindNull(28)
                    } else {
                        statement.bindLong(28, _tmpReferralCountRequiredValue.toLong())
                    }
                    val _tmpPaymentsCountCurrentValue: Long? =
                            _tmpNextRankCriteria.paymentsCountCurrentValue
                    if (_tmpPaymentsCountCurrentValue == null) {
                        statement.bindNull(29)
                    } else {
                        statement.bindLong(29, _tmpPaymentsCountCurrentValue)
                    }
                    val _tmpPaymentsCountRequiredValue: Long? =
                            _tmpNextRankCriteria.paymentsCountRequiredValue
                    if (_tmpPaymentsCountRequiredValue == null) {
                        statement.bindNull(30)
                    } else {
                        statement.bindLong(30, _tmpPaymentsCountRequiredValue)
                    }
                    // The spent-money pair, at 31 and 32, is bound as strings. The spent-bonuses
                    // pair, at 33 and 34, is bound as Long.
                    val _tmpSpentMoneyCurrentValue: String? =
                            _tmpNextRankCriteria.spentMoneyCurrentValue
                    if (_tmpSpentMoneyCurrentValue == null) {
                        statement.bindNull(31)
                    } else {
                        statement.bindString(31, _tmpSpentMoneyCurrentValue)
                    }
                    val _tmpSpentMoneyRequiredValue: String? =
                            _tmpNextRankCriteria.spentMoneyRequiredValue
                    if (_tmpSpentMoneyRequiredValue == null) {
                        statement.bindNull(32)
                    } else {
                        statement.bindString(32, _tmpSpentMoneyRequiredValue)
                    }
                    // The spent-bonuses, collected-bonuses and collected-cash-back pairs fill 33
                    // to 38 with Long values in current-then-required order.
                    val _tmpSpentBonusesCurrentValue: Long? =
                            _tmpNextRankCriteria.spentBonusesCurrentValue
                    if (_tmpSpentBonusesCurrentValue == null) {
                        statement.bindNull(33)
                    } else {
                        statement.bindLong(33, _tmpSpentBonusesCurrentValue)
                    }
                    val _tmpSpentBonusesRequiredValue: Long? =
                            _tmpNextRankCriteria.spentBonusesRequiredValue
                    if (_tmpSpentBonusesRequiredValue == null) {
                        statement.bindNull(34)
                    } else {
                        statement.bindLong(34, _tmpSpentBonusesRequiredValue)
                    }
                    val _tmpCollectedBonusesCurrentValue: Long? =
                            _tmpNextRankCriteria.collectedBonusesCurrentValue
                    if (_tmpCollectedBonusesCurrentValue == null) {
                        statement.bindNull(35)
                    } else {
                        statement.bindLong(35, _tmpCollectedBonusesCurrentValue)
                    }
                    val _tmpCollectedBonusesRequiredValue: Long? =
                            _tmpNextRankCriteria.collectedBonusesRequiredValue
                    if (_tmpCollectedBonusesRequiredValue == null) {
                        statement.bindNull(36)
                    } else {
                        statement.bindLong(36, _tmpCollectedBonusesRequiredValue)
                    }
                    // collectedCashBackRequiredValue at 38 is the final placeholder. Its number
                    // must equal the count of question marks in the insert text.
                    val _tmpCollectedCashBackCurrentValue: Long? =
                            _tmpNextRankCriteria.collectedCashBackCurrentValue
                    if (_tmpCollectedCashBackCurrentValue == null) {
                        statement.bindNull(37)
                    } else {
                        statement.bindLong(37, _tmpCollectedCashBackCurrentValue)
                    }
                    val _tmpCollectedCashBackRequiredValue: Long? =
                            _tmpNextRankCriteria.collectedCashBackRequiredValue
                    if (_tmpCollectedCashBackRequiredValue == null) {
                        statement.bindNull(38)
                    } else {
                        statement.bindLong(38, _tmpCollectedCashBackRequiredValue)
                    }
                } else {
                    // Twenty bindNull calls, 19 through 38, stand in for a missing
                    // nextRankCriteria. The readers turn a fully NULL group back into null.
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                    statement.bindNull(26)
                    statement.bindNull(27)
                    statement.bindNull(28)
                    statement.bindNull(29)
                    statement.bindNull(30)
                    statement.bindNull(31)
                    statement.bindNull(32)
                    statement.bindNull(33)
                    statement.bindNull(34)
                    statement.bindNull(35)
                    statement.bindNull(36)
                    statement.bindNull(37)
                    statement.bindNull(38)
                }
            }
        }
        // The delete is built once and shared. It removes only the rank row whose uuid is 0; rows
        // with other uuids and the profile table are left as they are.
        this.__preparedStmtOfDeleteRank = object : SharedSQLiteStatement(__db) {
            // The filter value is written into the SQL, so this statement has no placeholders and
            // nothing needs binding before it runs.
            public override fun createQuery(): String = "DELETE FROM rank where uuid = 0"
        }
    }

    /**
     * Passing true runs the work on Room's transaction path. The single insert is wrapped in an
     * explicit transaction, and an exception from insert propagates to the suspended caller after
     * the rollback below.
     */
    public override suspend fun insertProfile(profile: Profile): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
        // beginTransaction is called before try so that the finally block only ends a transaction
        // that was actually opened.
        __db.beginTransaction()
        try {
            // Runs the adapter's INSERT OR REPLACE once. A clash on a unique key replaces the row
            // instead of raising a constraint error.
            __insertAdapterOfProfile.insert(profile)
            // Marks the transaction as successful. If insert threw, this line is skipped and
            // endTransaction rolls the write back instead of committing.
            __db.setTransactionSuccessful()
        } finally {
            // Runs on both success and failure, so the transaction is always closed. It commits
            // only if setTransactionSuccessful was reached.
            __db.endTransaction()
        }
    })

    /**
     * Same flow as insertProfile, but for the rank adapter: one insert in one transaction, rolled
     * back if it throws.
     */
    public override suspend fun insertRank(rank: Rank): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
        __db.beginTransaction()
        try {
            // Writes all 38 columns in one statement, so the rank and both embedded groups are
            // replaced together, never in part.
            __insertAdapterOfRank.insert(rank)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })

    /**
     * Acquires the shared delete before opening the transaction, and releases it in an outer
     * finally. The statement goes back to its owner whether the transaction commits, rolls back or
     * fails to begin.
     */
    public override suspend fun deleteRank(): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
        // acquire hands out the compiled delete, or a fresh one if it is already in use. The
        // matching release in the outer finally must stay there.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteRank.acquire()
        try {
            // The transaction is nested inside the acquire/release pair, so ending the transaction
            // and releasing the statement happen in that order on every exit.
            __db.beginTransaction()
            try {
                // The count of deleted rows that this call returns is discarded. Deleting when no
                // uuid-0 row exists simply removes zero rows and raises no error.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // Returns the statement so later deleteRank calls can reuse the compiled SQL.
            __preparedStmtOfDeleteRank.release(_stmt)
        }
    })

    /**
     * Reads the uuid-0 rank once. It runs through CoroutinesRoom.execute with false, so the read
     * is not wrapped in a transaction, and it returns null when no such row exists.
     */
    public override suspend fun getRank(): Rank? {
        // The filter value 0 is part of the SQL text, which is why the query is acquired with zero
        // arguments and nothing is bound.
        val _sql: String = "SELECT * FROM rank WHERE uuid = 0"
        // RoomSQLiteQuery objects are pooled. This one is taken here and handed back in the
        // finally block after the cursor closes, so it is not kept after the call returns.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // The lambda's last expression, _result, becomes the value returned by execute and hence
        // by getRank.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<Rank?> {
            // false asks for the cursor as returned rather than a copied one, and null means no
            // cancellation signal is attached to this query.
            val _cursor: Cursor = query(__db, _statement, false, null)
            try {
                // Column positions are looked up by name once per query, before any row is read.
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so
                // a table without a mapped column fails the whole read rather than returning
                // partial data.
                val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfPid: Int = getColumnIndexOrThrow(_cursor, "pid")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfAbout: Int = getColumnIndexOrThrow(_cursor, "about")
                // Looks up thumb_icon, the column the insert writes iconUrl into, so the value
                // ends up back in the iconUrl constructor argument.
                val _cursorIndexOfIconUrl: Int = getColumnIndexOrThrow(_cursor, "thumb_icon")
                val _cursorIndexOfColorHex: Int = getColumnIndexOrThrow(_cursor, "color")
                val _cursorIndexOfIsNext: Int = getColumnIndexOrThrow(_cursor, "is_next_rank")
                val _cursorIndexOfIsCurrent: Int = getColumnIndexOrThrow(_cursor, "is_current_rank")
                val _cursorIndexOfIsPrevious: Int = getColumnIndexOrThrow(_cursor, "is_previous_rank")
                val _cursorIndexOfIsReached: Int = getColumnIndexOrThrow(_cursor, "is_reached")
                // The permission and criteria columns are found by their prefixed names, the same
                // names the insert statement writes.
                val _cursorIndexOfCashBackPercentage: Int =
                        getColumnIndexOrThrow(_cursor, "permissions_cash_back_percentage")
                val _cursorIndexOfIsBookingAllowed: Int =
                        getColumnIndexOrThrow(_cursor, "permissions_is_booking_allowed")
                val _cursorIndexOfIsPreOrderAllowed: Int =
                        getColumnIndexOrThrow(_cursor, "permissions_is_pre_order_allowed")
                val _cursorIndexOfIsOfferViewAllowed: Int =
                        getColumnIndexOrThrow(_cursor, "permissions_is_offer_view_allowed")
                val _cursorIndexOfIsOfferSharingAllowed: Int =
                        getColumnIndexOrThrow(_cursor, "permissions_is_offer_sharing_allowed")
                val _cursorIndexOfIsArticleSharingAllowed: Int =
                        getColumnIndexOrThrow(_cursor, "permissions_is_article_sharing_allowed")
                val _cursorIndexOfRewardAmountInBonuses: Int =
                        getColumnIndexOrThrow(_cursor, "permissions_reward_amount_in_bonuses")
                // The twenty criteria indices are resolved even when the row turns out to have no
                // criteria. Index lookup depends only on the result's column set, not on the row's
                // values.
                val _cursorIndexOfDaysRegisteredCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_days_registered_current_value")
                val _cursorIndexOfDaysRegisteredRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_days_registered_required_value")
                val _cursorIndexOfProfileDataFilledCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_profile_data_filled_current_value")
                val _cursorIndexOfProfileDataFilledRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_profile_data_filled_required_value")
                val _cursorIndexOfSharingCountCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_sharing_count_current_value")
                val _cursorIndexOfSharingCountRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_sharing_count_required_value")
                val _cursorIndexOfCommentsCountCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_comments_count_current_value")
                val _cursorIndexOfCommentsCountRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_comments_count_required_value")
                val _cursorIndexOfReferralCountCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_referral_count_current_value")
                val _cursorIndexOfReferralCountRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_referral_count_required_value")
                val _cursorIndexOfPaymentsCountCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_payments_count_current_value")
                val _cursorIndexOfPaymentsCountRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_payments_count_required_value")
                val _cursorIndexOfSpentMoneyCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_money_current_value")
                val _cursorIndexOfSpentMoneyRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_money_required_value")
                val _cursorIndexOfSpentBonusesCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_bonuses_current_value")
                val _cursorIndexOfSpentBonusesRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_bonuses_required_value")
                val _cursorIndexOfCollectedBonusesCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_bonuses_current_value")
                val _cursorIndexOfCollectedBonusesRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_bonuses_required_value")
                val _cursorIndexOfCollectedCashBackCurrentValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_cash_back_current_value")
                val _cursorIndexOfCollectedCashBackRequiredValue: Int =
                        getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_cash_back_required_value")
                // moveToFirst returns false on an empty result, which gives null. If more than one
                // row matched, only the first is mapped.
                val _result: Rank?
                if (_cursor.moveToFirst()) {
                    // uuid is read with getInt and no null check because the Rank constructor
                    // takes it as a non-null Int.
                    val _tmpUuid: Int
                    _tmpUuid = _cursor.getInt(_cursorIndexOfUuid)
                    // The isNull check before getLong keeps an absent id as null. What getLong
                    // returns for a NULL column is left to the Cursor implementation.
                    val _tmpId: Long?
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                    }
                    val _tmpPid: Int?
                    if (_cursor.isNull(_cursorIndexOfPid)) {
                        _tmpPid = null
                    } else {
                        _tmpPid = _cursor.getInt(_cursorIndexOfPid)
                    }
                    // Text columns are null-checked the same way before getString, so a NULL name
                    // reaches Rank as null rather than as a string.
                    val _tmpName: String?
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                    }
                    val _tmpAbout: String?
                    if (_cursor.isNull(_cursorIndexOfAbout)) {
                        _tmpAbout = null
                    } else {
                        _tmpAbout = _cursor.getString(_cursorIndexOfAbout)
                    }
                    val _tmpIconUrl: String?
                    if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                        _tmpIconUrl = null
                    } else {
                        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl)
                    }
                    val _tmpColorHex: String?
                    if (_cursor.isNull(_cursorIndexOfColorHex)) {
                        _tmpColorHex = null
                    } else {
                        _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex)
                    }
                    // Flags are read as Int first, then turned into Boolean, so NULL can stay null
                    // instead of collapsing to false.
                    val _tmpIsNext: Boolean?
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfIsNext)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsNext)
                    }
                    // Any non-zero integer counts as true: a stored 1 or 2 both give true, 0 gives
                    // false, and NULL stays null.
                    _tmpIsNext = _tmp?.let { it != 0 }
                    val _tmpIsCurrent: Boolean?
                    val _tmp_1: Int?
                    if (_cursor.isNull(_cursorIndexOfIsCurrent)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent)
                    }
                    _tmpIsCurrent = _tmp_1?.let { it != 0 }
                    val _tmpIsPrevious: Boolean?
                    val _tmp_2: Int?
                    if (_cursor.isNull(_cursorIndexOfIsPrevious)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrevious)
                    }
                    _tmpIsPrevious = _tmp_2?.let { it != 0 }
                    val _tmpIsReached: Boolean?
                    val _tmp_3: Int?
                    if (_cursor.isNull(_cursorIndexOfIsReached)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReached)
                    }
                    _tmpIsReached = _tmp_3?.let { it != 0 }
                    // RankPermissions is built only when at least one of its seven columns has a
                    // value. For example, a row with only permissions_cash_back_percentage set to
                    // 5 yields an object with that percentage and six null fields.
                    val _tmpPermissions: RankPermissions?
                    if (_cursor.isNull(_cursorIndexOfCashBackPercentage) &&
                            _cursor.isNull(_cursorIndexOfIsBookingAllowed) &&
                            _cursor.isNull(_cursorIndexOfIsPreOrderAllowed) &&
                            _cursor.isNull(_cursorIndexOfIsOfferViewAllowed) &&
                            _cursor.isNull(_cursorIndexOfIsOfferSharingAllowed) &&
                            _cursor.isNull(_cursorIndexOfIsArticleSharingAllowed) &&
                            _cursor.isNull(_cursorIndexOfRewardAmountInBonuses)) {
                        // All seven permission columns were NULL, which is also what the insert
                        // writes for a missing permissions object, so the embedded value is null.
                        _tmpPermissions = null
                    } else {
                        // From here, each permission column is null-checked again on its own,
                        // because a group that exists may still have some empty fields.
                        val _tmpCashBackPercentage: Int?
                        if (_cursor.isNull(_cursorIndexOfCashBackPercentage)) {
                            _tmpCashBackPercentage = null
                        } else {
                            _tmpCashBackPercentage = _cursor.getInt(_cursorIndexOfCashBackPercentage)
                        }
                        val _tmpIsBookingAllowed: Boolean?
                        val _tmp_4: Int?
                        if (_cursor.isNull(_cursorIndexOfIsBookingAllowed)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBookingAllowed)
                        }
                        _tmpIsBookingAllowed = _tmp_4?.let { it != 0 }
                        val _tmpIsPreOrderAllowed: Boolean?
                        val _tmp_5: Int?
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed)
                        }
                        _tmpIsPreOrderAllowed = _tmp_5?.let { it != 0 }
                        val _tmpIsOfferViewAllowed: Boolean?
                        val _tmp_6: Int?
                        if (_cursor.isNull(_cursorIndexOfIsOfferViewAllowed)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsOfferViewAllowed)
                        }
                        _tmpIsOfferViewAllowed = _tmp_6?.let { it != 0 }
                        val _tmpIsOfferSharingAllowed: Boolean?
                        val _tmp_7: Int?
                        if (_cursor.isNull(_cursorIndexOfIsOfferSharingAllowed)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfferSharingAllowed)
                        }
                        _tmpIsOfferSharingAllowed = _tmp_7?.let { it != 0 }
                        val _tmpIsArticleSharingAllowed: Boolean?
                        val _tmp_8: Int?
                        if (_cursor.isNull(_cursorIndexOfIsArticleSharingAllowed)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfIsArticleSharingAllowed)
                        }
                        _tmpIsArticleSharingAllowed = _tmp_8?.let { it != 0 }
                        val _tmpRewardAmountInBonuses: Int?
                        if (_cursor.isNull(_cursorIndexOfRewardAmountInBonuses)) {
                            _tmpRewardAmountInBonuses = null
                        } else {
                            _tmpRewardAmountInBonuses = _cursor.getInt(_cursorIndexOfRewardAmountInBonuses)
                        }
                        // Arguments are positional. Reordering RankPermissions' constructor
                        // parameters without changing this call would silently swap values of the
                        // same type, such as two of the Boolean flags.
                        _tmpPermissions = RankPermissions(_tmpCashBackPercentage,
                            _tmpIsBookingAllowed, _tmpIsPreOrderAllowed, _tmpIsOfferViewAllowed,
                            _tmpIsOfferSharingAllowed, _tmpIsArticleSharingAllowed,
                            _tmpRewardAmountInBonuses)
                    }
                    // The criteria group follows the same all-NULL rule across twenty columns. A
                    // single non-NULL value, such as days_registered_current_value set to 3, is
                    // enough to build the object.
                    val _tmpNextRankCriteria: RankSelectionCriteria?
                    if (_cursor.isNull(_cursorIndexOfDaysRegisteredCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfDaysRegisteredRequiredValue) &&
                            _cursor.isNull(_cursorIndexOfProfileDataFilledCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfProfileDataFilledRequiredValue) &&
                            _cursor.isNull(_cursorIndexOfSharingCountCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfSharingCountRequiredValue) &&
                            _cursor.isNull(_cursorIndexOfCommentsCountCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfCommentsCountRequiredValue) &&
                            _cursor.isNull(_cursorIndexOfReferralCountCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfReferralCountRequiredValue) &&
                            _cursor.isNull(_cursorIndexOfPaymentsCountCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfPaymentsCountRequiredValue) &&
                            _cursor.isNull(_cursorIndexOfSpentMoneyCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfSpentMoneyRequiredValue) &&
                            _cursor.isNull(_cursorIndexOfSpentBonusesCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfSpentBonusesRequiredValue) &&
                            _cursor.isNull(_cursorIndexOfCollectedBonusesCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfCollectedBonusesRequiredValue) &&
                            _cursor.isNull(_cursorIndexOfCollectedCashBackCurrentValue) &&
                            _cursor.isNull(_cursorIndexOfCollectedCashBackRequiredValue)) {
                        // Twenty NULL columns give null criteria, matching the twenty bindNull
                        // calls the insert uses for a missing object.
                        _tmpNextRankCriteria = null
                    } else {
                        // Each criterion is read with the type the insert bound: Long for most
                        // counts, Int for referrals, Boolean for profile data filled, and String
                        // for spent money.
                        val _tmpDaysRegisteredCurrentValue: Long?
                        if (_cursor.isNull(_cursorIndexOfDaysRegisteredCurrentValue)) {
                            _tmpDaysRegisteredCurrentValue = null
                        } else {
                            _tmpDaysRegisteredCurrentValue =
                                    _cursor.getLong(_cursorIndexOfDaysRegisteredCurrentValue)
                        }
                        val _tmpDaysRegisteredRequiredValue: Long?
                        if (_cursor.isNull(_cursorIndexOfDaysRegisteredRequiredValue)) {
                            _tmpDaysRegisteredRequiredValue = null
                        } else {
                            _tmpDaysRegisteredRequiredValue =
                                    _cursor.getLong(_cursorIndexOfDaysRegisteredRequiredValue)
                        }
                        // The profile-data-filled pair goes Int to Boolean with the non-zero rule,
                        // so stored values 0 and 1 return as false and true.
                        val _tmpProfileDataFilledCurrentValue: Boolean?
                        val _tmp_9: Int?
                        if (_cursor.isNull(_cursorIndexOfProfileDataFilledCurrentValue)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfProfileDataFilledCurrentValue)
                        }
                        _tmpProfileDataFilledCurrentValue = _tmp_9?.let { it != 0 }
                        val _tmpProfileDataFilledRequiredValue: Boolean?
                        val _tmp_10: Int?
                        if (_cursor.isNull(_cursorIndexOfProfileDataFilledRequiredValue)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfProfileDataFilledRequiredValue)
                        }
                        _tmpProfileDataFilledRequiredValue = _tmp_10?.let { it != 0 }
                        val _tmpSharingCountCurrentValue: Long?
                        if (_cursor.isNull(_cursorIndexOfSharingCountCurrentValue)) {
                            _tmpSharingCountCurrentValue = null
                        } else {
                            _tmpSharingCountCurrentValue =
                                    _cursor.getLong(_cursorIndexOfSharingCountCurrentValue)
                        }
                        val _tmpSharingCountRequiredValue: Long?
                        if (_cursor.isNull(_cursorIndexOfSharingCountRequiredValue)) {
                            _tmpSharingCountRequiredValue = null
                        } else {
                            _tmpSharingCountRequiredValue =
                                    _cursor.getLong(_cursorIndexOfSharingCountRequiredValue)
                        }
                        val _tmpCommentsCountCurrentValue: Long?
                        if (_cursor.isNull(_cursorIndexOfCommentsCountCurrentValue)) {
                            _tmpCommentsCountCurrentValue = null
                        } else {
                            _tmpCommentsCountCurrentValue =
                                    _cursor.getLong(_cursorIndexOfCommentsCountCurrentValue)
                        }
                        val _tmpCommentsCountRequiredValue: Long?
                        if (_cursor.isNull(_cursorIndexOfCommentsCountRequiredValue)) {
                            _tmpCommentsCountRequiredValue = null
                        } else {
                            _tmpCommentsCountRequiredValue =
                                    _cursor.getLong(_cursorIndexOfCommentsCountRequiredValue)
                        }
                        // The referral counts are read with getInt, matching the Int fields that
                        // the insert widened to Long.
                        val _tmpReferralCountCurrentValue: Int?
                        if (_cursor.isNull(_cursorIndexOfReferralCountCurrentValue)) {
                            _tmpReferralCountCurrentValue = null
                        } else {
                            _tmpReferralCountCurrentValue =
                                    _cursor.getInt(_cursorIndexOfReferralCountCurrentValue)
                        }
                        val _tmpReferralCountRequiredValue: Int?
                        if (_cursor.isNull(_cursorIndexOfReferralCountRequiredValue)) {
                            _tmpReferralCountRequiredValue = null
                        } else {
                            _tmpReferralCountRequiredValue =
                                    _cursor.getInt(_cursorIndexOfReferralCountRequiredValue)
                        }
                        val _tmpPaymentsCountCurrentValue: Long?
                        if (_cursor.isNull(_cursorIndexOfPaymentsCountCurrentValue)) {
                            _tmpPaymentsCountCurrentValue = null
                        } else {
                            _tmpPaymentsCountCurrentValue =
                                    _cursor.getLong(_cursorIndexOfPaymentsCountCurrentValue)
                        }
                        val _tmpPaymentsCountRequiredValue: Long?
                        if (_cursor.isNull(_cursorIndexOfPaymentsCountRequiredValue)) {
                            _tmpPaymentsCountRequiredValue = null
                        } else {
                            _tmpPaymentsCountRequiredValue =
                                    _cursor.getLong(_cursorIndexOfPaymentsCountRequiredValue)
                        }
                        // The spent-money values come back as strings, just as they were written.
                        // No numeric conversion happens.
                        val _tmpSpentMoneyCurrentValue: String?
                        if (_cursor.isNull(_cursorIndexOfSpentMoneyCurrentValue)) {
                            _tmpSpentMoneyCurrentValue = null
                        } else {
                            _tmpSpentMoneyCurrentValue = _cursor.getString(_cursorIndexOfSpentMoneyCurrentValue)
                        }
                        val _tmpSpentMoneyRequiredValue: String?
                        if (_cursor.isNull(_cursorIndexOfSpentMoneyRequiredValue)) {
                            _tmpSpentMoneyRequiredValue = null
                        } else {
                            _tmpSpentMoneyRequiredValue = _cursor.getString(_cursorIndexOfSpentMoneyRequiredValue)
                        }
                        val _tmpSpentBonusesCurrentValue: Long?
                        if (_cursor.isNull(_cursorIndexOfSpentBonusesCurrentValue)) {
                            _tmpSpentBonusesCurrentValue = null
                        } else {
                            _tmpSpentBonusesCurrentValue =
                                    _cursor.getLong(_cursorIndexOfSpentBonusesCurrentValue)
                        }
                        val _tmpSpentBonusesRequiredValue: Long?
                        if (_cursor.isNull(_cursorIndexOfSpentBonusesRequiredValue)) {
                            _tmpSpentBonusesRequiredValue = null
                        } else {
                            _tmpSpentBonusesRequiredValue =
                                    _cursor.getLong(_cursorIndexOfSpentBonusesRequiredValue)
                        }
                        val _tmpCollectedBonusesCurrentValue: Long?
                        if (_cursor.isNull(_cursorIndexOfCollectedBonusesCurrentValue)) {
                            _tmpCollectedBonusesCurrentValue = null
                        } else {
                            _tmpCollectedBonusesCurrentValue =
                                    _cursor.getLong(_cursorIndexOfCollectedBonusesCurrentValue)
                        }
                        val _tmpCollectedBonusesRequiredValue: Long?
                        if (_cursor.isNull(_cursorIndexOfCollectedBonusesRequiredValue)) {
                            _tmpCollectedBonusesRequiredValue = null
                        } else {
                            _tmpCollectedBonusesRequiredValue =
                                    _cursor.getLong(_cursorIndexOfCollectedBonusesRequiredValue)
                        }
                        val _tmpCollectedCashBackCurrentValue: Long?
                        if (_cursor.isNull(_cursorIndexOfCollectedCashBackCurrentValue)) {
                            _tmpCollectedCashBackCurrentValue = null
                        } else {
                            _tmpCollectedCashBackCurrentValue =
                                    _cursor.getLong(_cursorIndexOfCollectedCashBackCurrentValue)
                        }
                        val _tmpCollectedCashBackRequiredValue: Long?
                        if (_cursor.isNull(_cursorIndexOfCollectedCashBackRequiredValue)) {
                            _tmpCollectedCashBackRequiredValue = null
                        } else {
                            _tmpCollectedCashBackRequiredValue =
                                    _cursor.getLong(_cursorIndexOfCollectedCashBackRequiredValue)
                        }
                        // Twenty positional arguments in current/required order. Many neighbours
                        // share the type Long, so a mismatch with the constructor's parameter
                        // order would go unnoticed at compile time.
                        _tmpNextRankCriteria = RankSelectionCriteria(_tmpDaysRegisteredCurrentValue,
                            _tmpDaysRegisteredRequiredValue, _tmpProfileDataFilledCurrentValue,
                            _tmpProfileDataFilledRequiredValue, _tmpSharingCountCurrentValue,
                            _tmpSharingCountRequiredValue, _tmpCommentsCountCurrentValue,
                            _tmpCommentsCountRequiredValue, _tmpReferralCountCurrentValue,
                            _tmpReferralCountRequiredValue, _tmpPaymentsCountCurrentValue,
                            _tmpPaymentsCountRequiredValue, _tmpSpentMoneyCurrentValue,
                            _tmpSpentMoneyRequiredValue, _tmpSpentBonusesCurrentValue,
                            _tmpSpentBonusesRequiredValue, _tmpCollectedBonusesCurrentValue,
                            _tmpCollectedBonusesRequiredValue, _tmpCollectedCashBackCurrentValue,
                            _tmpCollectedCashBackRequiredValue)
                    }
                    // Combines the eleven scalar values with the two rebuilt groups, either of
                    // which may be null.
                    _result = Rank(_tmpUuid, _tmpId, _tmpPid, _tmpName, _tmpAbout, _tmpIconUrl,
                        _tmpColorHex, _tmpIsNext, _tmpIsCurrent, _tmpIsPrevious, _tmpIsReached,
                        _tmpPermissions, _tmpNextRankCriteria)
                } else {
                    // No uuid-0 row, so getRank returns null rather than throwing.
                    _result = null
                }
                // Returned as the lambda's result; the finally block below still runs before
                // execute hands it back.
                _result
            } finally {
                // The cursor is closed first, then the pooled query is released, on both the
                // success and exception paths.
                _cursor.close()
                // After release the query object may be reused by other reads, so it must not be
                // touched again here.
                _statement.release()
            }
        })
    }

    /**
     * Returns a Flow that runs the query when collected and again after each change Room reports
     * to the profile table. It emits null while no uuid-0 row exists.
     */
    public override fun observeProfile(): Flow<Profile?> {
        // Same SQL as getProfile; only the way it is run differs.
        val _sql: String = "SELECT * FROM profile WHERE uuid = 0"
        // Acquired once per observeProfile call, not once per emission. Every rerun of call below
        // reuses this same query object.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // false means no transaction around each run. The table list holds only profile, so writes
        // to rank, including insertRank and deleteRank, do not trigger a new emission.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("profile"), object : Callable<Profile?> {
            // Room calls this on every rerun. Each run opens a new cursor, maps at most one row
            // and closes the cursor before returning.
            public override fun call(): Profile? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Indices are resolved again on every emission, because each run gets a new
                    // cursor.
                    val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                    val _cursorIndexOfIsBlocked: Int = getColumnIndexOrThrow(_cursor, "is_blocked")
                    val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "first_name")
                    val _cursorIndexOfPatronymic: Int = getColumnIndexOrThrow(_cursor, "patronymic")
                    val _cursorIndexOfFamilyName: Int = getColumnIndexOrThrow(_cursor, "family_name")
                    val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
                    val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
                    val _cursorIndexOfCityId: Int = getColumnIndexOrThrow(_cursor, "city_id")
                    val _cursorIndexOfCityName: Int = getColumnIndexOrThrow(_cursor, "city_name")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
                    val _cursorIndexOfBirthDate: Int = getColumnIndexOrThrow(_cursor, "birth_date")
                    // The gender column is read as text and turned back into the enum further
                    // down.
                    val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
                    val _cursorIndexOfIsMarried: Int = getColumnIndexOrThrow(_cursor, "is_married")
                    val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
                    val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
                    val _cursorIndexOfTimezone: Int = getColumnIndexOrThrow(_cursor, "timezone")
                    val _cursorIndexOfMoneyBalance: Int = getColumnIndexOrThrow(_cursor, "money_balance")
                    val _cursorIndexOfBonusesBalance: Int = getColumnIndexOrThrow(_cursor, "bonuses_balance")
                    val _cursorIndexOfQrCode: Int = getColumnIndexOrThrow(_cursor, "qr_code")
                    val _cursorIndexOfInviteCode: Int = getColumnIndexOrThrow(_cursor, "invite_code")
                    val _cursorIndexOfReferralCode: Int = getColumnIndexOrThrow(_cursor, "referral_code")
                    val _cursorIndexOfReferralUrl: Int = getColumnIndexOrThrow(_cursor, "referral_url")
                    val _cursorIndexOfUnreadNotificationsCount: Int =
                            getColumnIndexOrThrow(_cursor, "unread_notification_count")
                    val _cursorIndexOfAgreedPolicyVersion: Int =
                            getColumnIndexOrThrow(_cursor, "agreed_policy_version")
                    // As with rank, an empty result makes this emission null, and only the first
                    // matching row is used.
                    val _result: Profile?
                    if (_cursor.moveToFirst()) {
                        // uuid is non-null in Profile and is read with getInt without an isNull
                        // check.
                        val _tmpUuid: Int
                        _tmpUuid = _cursor.getInt(_cursorIndexOfUuid)
                        // is_blocked is turned back into Boolean with the non-zero rule, and NULL
                        // stays null.
                        val _tmpIsBlocked: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsBlocked)
                        }
                        _tmpIsBlocked = _tmp?.let { it != 0 }
                        val _tmpFirstName: String?
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
                        }
                        val _tmpPatronymic: String?
                        if (_cursor.isNull(_cursorIndexOfPatronymic)) {
                            _tmpPatronymic = null
                        } else {
                            _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic)
                        }
                        val _tmpFamilyName: String?
                        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
                            _tmpFamilyName = null
                        } else {
                            _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName)
                        }
                        val _tmpEmail: String?
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
                        }
                        val _tmpPhone: String?
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
                        }
                        val _tmpCityId: Long?
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null
                        } else {
                            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId)
                        }
                        val _tmpCityName: String?
                        if (_cursor.isNull(_cursorIndexOfCityName)) {
                            _tmpCityName = null
                        } else {
                            _tmpCityName = _cursor.getString(_cursorIndexOfCityName)
                        }
                        val _tmpAddress: String?
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                        }
                        val _tmpBirthDate: String?
                        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                            _tmpBirthDate = null
                        } else {
                            _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate)
                        }
                        // Gender is read as nullable text first, so a NULL column skips the enum
                        // lookup entirely.
                        val _tmpGender: Gender?
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfGender)
                        }
                        // Gender.valueOf throws IllegalArgumentException for text that matches no
                        // constant name. A stored string unknown to the enum makes this emission
                        // fail rather than yield null.
                        _tmpGender = if (_tmp_1 != null) Gender.valueOf(_tmp_1) else null
                        val _tmpIsMarried: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfIsMarried)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarried)
                        }
                        _tmpIsMarried = _tmp_2?.let { it != 0 }
                        val _tmpComment: String?
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment)
                        }
                        val _tmpLanguage: String?
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
                        }
                        val _tmpTimezone: String?
                        if (_cursor.isNull(_cursorIndexOfTimezone)) {
                            _tmpTimezone = null
                        } else {
                            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone)
                        }
                        // money_balance comes back as a string, the same type the insert bound.
                        val _tmpMoneyBalance: String?
                        if (_cursor.isNull(_cursorIndexOfMoneyBalance)) {
                            _tmpMoneyBalance = null
                        } else {
                            _tmpMoneyBalance = _cursor.getString(_cursorIndexOfMoneyBalance)
                        }
                        // bonuses_balance is read with getLong, matching the Long bound by the
                        // insert.
                        val _tmpBonusesBalance: Long?
                        if (_cursor.isNull(_cursorIndexOfBonusesBalance)) {
                            _tmpBonusesBalance = null
                        } else {
                            _tmpBonusesBalance = _cursor.getLong(_cursorIndexOfBonusesBalance)
                        }
                        val _tmpQrCode: String?
                        if (_cursor.isNull(_cursorIndexOfQrCode)) {
                            _tmpQrCode = null
                        } else {
                            _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode)
                        }
                        val _tmpInviteCode: String?
                        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
                            _tmpInviteCode = null
                        } else {
                            _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode)
                        }
                        val _tmpReferralCode: String?
                        if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                            _tmpReferralCode = null
                        } else {
                            _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode)
                        }
                        val _tmpReferralUrl: String?
                        if (_cursor.isNull(_cursorIndexOfReferralUrl)) {
                            _tmpReferralUrl = null
                        } else {
                            _tmpReferralUrl = _cursor.getString(_cursorIndexOfReferralUrl)
                        }
                        // unread_notification_count is narrowed back to Int with getInt; the
                        // insert widened it to Long.
                        val _tmpUnreadNotificationsCount: Int?
                        if (_cursor.isNull(_cursorIndexOfUnreadNotificationsCount)) {
                            _tmpUnreadNotificationsCount = null
                        } else {
                            _tmpUnreadNotificationsCount =
                                    _cursor.getInt(_cursorIndexOfUnreadNotificationsCount)
                        }
                        val _tmpAgreedPolicyVersion: String?
                        if (_cursor.isNull(_cursorIndexOfAgreedPolicyVersion)) {
                            _tmpAgreedPolicyVersion = null
                        } else {
                            _tmpAgreedPolicyVersion =
                                    _cursor.getString(_cursorIndexOfAgreedPolicyVersion)
                        }
                        // Twenty-four positional arguments in the same order as the insert's
                        // column list. Reordering Profile's constructor without changing this call
                        // would swap fields of the same type, such as two strings.
                        _result = Profile(_tmpUuid, _tmpIsBlocked, _tmpFirstName, _tmpPatronymic,
                            _tmpFamilyName, _tmpEmail, _tmpPhone, _tmpCityId, _tmpCityName, _tmpAddress,
                            _tmpBirthDate, _tmpGender, _tmpIsMarried, _tmpComment, _tmpLanguage,
                            _tmpTimezone, _tmpMoneyBalance, _tmpBonusesBalance, _tmpQrCode,
                            _tmpInviteCode, _tmpReferralCode, _tmpReferralUrl, _tmpUnreadNotificationsCount,
                            _tmpAgreedPolicyVersion)
                    } else {
                        // No uuid-0 profile is stored, so the Flow emits null rather than skipping
                        // the emission.
                        _result = null
                    }
                    // return is used here, rather than a last expression, because call is a
                    // regular method of an anonymous Callable.
                    return _result
                } finally {
                    // Only the cursor is closed; the query is kept for the next rerun and is
                    // released elsewhere.
                    _cursor.close()
                }
            }

            // The query is released only once the flow's callable is collected.
            public fun finalize() {
                // finalize is called by the garbage collector, not by Room or the Flow. The pooled
                // query stays out of the pool at least until this callable becomes unreachable and
                // is collected.
                _statement.release()
            }
        })
    }

    /**
     * Same mapping as observeProfile but run once. Both the cursor and the query are released
     * before returning, and the result is null when no uuid-0 profile exists.
     */
    public override suspend fun getProfile(): Profile? {
        // Filters on uuid 0, the same fixed row that observeProfile reads, so both readers see the
        // same profile.
        val _sql: String = "SELECT * FROM profile WHERE uuid = 0"
        // The query object is taken from the pool with zero bind arguments and returned to it in
        // the finally block.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The signal is handed to CoroutinesRoom.execute only; the cursor query below is called
        // with null.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // false runs the read outside a transaction, and the Callable's result becomes
        // getProfile's return value.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<Profile?> {
            // Unlike the Flow version, this cursor is used once; the query is released as soon as
            // it closes.
            val _cursor: Cursor = query(__db, _statement, false, null)
            try {
                // A missing column makes getColumnIndexOrThrow throw, so getProfile fails instead
                // of returning a partial Profile.
                val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                val _cursorIndexOfIsBlocked: Int = getColumnIndexOrThrow(_cursor, "is_blocked")
                val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "first_name")
                val _cursorIndexOfPatronymic: Int = getColumnIndexOrThrow(_cursor, "patronymic")
                val _cursorIndexOfFamilyName: Int = getColumnIndexOrThrow(_cursor, "family_name")
                val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
                val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
                val _cursorIndexOfCityId: Int = getColumnIndexOrThrow(_cursor, "city_id")
                val _cursorIndexOfCityName: Int = getColumnIndexOrThrow(_cursor, "city_name")
                val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
                val _cursorIndexOfBirthDate: Int = getColumnIndexOrThrow(_cursor, "birth_date")
                val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
                val _cursorIndexOfIsMarried: Int = getColumnIndexOrThrow(_cursor, "is_married")
                val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
                val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
                val _cursorIndexOfTimezone: Int = getColumnIndexOrThrow(_cursor, "timezone")
                val _cursorIndexOfMoneyBalance: Int = getColumnIndexOrThrow(_cursor, "money_balance")
                val _cursorIndexOfBonusesBalance: Int = getColumnIndexOrThrow(_cursor, "bonuses_balance")
                val _cursorIndexOfQrCode: Int = getColumnIndexOrThrow(_cursor, "qr_code")
                val _cursorIndexOfInviteCode: Int = getColumnIndexOrThrow(_cursor, "invite_code")
                val _cursorIndexOfReferralCode: Int = getColumnIndexOrThrow(_cursor, "referral_code")
                val _cursorIndexOfReferralUrl: Int = getColumnIndexOrThrow(_cursor, "referral_url")
                val _cursorIndexOfUnreadNotificationsCount: Int =
                        getColumnIndexOrThrow(_cursor, "unread_notification_count")
                val _cursorIndexOfAgreedPolicyVersion: Int =
                        getColumnIndexOrThrow(_cursor, "agreed_policy_version")
                // An empty result returns null; if several rows matched, only the first is mapped.
                val _result: Profile?
                if (_cursor.moveToFirst()) {
                    // uuid comes back as the non-null Int that the insert widened to Long.
                    val _tmpUuid: Int
                    _tmpUuid = _cursor.getInt(_cursorIndexOfUuid)
                    val _tmpIsBlocked: Boolean?
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsBlocked)
                    }
                    _tmpIsBlocked = _tmp?.let { it != 0 }
                    val _tmpFirstName: String?
                    if (_cursor.isNull(_cursorIndexOfFirstName)) {
                        _tmpFirstName = null
                    } else {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
                    }
                    val _tmpPatronymic: String?
                    if (_cursor.isNull(_cursorIndexOfPatronymic)) {
                        _tmpPatronymic = null
                    } else {
                        _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic)
                    }
                    val _tmpFamilyName: String?
                    if (_cursor.isNull(_cursorIndexOfFamilyName)) {
                        _tmpFamilyName = null
                    } else {
                        _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName)
                    }
                    val _tmpEmail: String?
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
                    }
                    val _tmpPhone: String?
                    if (_cursor.isNull(_cursorIndexOfPhone)) {
                        _tmpPhone = null
                    } else {
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
                    }
                    val _tmpCityId: Long?
                    if (_cursor.isNull(_cursorIndexOfCityId)) {
                        _tmpCityId = null
                    } else {
                        _tmpCityId = _cursor.getLong(_cursorIndexOfCityId)
                    }
                    val _tmpCityName: String?
                    if (_cursor.isNull(_cursorIndexOfCityName)) {
                        _tmpCityName = null
                    } else {
                        _tmpCityName = _cursor.getString(_cursorIndexOfCityName)
                    }
                    val _tmpAddress: String?
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null
                    } else {
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                    }
                    val _tmpBirthDate: String?
                    if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                        _tmpBirthDate = null
                    } else {
                        _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate)
                    }
                    // Gender goes text to enum again. NULL gives null, and text matching no
                    // constant makes valueOf throw out of getProfile.
                    val _tmpGender: Gender?
                    val _tmp_1: String?
                    if (_cursor.isNull(_cursorIndexOfGender)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfGender)
                    }
                    // The name stored by the insert is looked up directly, so only text exactly
                    // equal to a constant name succeeds.
                    _tmpGender = if (_tmp_1 != null) Gender.valueOf(_tmp_1) else null
                    val _tmpIsMarried: Boolean?
                    val _tmp_2: Int?
                    if (_cursor.isNull(_cursorIndexOfIsMarried)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarried)
                    }
                    _tmpIsMarried = _tmp_2?.let { it != 0 }
                    val _tmpComment: String?
                    if (_cursor.isNull(_cursorIndexOfComment)) {
                        _tmpComment = null
                    } else {
                        _tmpComment = _cursor.getString(_cursorIndexOfComment)
                    }
                    val _tmpLanguage: String?
                    if (_cursor.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null
                    } else {
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
                    }
                    val _tmpTimezone: String?
                    if (_cursor.isNull(_cursorIndexOfTimezone)) {
                        _tmpTimezone = null
                    } else {
                        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone)
                    }
                    // money_balance returns as the same string that was written, with no parsing.
                    val _tmpMoneyBalance: String?
                    if (_cursor.isNull(_cursorIndexOfMoneyBalance)) {
                        _tmpMoneyBalance = null
                    } else {
                        _tmpMoneyBalance = _cursor.getString(_cursorIndexOfMoneyBalance)
                    }
                    val _tmpBonusesBalance: Long?
                    if (_cursor.isNull(_cursorIndexOfBonusesBalance)) {
                        _tmpBonusesBalance = null
                    } else {
                        _tmpBonusesBalance = _cursor.getLong(_cursorIndexOfBonusesBalance)
                    }
                    val _tmpQrCode: String?
                    if (_cursor.isNull(_cursorIndexOfQrCode)) {
                        _tmpQrCode = null
                    } else {
                        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode)
                    }
                    val _tmpInviteCode: String?
                    if (_cursor.isNull(_cursorIndexOfInviteCode)) {
                        _tmpInviteCode = null
                    } else {
                        _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode)
                    }
                    val _tmpReferralCode: String?
                    if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                        _tmpReferralCode = null
                    } else {
                        _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode)
                    }
                    val _tmpReferralUrl: String?
                    if (_cursor.isNull(_cursorIndexOfReferralUrl)) {
                        _tmpReferralUrl = null
                    } else {
                        _tmpReferralUrl = _cursor.getString(_cursorIndexOfReferralUrl)
                    }
                    val _tmpUnreadNotificationsCount: Int?
                    if (_cursor.isNull(_cursorIndexOfUnreadNotificationsCount)) {
                        _tmpUnreadNotificationsCount = null
                    } else {
                        _tmpUnreadNotificationsCount =
                                _cursor.getInt(_cursorIndexOfUnreadNotificationsCount)
                    }
                    val _tmpAgreedPolicyVersion: String?
                    if (_cursor.isNull(_cursorIndexOfAgreedPolicyVersion)) {
                        _tmpAgreedPolicyVersion = null
                    } else {
                        _tmpAgreedPolicyVersion = _cursor.getString(_cursorIndexOfAgreedPolicyVersion)
                    }
                    // Constructor order must match the 24-column order of the insert, the same
                    // rule as in observeProfile.
                    _result = Profile(_tmpUuid, _tmpIsBlocked, _tmpFirstName, _tmpPatronymic,
                        _tmpFamilyName, _tmpEmail, _tmpPhone, _tmpCityId, _tmpCityName, _tmpAddress,
                        _tmpBirthDate, _tmpGender, _tmpIsMarried, _tmpComment, _tmpLanguage,
                        _tmpTimezone, _tmpMoneyBalance, _tmpBonusesBalance, _tmpQrCode, _tmpInviteCode,
                        _tmpReferralCode, _tmpReferralUrl, _tmpUnreadNotificationsCount,
                        _tmpAgreedPolicyVersion)
                } else {
                    // No row means the caller receives null.
                    _result = null
                }
                // The lambda's last expression is its result; the finally block still runs first.
                _result
            } finally {
                // The cursor is closed before the query is released, on both normal and exception
                // exits.
                _cursor.close()
                // Hands the query back to the pool so later reads can reuse it.
                _statement.release()
            }
        })
    }

    /**
     * Returns a Flow of the uuid-0 rank. It reruns after each change Room reports to the rank
     * table, so writes by insertRank and deleteRank through this database produce a new emission.
     */
    public override fun observeRank(): Flow<Rank?> {
        // Same filter as getRank and deleteRank. After deleteRank, this Flow emits null.
        val _sql: String = "SELECT * FROM rank WHERE uuid = 0"
        // Acquired once and shared by every rerun of call for the life of this Flow.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Only the rank table is watched, so profile writes do not rerun this query.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("rank"), object : Callable<Rank?> {
            // Runs once per emission; each run maps a fresh cursor and closes it before returning.
            public override fun call(): Rank? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column indices are looked up per run by name. A missing column throws inside
                    // call, and that exception goes to the Flow's collector.
                    val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfPid: Int = getColumnIndexOrThrow(_cursor, "pid")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfAbout: Int = getColumnIndexOrThrow(_cursor, "about")
                    val _cursorIndexOfIconUrl: Int = getColumnIndexOrThrow(_cursor, "thumb_icon")
                    val _cursorIndexOfColorHex: Int = getColumnIndexOrThrow(_cursor, "color")
                    val _cursorIndexOfIsNext: Int = getColumnIndexOrThrow(_cursor, "is_next_rank")
                    val _cursorIndexOfIsCurrent: Int = getColumnIndexOrThrow(_cursor, "is_current_rank")
                    val _cursorIndexOfIsPrevious: Int = getColumnIndexOrThrow(_cursor, "is_previous_rank")
                    val _cursorIndexOfIsReached: Int = getColumnIndexOrThrow(_cursor, "is_reached")
                    val _cursorIndexOfCashBackPercentage: Int =
                            getColumnIndexOrThrow(_cursor, "permissions_cash_back_percentage")
                    val _cursorIndexOfIsBookingAllowed: Int =
                            getColumnIndexOrThrow(_cursor, "permissions_is_booking_allowed")
                    val _cursorIndexOfIsPreOrderAllowed: Int =
                            getColumnIndexOrThrow(_cursor, "permissions_is_pre_order_allowed")
                    val _cursorIndexOfIsOfferViewAllowed: Int =
                            getColumnIndexOrThrow(_cursor, "permissions_is_offer_view_allowed")
                    val _cursorIndexOfIsOfferSharingAllowed: Int =
                            getColumnIndexOrThrow(_cursor, "permissions_is_offer_sharing_allowed")
                    val _cursorIndexOfIsArticleSharingAllowed: Int =
                            getColumnIndexOrThrow(_cursor, "permissions_is_article_sharing_allowed")
                    val _cursorIndexOfRewardAmountInBonuses: Int =
                            getColumnIndexOrThrow(_cursor, "permissions_reward_amount_in_bonuses")
                    val _cursorIndexOfDaysRegisteredCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_days_registered_current_value")
                    val _cursorIndexOfDaysRegisteredRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_days_registered_required_value")
                    val _cursorIndexOfProfileDataFilledCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_profile_data_filled_current_value")
                    val _cursorIndexOfProfileDataFilledRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_profile_data_filled_required_value")
                    val _cursorIndexOfSharingCountCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_sharing_count_current_value")
                    val _cursorIndexOfSharingCountRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_sharing_count_required_value")
                    val _cursorIndexOfCommentsCountCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_comments_count_current_value")
                    val _cursorIndexOfCommentsCountRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_comments_count_required_value")
                    val _cursorIndexOfReferralCountCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_referral_count_current_value")
                    val _cursorIndexOfReferralCountRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_referral_count_required_value")
                    val _cursorIndexOfPaymentsCountCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_payments_count_current_value")
                    val _cursorIndexOfPaymentsCountRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_payments_count_required_value")
                    val _cursorIndexOfSpentMoneyCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_money_current_value")
                    val _cursorIndexOfSpentMoneyRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_money_required_value")
                    val _cursorIndexOfSpentBonusesCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_bonuses_current_value")
                    val _cursorIndexOfSpentBonusesRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_spent_bonuses_required_value")
                    val _cursorIndexOfCollectedBonusesCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_bonuses_current_value")
                    val _cursorIndexOfCollectedBonusesRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_bonuses_required_value")
                    val _cursorIndexOfCollectedCashBackCurrentValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_cash_back_current_value")
                    val _cursorIndexOfCollectedCashBackRequiredValue: Int =
                            getColumnIndexOrThrow(_cursor, "next_rank_criteria_collected_cash_back_required_value")
                    // Empty result gives a null emission; only the first row is mapped.
                    val _result: Rank?
                    if (_cursor.moveToFirst()) {
                        // uuid is read without an isNull check because Rank takes it as a non-null
                        // Int.
                        val _tmpUuid: Int
                        _tmpUuid = _cursor.getInt(_cursorIndexOfUuid)
                        // The nullable id is null-checked first, because a stored NULL must not
                        // turn into a number.
                        val _tmpId: Long?
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId)
                        }
                        val _tmpPid: Int?
                        if (_cursor.isNull(_cursorIndexOfPid)) {
                            _tmpPid = null
                        } else {
                            _tmpPid = _cursor.getInt(_cursorIndexOfPid)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpAbout: String?
                        if (_cursor.isNull(_cursorIndexOfAbout)) {
                            _tmpAbout = null
                        } else {
                            _tmpAbout = _cursor.getString(_cursorIndexOfAbout)
                        }
                        val _tmpIconUrl: String?
                        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl)
                        }
                        val _tmpColorHex: String?
                        if (_cursor.isNull(_cursorIndexOfColorHex)) {
                            _tmpColorHex = null
                        } else {
                            _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex)
                        }
                        // Rank flags are read as Int and converted to Boolean, so NULL is kept
                        // apart from false.
                        val _tmpIsNext: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfIsNext)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsNext)
                        }
                        // Non-zero means true: 1 gives true, 0 gives false, and NULL gives null.
                        _tmpIsNext = _tmp?.let { it != 0 }
                        val _tmpIsCurrent: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfIsCurrent)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent)
                        }
                        _tmpIsCurrent = _tmp_1?.let { it != 0 }
                        val _tmpIsPrevious: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfIsPrevious)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrevious)
                        }
                        _tmpIsPrevious = _tmp_2?.let { it != 0 }
                        val _tmpIsReached: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfIsReached)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsReached)
                        }
                        _tmpIsReached = _tmp_3?.let { it != 0 }
                        // Permissions are rebuilt only if at least one of the seven permission
                        // columns is non-NULL, the same rule getRank applies.
                        val _tmpPermissions: RankPermissions?
                        if (_cursor.isNull(_cursorIndexOfCashBackPercentage) &&
                                _cursor.isNull(_cursorIndexOfIsBookingAllowed) &&
                                _cursor.isNull(_cursorIndexOfIsPreOrderAllowed) &&
                                _cursor.isNull(_cursorIndexOfIsOfferViewAllowed) &&
                                _cursor.isNull(_cursorIndexOfIsOfferSharingAllowed) &&
                                _cursor.isNull(_cursorIndexOfIsArticleSharingAllowed) &&
                                _cursor.isNull(_cursorIndexOfRewardAmountInBonuses)) {
                            // Seven NULL columns mean no permissions object. This also covers one
                            // saved with all fields null, since the insert writes the same seven
                            // NULLs for both.
                            _tmpPermissions = null
                        } else {
                            val _tmpCashBackPercentage: Int?
                            if (_cursor.isNull(_cursorIndexOfCashBackPercentage)) {
                                _tmpCashBackPercentage = null
                            } else {
                                _tmpCashBackPercentage = _cursor.getInt(_cursorIndexOfCashBackPercentage)
                            }
                            val _tmpIsBookingAllowed: Boolean?
                            val _tmp_4: Int?
                            if (_cursor.isNull(_cursorIndexOfIsBookingAllowed)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsBookingAllowed)
                            }
                            _tmpIsBookingAllowed = _tmp_4?.let { it != 0 }
                            val _tmpIsPreOrderAllowed: Boolean?
                            val _tmp_5: Int?
                            if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed)
                            }
                            _tmpIsPreOrderAllowed = _tmp_5?.let { it != 0 }
                            val _tmpIsOfferViewAllowed: Boolean?
                            val _tmp_6: Int?
                            if (_cursor.isNull(_cursorIndexOfIsOfferViewAllowed)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfIsOfferViewAllowed)
                            }
                            _tmpIsOfferViewAllowed = _tmp_6?.let { it != 0 }
                            val _tmpIsOfferSharingAllowed: Boolean?
                            val _tmp_7: Int?
                            if (_cursor.isNull(_cursorIndexOfIsOfferSharingAllowed)) {
                                _tmp_7 = null
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfferSharingAllowed)
                            }
                            _tmpIsOfferSharingAllowed = _tmp_7?.let { it != 0 }
                            val _tmpIsArticleSharingAllowed: Boolean?
                            val _tmp_8: Int?
                            if (_cursor.isNull(_cursorIndexOfIsArticleSharingAllowed)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfIsArticleSharingAllowed)
                            }
                            _tmpIsArticleSharingAllowed = _tmp_8?.let { it != 0 }
                            val _tmpRewardAmountInBonuses: Int?
                            if (_cursor.isNull(_cursorIndexOfRewardAmountInBonuses)) {
                                _tmpRewardAmountInBonuses = null
                            } else {
                                _tmpRewardAmountInBonuses = _cursor.getInt(_cursorIndexOfRewardAmountInBonuses)
                            }
                            // Positional constructor call; its order must follow RankPermissions'
                            // parameters, or same-typed values are swapped without a compile
                            // error.
                            _tmpPermissions = RankPermissions(_tmpCashBackPercentage,
                                _tmpIsBookingAllowed, _tmpIsPreOrderAllowed, _tmpIsOfferViewAllowed,
                                _tmpIsOfferSharingAllowed, _tmpIsArticleSharingAllowed,
                                _tmpRewardAmountInBonuses)
                        }
                        // The criteria object is built when at least one of its twenty columns
                        // holds a value, and is null otherwise.
                        val _tmpNextRankCriteria: RankSelectionCriteria?
                        if (_cursor.isNull(_cursorIndexOfDaysRegisteredCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfDaysRegisteredRequiredValue) &&
                                _cursor.isNull(_cursorIndexOfProfileDataFilledCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfProfileDataFilledRequiredValue) &&
                                _cursor.isNull(_cursorIndexOfSharingCountCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfSharingCountRequiredValue) &&
                                _cursor.isNull(_cursorIndexOfCommentsCountCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfCommentsCountRequiredValue) &&
                                _cursor.isNull(_cursorIndexOfReferralCountCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfReferralCountRequiredValue) &&
                                _cursor.isNull(_cursorIndexOfPaymentsCountCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfPaymentsCountRequiredValue) &&
                                _cursor.isNull(_cursorIndexOfSpentMoneyCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfSpentMoneyRequiredValue) &&
                                _cursor.isNull(_cursorIndexOfSpentBonusesCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfSpentBonusesRequiredValue) &&
                                _cursor.isNull(_cursorIndexOfCollectedBonusesCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfCollectedBonusesRequiredValue) &&
                                _cursor.isNull(_cursorIndexOfCollectedCashBackCurrentValue) &&
                                _cursor.isNull(_cursorIndexOfCollectedCashBackRequiredValue)) {
                            // All twenty criteria columns were NULL, matching what insertRank
                            // writes for a missing nextRankCriteria.
                            _tmpNextRankCriteria = null
                        } else {
                            val _tmpDaysRegisteredCurrentValue: Long?
                            if (_cursor.isNull(_cursorIndexOfDaysRegisteredCurrentValue)) {
                                _tmpDaysRegisteredCurrentValue = null
                            } else {
                                _tmpDaysRegisteredCurrentValue =
                                        _cursor.getLong(_cursorIndexOfDaysRegisteredCurrentValue)
                            }
                            val _tmpDaysRegisteredRequiredValue: Long?
                            if (_cursor.isNull(_cursorIndexOfDaysRegisteredRequiredValue)) {
                                _tmpDaysRegisteredRequiredValue = null
                            } else {
                                _tmpDaysRegisteredRequiredValue =
                                        _cursor.getLong(_cursorIndexOfDaysRegisteredRequiredValue)
                            }
                            // The Boolean pair for profile data filled is rebuilt from 1/0
                            // integers with the non-zero rule.
                            val _tmpProfileDataFilledCurrentValue: Boolean?
                            val _tmp_9: Int?
                            if (_cursor.isNull(_cursorIndexOfProfileDataFilledCurrentValue)) {
                                _tmp_9 = null
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfProfileDataFilledCurrentValue)
                            }
                            _tmpProfileDataFilledCurrentValue = _tmp_9?.let { it != 0 }
                            val _tmpProfileDataFilledRequiredValue: Boolean?
                            val _tmp_10: Int?
                            if (_cursor.isNull(_cursorIndexOfProfileDataFilledRequiredValue)) {
                                _tmp_10 = null
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfProfileDataFilledRequiredValue)
                            }
                            _tmpProfileDataFilledRequiredValue = _tmp_10?.let { it != 0 }
                            val _tmpSharingCountCurrentValue: Long?
                            if (_cursor.isNull(_cursorIndexOfSharingCountCurrentValue)) {
                                _tmpSharingCountCurrentValue = null
                            } else {
                                _tmpSharingCountCurrentValue =
                                        _cursor.getLong(_cursorIndexOfSharingCountCurrentValue)
                            }
                            val _tmpSharingCountRequiredValue: Long?
                            if (_cursor.isNull(_cursorIndexOfSharingCountRequiredValue)) {
                                _tmpSharingCountRequiredValue = null
                            } else {
                                _tmpSharingCountRequiredValue =
                                        _cursor.getLong(_cursorIndexOfSharingCountRequiredValue)
                            }
                            val _tmpCommentsCountCurrentValue: Long?
                            if (_cursor.isNull(_cursorIndexOfCommentsCountCurrentValue)) {
                                _tmpCommentsCountCurrentValue = null
                            } else {
                                _tmpCommentsCountCurrentValue =
                                        _cursor.getLong(_cursorIndexOfCommentsCountCurrentValue)
                            }
                            val _tmpCommentsCountRequiredValue: Long?
                            if (_cursor.isNull(_cursorIndexOfCommentsCountRequiredValue)) {
                                _tmpCommentsCountRequiredValue = null
                            } else {
                                _tmpCommentsCountRequiredValue =
                                        _cursor.getLong(_cursorIndexOfCommentsCountRequiredValue)
                            }
                            val _tmpReferralCountCurrentValue: Int?
                            if (_cursor.isNull(_cursorIndexOfReferralCountCurrentValue)) {
                                _tmpReferralCountCurrentValue = null
                            } else {
                                _tmpReferralCountCurrentValue =
                                        _cursor.getInt(_cursorIndexOfReferralCountCurrentValue)
                            }
                            val _tmpReferralCountRequiredValue: Int?
                            if (_cursor.isNull(_cursorIndexOfReferralCountRequiredValue)) {
                                _tmpReferralCountRequiredValue = null
                            } else {
                                _tmpReferralCountRequiredValue =
                                        _cursor.getInt(_cursorIndexOfReferralCountRequiredValue)
                            }
                            val _tmpPaymentsCountCurrentValue: Long?
                            if (_cursor.isNull(_cursorIndexOfPaymentsCountCurrentValue)) {
                                _tmpPaymentsCountCurrentValue = null
                            } else {
                                _tmpPaymentsCountCurrentValue =
                                        _cursor.getLong(_cursorIndexOfPaymentsCountCurrentValue)
                            }
                            val _tmpPaymentsCountRequiredValue: Long?
                            if (_cursor.isNull(_cursorIndexOfPaymentsCountRequiredValue)) {
                                _tmpPaymentsCountRequiredValue = null
                            } else {
                                _tmpPaymentsCountRequiredValue =
                                        _cursor.getLong(_cursorIndexOfPaymentsCountRequiredValue)
                            }
                            // The spent-money pair stays as text, matching the strings bound on
                            // insert.
                            val _tmpSpentMoneyCurrentValue: String?
                            if (_cursor.isNull(_cursorIndexOfSpentMoneyCurrentValue)) {
                                _tmpSpentMoneyCurrentValue = null
                            } else {
                                _tmpSpentMoneyCurrentValue = _cursor.getString(_cursorIndexOfSpentMoneyCurrentValue)
                            }
                            val _tmpSpentMoneyRequiredValue: String?
                            if (_cursor.isNull(_cursorIndexOfSpentMoneyRequiredValue)) {
                                _tmpSpentMoneyRequiredValue = null
                            } else {
                                _tmpSpentMoneyRequiredValue = _cursor.getString(_cursorIndexOfSpentMoneyRequiredValue)
                            }
                            val _tmpSpentBonusesCurrentValue: Long?
                            if (_cursor.isNull(_cursorIndexOfSpentBonusesCurrentValue)) {
                                _tmpSpentBonusesCurrentValue = null
                            } else {
                                _tmpSpentBonusesCurrentValue =
                                        _cursor.getLong(_cursorIndexOfSpentBonusesCurrentValue)
                            }
                            val _tmpSpentBonusesRequiredValue: Long?
                            if (_cursor.isNull(_cursorIndexOfSpentBonusesRequiredValue)) {
                                _tmpSpentBonusesRequiredValue = null
                            } else {
                                _tmpSpentBonusesRequiredValue =
                                        _cursor.getLong(_cursorIndexOfSpentBonusesRequiredValue)
                            }
                            val _tmpCollectedBonusesCurrentValue: Long?
                            if (_cursor.isNull(_cursorIndexOfCollectedBonusesCurrentValue)) {
                                _tmpCollectedBonusesCurrentValue = null
                            } else {
                                _tmpCollectedBonusesCurrentValue =
                                        _cursor.getLong(_cursorIndexOfCollectedBonusesCurrentValue)
                            }
                            val _tmpCollectedBonusesRequiredValue: Long?
                            if (_cursor.isNull(_cursorIndexOfCollectedBonusesRequiredValue)) {
                                _tmpCollectedBonusesRequiredValue = null
                            } else {
                                _tmpCollectedBonusesRequiredValue =
                                        _cursor.getLong(_cursorIndexOfCollectedBonusesRequiredValue)
                            }
                            val _tmpCollectedCashBackCurrentValue: Long?
                            if (_cursor.isNull(_cursorIndexOfCollectedCashBackCurrentValue)) {
                                _tmpCollectedCashBackCurrentValue = null
                            } else {
                                _tmpCollectedCashBackCurrentValue =
                                        _cursor.getLong(_cursorIndexOfCollectedCashBackCurrentValue)
                            }
                            val _tmpCollectedCashBackRequiredValue: Long?
                            if (_cursor.isNull(_cursorIndexOfCollectedCashBackRequiredValue)) {
                                _tmpCollectedCashBackRequiredValue = null
                            } else {
                                _tmpCollectedCashBackRequiredValue =
                                        _cursor.getLong(_cursorIndexOfCollectedCashBackRequiredValue)
                            }
                            // Twenty positional arguments in current/required order. Keep them
                            // aligned with RankSelectionCriteria's constructor, since many
                            // neighbours share the type Long.
                            _tmpNextRankCriteria = RankSelectionCriteria(_tmpDaysRegisteredCurrentValue,
                                _tmpDaysRegisteredRequiredValue, _tmpProfileDataFilledCurrentValue,
                                _tmpProfileDataFilledRequiredValue, _tmpSharingCountCurrentValue,
                                _tmpSharingCountRequiredValue, _tmpCommentsCountCurrentValue,
                                _tmpCommentsCountRequiredValue, _tmpReferralCountCurrentValue,
                                _tmpReferralCountRequiredValue, _tmpPaymentsCountCurrentValue,
                                _tmpPaymentsCountRequiredValue, _tmpSpentMoneyCurrentValue,
                                _tmpSpentMoneyRequiredValue, _tmpSpentBonusesCurrentValue,
                                _tmpSpentBonusesRequiredValue, _tmpCollectedBonusesCurrentValue,
                                _tmpCollectedBonusesRequiredValue, _tmpCollectedCashBackCurrentValue,
                                _tmpCollectedCashBackRequiredValue)
                        }
                        // Builds the emitted Rank from the scalar columns and the two groups,
                        // either of which may be null.
                        _result = Rank(_tmpUuid, _tmpId, _tmpPid, _tmpName, _tmpAbout, _tmpIconUrl,
                            _tmpColorHex, _tmpIsNext, _tmpIsCurrent, _tmpIsPrevious, _tmpIsReached,
                            _tmpPermissions, _tmpNextRankCriteria)
                    } else {
                        // No uuid-0 rank, for example after deleteRank, so the Flow emits null.
                        _result = null
                    }
                    // Explicit return because call is a method override, not a lambda.
                    return _result
                } finally {
                    // Closes this run's cursor; the query stays acquired for the next rerun.
                    _cursor.close()
                }
            }

            // The query is released only once the flow's callable is collected.
            public fun finalize() {
                // The query goes back to the pool only when the garbage collector finalizes this
                // callable, not when collection of the Flow stops.
                _statement.release()
            }
        })
    }
}

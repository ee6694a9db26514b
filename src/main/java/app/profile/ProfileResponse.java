/*
 * Holds a consumer profile as read by Gson: names, contacts, city, personal details, locale
 * settings, balances, codes, notification state and a list of balance changes. Getters expose most
 * fields as received, with no parsing. For example, the birth date stays a string and the money
 * balance stays text beside the numeric point balance. equals, hashCode and toString use every
 * field except agreedPolicyVersion, so two profiles that differ only in that version count as
 * equal.
 */
package app.profile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.dto.transaction.Transaction;
import app.venue.brief.VenueSummary;
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum;

public final class ProfileResponse {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("patronymic")
    private String patronymic;

    @SerializedName("last_name")
    private String familyName;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_phone")
    private String phone;

    /**
     * Typed as a venue summary, not a string, so the city arrives as a nested JSON object.
     */
    @SerializedName("city")
    private VenueSummary city;

    @SerializedName("address")
    private String address;

    @SerializedName("birth_date")
    private String birthDate;

    @SerializedName("gender")
    private GenderEnum gender;

    /**
     * Boxed, so it has three states: true, false, or null when the key is absent or null.
     */
    @SerializedName("is_married")
    private Boolean isMarried;

    @SerializedName("comment")
    private String comment;

    @SerializedName("language")
    private String language;

    @SerializedName("timezone")
    private String timezone;

    /**
     * Kept as the raw string from the payload. The separate numeric balance below comes from the
     * "balance" key.
     */
    @SerializedName("balance_money")
    private String moneyBalance;

    @SerializedName("balance")
    private long balance;

    @SerializedName("invite_code")
    private String inviteCode;

    @SerializedName("referral_code")
    private String referralCode;

    @SerializedName("notification_token")
    private String notificationToken;

    /**
     * A primitive, so a missing key reads as 0 unread rather than null.
     */
    @SerializedName("notification_unread")
    private int notificationUnread;

    /**
     * Null when the key is absent, and an empty list when the payload sends [], so callers must
     * handle both.
     */
    @SerializedName("balance_changes")
    private List<Transaction> balanceChanges;

    @SerializedName("agreed_policy_version")
    private String agreedPolicyVersion;

    public final String getAgreedPolicyVersion() {
        return this.agreedPolicyVersion;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final long getBalance() {
        return this.balance;
    }

    public final VenueSummary getCity() {
        return this.city;
    }

    public final String getComment() {
        return this.comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileResponse) {
                ProfileResponse profileResponse = (ProfileResponse) other;
                // Checks twenty fields in declaration order, leaving out agreedPolicyVersion.
                // Adding a field means updating this list and hashCode together, so equal objects
                // keep equal hashes.
                if (Intrinsics.areEqual(this.firstName, profileResponse.firstName) && Intrinsics.areEqual(this.patronymic, profileResponse.patronymic) && Intrinsics.areEqual(this.familyName, profileResponse.familyName) && Intrinsics.areEqual(this.email, profileResponse.email) && Intrinsics.areEqual(this.phone, profileResponse.phone) && Intrinsics.areEqual(this.city, profileResponse.city) && Intrinsics.areEqual(this.address, profileResponse.address) && Intrinsics.areEqual(this.birthDate, profileResponse.birthDate) && Intrinsics.areEqual(this.gender, profileResponse.gender) && Intrinsics.areEqual(this.isMarried, profileResponse.isMarried) && Intrinsics.areEqual(this.comment, profileResponse.comment) && Intrinsics.areEqual(this.language, profileResponse.language) && Intrinsics.areEqual(this.timezone, profileResponse.timezone) && Intrinsics.areEqual(this.moneyBalance, profileResponse.moneyBalance) && this.balance == profileResponse.balance && Intrinsics.areEqual(this.inviteCode, profileResponse.inviteCode) && Intrinsics.areEqual(this.referralCode, profileResponse.referralCode) && Intrinsics.areEqual(this.notificationToken, profileResponse.notificationToken) && this.notificationUnread == profileResponse.notificationUnread && Intrinsics.areEqual(this.balanceChanges, profileResponse.balanceChanges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    @Override
    public int hashCode() {
        // Starts from the first name's hash, or 0 for null, then for each later field multiplies
        // by 31 and adds that field's hash, in the same order as equals.
        int result = this.firstName != null ? this.firstName.hashCode() : 0;
        result = result * 31 + (this.patronymic != null ? this.patronymic.hashCode() : 0);
        result = result * 31 + (this.familyName != null ? this.familyName.hashCode() : 0);
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
        result = result * 31 + (this.city != null ? this.city.hashCode() : 0);
        result = result * 31 + (this.address != null ? this.address.hashCode() : 0);
        result = result * 31 + (this.birthDate != null ? this.birthDate.hashCode() : 0);
        // The enum hash is identity-based, so this hash varies between runs and should not be
        // persisted.
        result = result * 31 + (this.gender != null ? this.gender.hashCode() : 0);
        // Boolean hashes are 1231 for true and 1237 for false, so null (0) stays distinct from
        // both.
        result = result * 31 + (this.isMarried != null ? this.isMarried.hashCode() : 0);
        result = result * 31 + (this.comment != null ? this.comment.hashCode() : 0);
        result = result * 31 + (this.language != null ? this.language.hashCode() : 0);
        result = result * 31 + (this.timezone != null ? this.timezone.hashCode() : 0);
        result = result * 31 + (this.moneyBalance != null ? this.moneyBalance.hashCode() : 0);
        // Long.hashCode folds the high and low 32 bits, so balances above int range still affect
        // the hash.
        result = result * 31 + Long.hashCode(this.balance);
        result = result * 31 + (this.inviteCode != null ? this.inviteCode.hashCode() : 0);
        result = result * 31 + (this.referralCode != null ? this.referralCode.hashCode() : 0);
        result = result * 31 + (this.notificationToken != null ? this.notificationToken.hashCode() : 0);
        result = result * 31 + this.notificationUnread;
        result = result * 31 + (this.balanceChanges != null ? this.balanceChanges.hashCode() : 0);
        return result;
    }

    public final GenderEnum getGender() {
        return this.gender;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMoneyBalance() {
        return this.moneyBalance;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final List<Transaction> getBalanceChanges() {
        return this.balanceChanges;
    }

    public final String getReferralCode() {
        return this.referralCode;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    /**
     * Returns the notification_unread value under a different name.
     */
    public final int getUnreadNotificationsCount() {
        return this.notificationUnread;
    }

    public final Boolean isMarried() {
        return this.isMarried;
    }

    @Override
    public String toString() {
        // Labels differ from the field names (bonusesBalance, profileOperations,
        // unreadNotificationsCount), and agreedPolicyVersion is not printed.
        return "ProfileResponse(firstName=" + this.firstName + ", patronymic=" + this.patronymic + ", familyName=" + this.familyName + ", email=" + this.email + ", phone=" + this.phone + ", city=" + this.city + ", address=" + this.address + ", birthDate=" + this.birthDate + ", gender=" + this.gender + ", isMarried=" + this.isMarried + ", comment=" + this.comment + ", language=" + this.language + ", timezone=" + this.timezone + ", moneyBalance=" + this.moneyBalance + ", bonusesBalance=" + this.balance + ", inviteCode=" + this.inviteCode + ", referralCode=" + this.referralCode + ", notificationToken=" + this.notificationToken + ", unreadNotificationsCount=" + this.notificationUnread + ", profileOperations=" + this.balanceChanges + ")";
    }
}

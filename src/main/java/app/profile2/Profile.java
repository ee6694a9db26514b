/*
 * Holds one consumer profile as a value object: identity and contact details, city, personal data,
 * locale settings, balances and codes, plus an unread-notification count and a policy version. The
 * mask constructor nulls out parameters by bit, and the no-argument constructor uses it to build
 * an instance that is all zero and null. copy$default builds a new profile from an existing one by
 * taking, per bit, either the old field or a new argument. fullName joins the three name parts.
 * equals and hashCode compare the fields as data.
 */
package app.profile2;

import app.util.StringBuilders;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;

/**
 * Value holder for a consumer profile. equals, hashCode and toString all cover the same 23 fields,
 * and only uuid is a primitive.
 */
public final class Profile {
    public final int uuid;
    public final Boolean blocked;
    public final String firstName;
    public final String patronymic;
    public final String familyName;
    public final String email;
    public final String phone;
    public final Integer cityId;
    public final String cityName;
    public final String address;
    public final String birthDate;
    public final Gender gender;
    public final Boolean married;
    public final String comment;
    public final String language;
    public final String timezone;
    public final String moneyBalance;
    public final Long bonusesBalance;
    public final String qrCode;
    public final String inviteCode;
    public final String referralCode;
    public final Integer unreadNotificationsCount;
    /**
     * The only field that neither the mask constructor nor copy$default lets a caller choose. The
     * mask constructor always passes null for it, and copy$default always carries over the source
     * profile's value.
     */
    public final String agreedPolicyVersion;

    /**
     * Assigns each argument as given, with no validation; every other constructor ends here, and
     * this is the only way to set agreedPolicyVersion to a value of the caller's choice.
     */
    public Profile(int uuid, Boolean blocked, String firstName, String patronymic, String familyName, String email, String phone, Integer cityId, String cityName, String address, String birthDate, Gender gender, Boolean married, String comment, String language, String timezone, String moneyBalance, Long bonusesBalance, String qrCode, String inviteCode, String referralCode, Integer unreadNotificationsCount, String agreedPolicyVersion) {
        this.uuid = uuid;
        this.blocked = blocked;
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.familyName = familyName;
        this.email = email;
        this.phone = phone;
        this.cityId = cityId;
        this.cityName = cityName;
        this.address = address;
        this.birthDate = birthDate;
        this.gender = gender;
        this.married = married;
        this.comment = comment;
        this.language = language;
        this.timezone = timezone;
        this.moneyBalance = moneyBalance;
        this.bonusesBalance = bonusesBalance;
        this.qrCode = qrCode;
        this.inviteCode = inviteCode;
        this.referralCode = referralCode;
        this.unreadNotificationsCount = unreadNotificationsCount;
        this.agreedPolicyVersion = agreedPolicyVersion;
    }

    /**
     * Bits 1 through 2097152 cover uuid to unreadNotificationsCount in declaration order; a set
     * bit keeps the source's value and a clear bit takes the argument. No bit exists for
     * agreedPolicyVersion, which is always copied from the source. For example, mask 4194301
     * (every bit from 1 to 2097152 except 2) changes only blocked and keeps every other field.
     */
    public static Profile copy$default(Profile profile, int uuid, Boolean blocked, String firstName, String patronymic, String familyName, String email, String phone, Integer cityId, String cityName, String address, String birthDate, Gender gender, Boolean married, String comment, String language, String timezone, String moneyBalance, Long bonusesBalance, String qrCode, String inviteCode, String referralCode, Integer unreadNotificationsCount, int mask) {
        // Fails fast with NullPointerException before any field of the source is read.
        Objects.requireNonNull(profile);
        return new Profile((mask & 1) != 0 ? profile.uuid : uuid, (mask & 2) != 0 ? profile.blocked : blocked, (mask & 4) != 0 ? profile.firstName : firstName, (mask & 8) != 0 ? profile.patronymic : patronymic, (mask & 16) != 0 ? profile.familyName : familyName, (mask & 32) != 0 ? profile.email : email, (mask & 64) != 0 ? profile.phone : phone, (mask & 128) != 0 ? profile.cityId : cityId, (mask & 256) != 0 ? profile.cityName : cityName, (mask & 512) != 0 ? profile.address : address, (mask & 1024) != 0 ? profile.birthDate : birthDate, (mask & 2048) != 0 ? profile.gender : gender, (mask & 4096) != 0 ? profile.married : married, (mask & 8192) != 0 ? profile.comment : comment, (mask & 16384) != 0 ? profile.language : language, (mask & 32768) != 0 ? profile.timezone : timezone, (mask & 65536) != 0 ? profile.moneyBalance : moneyBalance, (mask & 131072) != 0 ? profile.bonusesBalance : bonusesBalance, (mask & 262144) != 0 ? profile.qrCode : qrCode, (mask & 524288) != 0 ? profile.inviteCode : inviteCode, (mask & 1048576) != 0 ? profile.referralCode : referralCode, (mask & 2097152) != 0 ? profile.unreadNotificationsCount : unreadNotificationsCount, profile.agreedPolicyVersion);
    }

    /**
     * Pure delegate: the name is rebuilt from the three fields on each call and never cached.
     */
    public final String getFullName() {
        return fullName();
    }

    /**
     * This version's stored profile keeps no referral link, so screens fall back to the referral code.
     */
    public final String getReferralUrl() {
        // Returns null for every instance; referralCode and inviteCode are not consulted.
        return null;
    }

    /**
     * Each non-empty part is appended with a leading space, in the order firstName, patronymic,
     * familyName, and the result is then trimmed. For example, firstName "Ann", null patronymic
     * and familyName "Lee" build " Ann Lee", which becomes "Ann Lee". With all three null or empty
     * the result is "".
     */
    public final String fullName() {
        StringBuilder sb = new StringBuilder();
        CharSequence firstNameChars = this.firstName;
        // Only null and zero-length values are skipped. A part made only of spaces is still
        // appended, and the final trim removes it only when it sits at either end of the result.
        if (!(firstNameChars == null || firstNameChars.length() == 0)) {
            sb.append(" ");
            sb.append(this.firstName);
        }
        CharSequence patronymicChars = this.patronymic;
        if (!(patronymicChars == null || patronymicChars.length() == 0)) {
            sb.append(" ");
            sb.append(this.patronymic);
        }
        CharSequence familyNameChars = this.familyName;
        if (!(familyNameChars == null || familyNameChars.length() == 0)) {
            sb.append(" ");
            sb.append(this.familyName);
        }
        // Drops the leading space added before the first part, along with any whitespace at the
        // outer ends of the parts. Spacing between parts is left as built.
        return StringsKt.trim(sb).toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true first; otherwise the other object must be a Profile, with uuid
        // compared as an int and all other fields compared null-safely through
        // Intrinsics.areEqual, agreedPolicyVersion included.
        if (this != obj) {
            if (obj instanceof Profile) {
                Profile profile = (Profile) obj;
                if (this.uuid == profile.uuid && Intrinsics.areEqual(this.blocked, profile.blocked) && Intrinsics.areEqual(this.firstName, profile.firstName) && Intrinsics.areEqual(this.patronymic, profile.patronymic) && Intrinsics.areEqual(this.familyName, profile.familyName) && Intrinsics.areEqual(this.email, profile.email) && Intrinsics.areEqual(this.phone, profile.phone) && Intrinsics.areEqual(this.cityId, profile.cityId) && Intrinsics.areEqual(this.cityName, profile.cityName) && Intrinsics.areEqual(this.address, profile.address) && Intrinsics.areEqual(this.birthDate, profile.birthDate) && Intrinsics.areEqual(this.gender, profile.gender) && Intrinsics.areEqual(this.married, profile.married) && Intrinsics.areEqual(this.comment, profile.comment) && Intrinsics.areEqual(this.language, profile.language) && Intrinsics.areEqual(this.timezone, profile.timezone) && Intrinsics.areEqual(this.moneyBalance, profile.moneyBalance) && Intrinsics.areEqual(this.bonusesBalance, profile.bonusesBalance) && Intrinsics.areEqual(this.qrCode, profile.qrCode) && Intrinsics.areEqual(this.inviteCode, profile.inviteCode) && Intrinsics.areEqual(this.referralCode, profile.referralCode) && Intrinsics.areEqual(this.unreadNotificationsCount, profile.unreadNotificationsCount) && Intrinsics.areEqual(this.agreedPolicyVersion, profile.agreedPolicyVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as the other value types, over all 23 fields in declaration
        // order, with null adding 0 and overflow wrapping. Two profiles equal under equals
        // therefore always hash the same. For example, an instance made by the no-argument
        // constructor hashes to 0.
        int uuidHash = this.uuid * 31;
        Boolean blocked = this.blocked;
        int blockedHash = (uuidHash + (blocked != null ? blocked.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int firstNameHash = (blockedHash + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String patronymic = this.patronymic;
        int patronymicHash = (firstNameHash + (patronymic != null ? patronymic.hashCode() : 0)) * 31;
        String familyName = this.familyName;
        int familyNameHash = (patronymicHash + (familyName != null ? familyName.hashCode() : 0)) * 31;
        String email = this.email;
        int emailHash = (familyNameHash + (email != null ? email.hashCode() : 0)) * 31;
        String phone = this.phone;
        int phoneHash = (emailHash + (phone != null ? phone.hashCode() : 0)) * 31;
        Integer cityId = this.cityId;
        int cityIdHash = (phoneHash + (cityId != null ? cityId.hashCode() : 0)) * 31;
        String cityName = this.cityName;
        int cityNameHash = (cityIdHash + (cityName != null ? cityName.hashCode() : 0)) * 31;
        String address = this.address;
        int addressHash = (cityNameHash + (address != null ? address.hashCode() : 0)) * 31;
        String birthDate = this.birthDate;
        int birthDateHash = (addressHash + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        Gender gender = this.gender;
        int genderHash = (birthDateHash + (gender != null ? gender.hashCode() : 0)) * 31;
        Boolean married = this.married;
        int marriedHash = (genderHash + (married != null ? married.hashCode() : 0)) * 31;
        String comment = this.comment;
        int commentHash = (marriedHash + (comment != null ? comment.hashCode() : 0)) * 31;
        String language = this.language;
        int languageHash = (commentHash + (language != null ? language.hashCode() : 0)) * 31;
        String timezone = this.timezone;
        int timezoneHash = (languageHash + (timezone != null ? timezone.hashCode() : 0)) * 31;
        String moneyBalance = this.moneyBalance;
        int moneyBalanceHash = (timezoneHash + (moneyBalance != null ? moneyBalance.hashCode() : 0)) * 31;
        Long bonusesBalance = this.bonusesBalance;
        int bonusesBalanceHash = (moneyBalanceHash + (bonusesBalance != null ? bonusesBalance.hashCode() : 0)) * 31;
        String qrCode = this.qrCode;
        int qrCodeHash = (bonusesBalanceHash + (qrCode != null ? qrCode.hashCode() : 0)) * 31;
        String inviteCode = this.inviteCode;
        int inviteCodeHash = (qrCodeHash + (inviteCode != null ? inviteCode.hashCode() : 0)) * 31;
        String referralCode = this.referralCode;
        int referralCodeHash = (inviteCodeHash + (referralCode != null ? referralCode.hashCode() : 0)) * 31;
        Integer unreadNotificationsCount = this.unreadNotificationsCount;
        int unreadNotificationsCountHash = (referralCodeHash + (unreadNotificationsCount != null ? unreadNotificationsCount.hashCode() : 0)) * 31;
        // The last field is added without a further multiply, so it changes the result by exactly
        // its own hash, or by 0 when null.
        return unreadNotificationsCountHash + (agreedPolicyVersion != null ? agreedPolicyVersion.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The blocked and married fields are printed under the labels isBlocked= and isMarried=.
        // The other labels match their field names, and null values print as "null".
        StringBuilder builder = StringBuilders.start("Profile(uuid=");
        builder.append(this.uuid);
        builder.append(", isBlocked=");
        builder.append(this.blocked);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", patronymic=");
        builder.append(this.patronymic);
        builder.append(", familyName=");
        builder.append(this.familyName);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", cityId=");
        builder.append(this.cityId);
        builder.append(", cityName=");
        builder.append(this.cityName);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", birthDate=");
        builder.append(this.birthDate);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", isMarried=");
        builder.append(this.married);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", timezone=");
        builder.append(this.timezone);
        builder.append(", moneyBalance=");
        builder.append(this.moneyBalance);
        builder.append(", bonusesBalance=");
        builder.append(this.bonusesBalance);
        builder.append(", qrCode=");
        builder.append(this.qrCode);
        builder.append(", inviteCode=");
        builder.append(this.inviteCode);
        builder.append(", referralCode=");
        builder.append(this.referralCode);
        builder.append(", unreadNotificationsCount=");
        builder.append(this.unreadNotificationsCount);
        builder.append(", agreedPolicyVersion=");
        builder.append(this.agreedPolicyVersion);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Bit 1 turns uuid into 0 and bits 2 to 2097152 turn the other 21 parameters into null.
     * agreedPolicyVersion is passed as null whatever the mask holds. For example, mask 3 gives
     * uuid 0 and null blocked and keeps every other argument.
     */
    public Profile(int uuid, Boolean blocked, String firstName, String patronymic, String familyName, String email, String phone, Integer cityId, String cityName, String address, String birthDate, Gender gender, Boolean married, String comment, String language, String timezone, String moneyBalance, Long bonusesBalance, String qrCode, String inviteCode, String referralCode, Integer unreadNotificationsCount, int mask) {
        this((mask & 1) != 0 ? 0 : uuid, (mask & 2) != 0 ? null : blocked, (mask & 4) != 0 ? null : firstName, (mask & 8) != 0 ? null : patronymic, (mask & 16) != 0 ? null : familyName, (mask & 32) != 0 ? null : email, (mask & 64) != 0 ? null : phone, (mask & 128) != 0 ? null : cityId, (mask & 256) != 0 ? null : cityName, (mask & 512) != 0 ? null : address, (mask & 1024) != 0 ? null : birthDate, (mask & 2048) != 0 ? null : gender, (mask & 4096) != 0 ? null : married, (mask & 8192) != 0 ? null : comment, (mask & 16384) != 0 ? null : language, (mask & 32768) != 0 ? null : timezone, (mask & 65536) != 0 ? null : moneyBalance, (mask & 131072) != 0 ? null : bonusesBalance, (mask & 262144) != 0 ? null : qrCode, (mask & 524288) != 0 ? null : inviteCode, (mask & 1048576) != 0 ? null : referralCode, (mask & 2097152) != 0 ? null : unreadNotificationsCount, null);
        // the blocked bit is applied in the call above, like the others
        int blockedFlag = mask & 2;
    }

    public Profile() {
        // 4194303 is 2^22 − 1, which sets all 22 mask bits, so every argument written here is
        // ignored. The result has uuid 0 and null in every other field, agreedPolicyVersion
        // included.
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194303);
    }
}

/*
 * Carries a consumer profile update as a Gson body: names, email, city id, birth date, gender,
 * language and a notification token, plus an agreed policy version that stays mutable after
 * construction. Builder collects values through methods that take a supplier lambda and store its
 * result at once. equals, hashCode and toString cover thirteen fields but leave out
 * agreedPolicyVersion, so two requests differing only there compare equal and hash alike.
 */
package app.request.profile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.coroutines.CommonExtKt;
import app.util.StringBuilders;

import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum;

public final class ProfileRequest {

    @SerializedName("birth_date")
    private final String birthDate;

    @SerializedName("city")
    private final Integer cityId;

    @SerializedName("comment")
    private final String comment;

    @SerializedName("email")
    private final String email;

    @SerializedName("first_name")
    private final String firstName;

    @SerializedName("gender")
    private final GenderEnum gender;

    @SerializedName("is_married")
    private final Boolean isMarried;

    @SerializedName("language")
    private final String language;

    @SerializedName("last_name")
    private final String familyName;

    @SerializedName("address")
    private final String address;

    @SerializedName("mobile_phone")
    private final String phone;

    @SerializedName("patronymic")
    private final String patronymic;

    @SerializedName("notification_token")
    private final String notificationToken;

    /**
     * Set only through the setter below, never by the constructor, so it starts null.
     */
    @SerializedName("agreed_policy_version")
    private String agreedPolicyVersion;

    /**
     * The one way to change an instance after construction. The change leaves the results of
     * equals and hashCode unchanged.
     */
    public final void setAgreedPolicyVersion(String agreedPolicyVersion) {
        this.agreedPolicyVersion = agreedPolicyVersion;
    }

    // Phone, address, marital status and comment arguments are ignored; those fields are always null.
    public ProfileRequest(String firstName, String patronymic, String familyName, String email, String phone, Integer cityId, String address, String birthDate, GenderEnum gender, Boolean isMarried, String comment, String language, String notificationToken) {
        // None of the stored arguments is checked for null; language and notification token are
        // kept exactly as given.
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.familyName = familyName;
        this.email = email;
        this.phone = null;
        this.cityId = cityId;
        this.address = null;
        this.birthDate = birthDate;
        this.gender = gender;
        this.isMarried = null;
        this.comment = null;
        this.language = language;
        this.notificationToken = notificationToken;
    }

    /**
     * Values are public mutable fields that callers may also assign directly. agreedPolicyVersion,
     * notificationToken and cityId have no lambda setter here.
     */
    public static final class Builder {
        public String address;
        public String birthDate;
        public Integer cityId;
        public String comment;
        public String email;
        public String familyName;
        public GenderEnum gender;
        public String firstName;
        public String patronymic;
        public String agreedPolicyVersion;
        public String notificationToken;

        /**
         * Runs the supplier once, right away, and keeps only its result. The lambda is not
         * retained, so later changes to what it reads do not reach the builder. A null supplier
         * throws before anything is stored.
         */
        public final void initAddress(Function0<String> init) {
            Intrinsics.checkNotNullParameter(init, "init");
            this.address = init.invoke();
        }

        /**
         * Same pattern as initAddress: a null check on the supplier, then immediate invocation.
         * initFirstName below works the same way.
         */
        public final void initFamilyName(Function0<String> init) {
            Intrinsics.checkNotNullParameter(init, "init");
            this.familyName = init.invoke();
        }

        public final void initFirstName(Function0<String> init) {
            Intrinsics.checkNotNullParameter(init, "init");
            this.firstName = init.invoke();
        }

        /**
         * Delegates to initFirstName, so it keeps that method's null check on the supplier.
         */
        public final void firstName(Function0<String> init) {
            initFirstName(init);
        }

        public final void familyName(Function0<String> init) {
            initFamilyName(init);
        }

        /**
         * The address is kept on the builder even though the ProfileRequest constructor discards
         * its address argument.
         */
        public final void address(Function0<String> init) {
            initAddress(init);
        }

        /**
         * Unlike the init methods, this skips the explicit null check, so a null supplier fails
         * with a NullPointerException at invoke. The same holds for email, birthDate and gender.
         */
        public final void patronymic(Function0<String> init) {
            this.patronymic = init.invoke();
        }

        public final void email(Function0<String> init) {
            this.email = init.invoke();
        }

        public final void birthDate(Function0<String> init) {
            this.birthDate = init.invoke();
        }

        public final void gender(Function0<GenderEnum> init) {
            this.gender = init.invoke();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares thirteen fields null-safely in constructor order. phone, address, isMarried
            // and comment are null on every instance, so those terms never decide the result.
            return (obj instanceof ProfileRequest) && Intrinsics.areEqual(this.firstName, ((ProfileRequest) obj).firstName) && Intrinsics.areEqual(this.patronymic, ((ProfileRequest) obj).patronymic) && Intrinsics.areEqual(this.familyName, ((ProfileRequest) obj).familyName) && Intrinsics.areEqual(this.email, ((ProfileRequest) obj).email) && Intrinsics.areEqual(this.phone, ((ProfileRequest) obj).phone) && Intrinsics.areEqual(this.cityId, ((ProfileRequest) obj).cityId) && Intrinsics.areEqual(this.address, ((ProfileRequest) obj).address) && Intrinsics.areEqual(this.birthDate, ((ProfileRequest) obj).birthDate) && Intrinsics.areEqual(this.gender, ((ProfileRequest) obj).gender) && Intrinsics.areEqual(this.isMarried, ((ProfileRequest) obj).isMarried) && Intrinsics.areEqual(this.comment, ((ProfileRequest) obj).comment) && Intrinsics.areEqual(this.language, ((ProfileRequest) obj).language) && Intrinsics.areEqual(this.notificationToken, ((ProfileRequest) obj).notificationToken);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        // Stays 0 when the token is null, so it then adds nothing to the final sum.
        int notificationTokenHash = 0;
        // Each step adds the next field's hash, 0 for null, then multiplies by 31. For example,
        // only firstName set with hash h gives h*31^12, since twelve multiplications follow it and
        // the last field adds without one.
        int result = (firstName != null ? firstName.hashCode() : 0) * 31;
        String patronymic = this.patronymic;
        result = (result + (patronymic != null ? patronymic.hashCode() : 0)) * 31;
        String familyName = this.familyName;
        result = (result + (familyName != null ? familyName.hashCode() : 0)) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        Integer cityId = this.cityId;
        result = (result + (cityId != null ? cityId.hashCode() : 0)) * 31;
        String address = this.address;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        String birthDate = this.birthDate;
        result = (result + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        GenderEnum gender = this.gender;
        result = (result + (gender != null ? gender.hashCode() : 0)) * 31;
        Boolean isMarried = this.isMarried;
        result = (result + (isMarried != null ? isMarried.hashCode() : 0)) * 31;
        String comment = this.comment;
        result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
        String language = this.language;
        result = (result + (language != null ? language.hashCode() : 0)) * 31;
        String notificationToken = this.notificationToken;
        if (notificationToken != null) {
            notificationTokenHash = notificationToken.hashCode();
        }
        return result + notificationTokenHash;
    }

    @Override
    public String toString() {
        // Prints the same thirteen fields, including the ones that are always null, and leaves out
        // agreedPolicyVersion.
        StringBuilder sb = StringBuilders.start("ProfileRequest(firstName=");
        sb.append(this.firstName);
        sb.append(", patronymic=");
        sb.append(this.patronymic);
        sb.append(", familyName=");
        sb.append(this.familyName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", cityId=");
        sb.append(this.cityId);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", birthDate=");
        sb.append(this.birthDate);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", isMarried=");
        sb.append(this.isMarried);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", notificationToken=");
        return StringBuilders.appendAndClose(sb, this.notificationToken, ")");
    }
}

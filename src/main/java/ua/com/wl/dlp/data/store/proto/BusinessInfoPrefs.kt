/*
 * Holds the business settings in a private Builder that the instance never hands out. Every getter
 * reads that builder, toBuilder gives out a copy, and build stores a copy, so an instance never
 * changes once it is made. writeTo writes fields 1 to 20 and leaves out each one still at its
 * default (0, false or empty), which proto3 reads back as that same default. parseFrom fills a
 * fresh builder field by field and lets ProtoWire skip unknown numbers. Several accessors are only
 * other names for the same builder field.
 */
package ua.com.wl.dlp.data.store.proto

import java.io.InputStream
import java.io.OutputStream

/**
 * The business info kept between launches (proto: int32 id = 1, strings 2-7, bool
 * hasTableReservation = 8, referral leader reward fields 9-11); strings default to "".
 */
class BusinessInfoPrefs private constructor(private val builder: Builder) {

    val id get() = builder.id
    val phone get() = builder.phone
    val email get() = builder.email
    val address get() = builder.address
    val homePageUrl get() = builder.homePageUrl
    val feedbackEmail get() = builder.feedbackEmail
    val applicationLink get() = builder.applicationLink
    val hasTableReservation get() = builder.hasTableReservation
    val businessPrivacyPerson get() = builder.businessPrivacyPerson
    val refsysLeaderFirstCashBackRewardReferral get() = builder.refsysLeaderFirstCashBackRewardReferral
    val refsysLeaderRegularCashBackRewardReferral get() = builder.refsysLeaderRegularCashBackRewardReferral
    val bonuses get() = builder.bonuses
    val cashback get() = builder.cashback
    val barcodeFormat get() = builder.barcodeFormat
    val termsVersion get() = builder.termsVersion
    val termsLink get() = builder.termsLink
    /**
     * These three return phone, email and applicationLink; no separate fields stand behind them,
     * so setting phone also changes supportPhone.
     */
    val supportPhone get() = phone
    val supportEmail get() = email
    val oneLinkBase get() = applicationLink

    /**
     * referralRewardAmount, referralReward and userReward all return businessPrivacyPerson (field
     * 9), and invitedFriendReward returns bonuses (field 12), so they can never differ from those
     * fields.
     */
    fun referralRewardAmount() = businessPrivacyPerson
    /**
     * hasCoupon and isCouponsEnabled both read the coupon flag, field 14.
     */
    fun hasCoupon() = builder.coupon
    fun hasCharity() = builder.charity
    fun isCouponsEnabled() = builder.coupon
    fun isPromotionsEnabled() = builder.promotion
    fun referralReward() = businessPrivacyPerson
    fun referralText() = builder.referralText
    fun userReward() = businessPrivacyPerson
    fun invitedFriendReward() = bonuses
    fun leaderRegularCashBackReward() = refsysLeaderRegularCashBackRewardReferral
    fun leaderFirstCashBackReward() = refsysLeaderFirstCashBackRewardReferral

    /**
     * Returns a copy, so setters called on the returned builder never reach this instance.
     */
    fun toBuilder(): Builder = builder.copy()

    fun writeTo(output: OutputStream) = ProtoWire.write(output) { stream ->
        if (id != 0) stream.writeInt32(1, id)
        // These six strings take their field numbers from their list position: phone is at index 0
        // and so becomes field 2, and applicationLink at index 5 becomes field 7. Reordering this
        // list would renumber them and no longer match parseFrom.
        listOf(phone, email, address, homePageUrl, feedbackEmail, applicationLink).forEachIndexed { index, value ->
            if (value.isNotEmpty()) stream.writeString(index + 2, value)
        }
        // Only true is written; a missing field parses as false.
        if (hasTableReservation) stream.writeBool(8, true)
        if (businessPrivacyPerson != 0) stream.writeInt32(9, businessPrivacyPerson)
        if (refsysLeaderFirstCashBackRewardReferral.isNotEmpty()) stream.writeString(10, refsysLeaderFirstCashBackRewardReferral)
        if (refsysLeaderRegularCashBackRewardReferral.isNotEmpty()) stream.writeString(11, refsysLeaderRegularCashBackRewardReferral)
        // bonuses is field 12, an int32 like id and businessPrivacyPerson, and is written only
        // when it is not 0.
        if (bonuses != 0) stream.writeInt32(12, bonuses)
        if (cashback.isNotEmpty()) stream.writeString(13, cashback)
        // The coupon, charity and promotion flags have no public getter of their own name, so they
        // are read from the builder directly; as with field 8, only true is written.
        if (builder.coupon) stream.writeBool(14, true)
        if (builder.charity) stream.writeBool(15, true)
        if (barcodeFormat.isNotEmpty()) stream.writeString(16, barcodeFormat)
        if (builder.referralText.isNotEmpty()) stream.writeString(17, builder.referralText)
        if (builder.promotion) stream.writeBool(18, true)
        if (termsVersion.isNotEmpty()) stream.writeString(19, termsVersion)
        if (termsLink.isNotEmpty()) stream.writeString(20, termsLink)
    }

    /**
     * Each setter changes only this builder and returns it for chaining; the fields are internal
     * so that parseFrom can assign them directly.
     */
    class Builder internal constructor() {
        internal var id = 0
        internal var phone = ""
        internal var email = ""
        internal var address = ""
        internal var homePageUrl = ""
        internal var feedbackEmail = ""
        internal var applicationLink = ""
        internal var hasTableReservation = false
        internal var businessPrivacyPerson = 0
        internal var refsysLeaderFirstCashBackRewardReferral = ""
        internal var refsysLeaderRegularCashBackRewardReferral = ""
        internal var bonuses = 0
        internal var cashback = ""
        internal var coupon = false
        internal var charity = false
        internal var barcodeFormat = ""
        internal var referralText = ""
        internal var promotion = false
        internal var termsVersion = ""
        internal var termsLink = ""

        fun setId(value: Int) = apply { id = value }
        fun setPhone(value: String) = apply { phone = value }
        fun setEmail(value: String) = apply { email = value }
        fun setAddress(value: String) = apply { address = value }
        fun setHomePageUrl(value: String) = apply { homePageUrl = value }
        fun setFeedbackEmail(value: String) = apply { feedbackEmail = value }
        fun setApplicationLink(value: String) = apply { applicationLink = value }
        fun setHasTableReservation(value: Boolean) = apply { hasTableReservation = value }
        fun setBusinessPrivacyPerson(value: Int) = apply { businessPrivacyPerson = value }
        fun setRefsysLeaderFirstCashBackRewardReferral(value: String) = apply { refsysLeaderFirstCashBackRewardReferral = value }
        fun setRefsysLeaderRegularCashBackRewardReferral(value: String) = apply { refsysLeaderRegularCashBackRewardReferral = value }
        fun setBonuses(value: Int) = apply { bonuses = value }
        fun setCashback(value: String) = apply { cashback = value }
        fun setCoupon(value: Boolean) = apply { coupon = value }
        fun setCharity(value: Boolean) = apply { charity = value }
        fun setBarcodeFormat(value: String) = apply { barcodeFormat = value }
        fun setReferralText(value: String) = apply { referralText = value }
        fun setPromotion(value: Boolean) = apply { promotion = value }
        fun setTermsVersion(value: String) = apply { termsVersion = value }
        fun setTermsLink(value: String) = apply { termsLink = value }

        /**
         * Resets in place by copying every field from a fresh default builder.
         */
        fun clear() = copyFrom(Builder())

        /**
         * The instance receives a copy, so later setters on this builder never alter it.
         */
        fun build(): BusinessInfoPrefs = BusinessInfoPrefs(copy())

        /**
         * Every field is an Int, a Boolean or a String, so assigning them gives a builder that
         * later setters on either side cannot affect.
         */
        internal fun copy() = Builder().copyFrom(this)

        /**
         * This lists all twenty fields; a field added to the builder must also be added here, or
         * copy, clear and build would lose its value.
         */
        private fun copyFrom(other: Builder) = apply {
            id = other.id
            phone = other.phone
            email = other.email
            address = other.address
            homePageUrl = other.homePageUrl
            feedbackEmail = other.feedbackEmail
            applicationLink = other.applicationLink
            hasTableReservation = other.hasTableReservation
            businessPrivacyPerson = other.businessPrivacyPerson
            refsysLeaderFirstCashBackRewardReferral = other.refsysLeaderFirstCashBackRewardReferral
            refsysLeaderRegularCashBackRewardReferral = other.refsysLeaderRegularCashBackRewardReferral
            bonuses = other.bonuses
            cashback = other.cashback
            coupon = other.coupon
            charity = other.charity
            barcodeFormat = other.barcodeFormat
            referralText = other.referralText
            promotion = other.promotion
            termsVersion = other.termsVersion
            termsLink = other.termsLink
        }
    }

    companion object {
        /**
         * Wraps a builder that nothing else references, so the default instance stays at all 0,
         * false and empty.
         */
        private val DEFAULT_INSTANCE = BusinessInfoPrefs(Builder())

        @JvmStatic
        fun getDefaultInstance(): BusinessInfoPrefs = DEFAULT_INSTANCE

        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun parseFrom(input: InputStream): BusinessInfoPrefs {
            // The builder starts at its defaults, so any field missing from the stream stays 0,
            // false or empty.
            val builder = Builder()
            ProtoWire.read(input) { number, stream ->
                when (number) {
                    // A field number that appears twice overwrites the earlier value, so the last
                    // one in the stream wins.
                    1 -> builder.id = stream.readInt32()
                    2 -> builder.phone = stream.readString()
                    3 -> builder.email = stream.readString()
                    4 -> builder.address = stream.readString()
                    5 -> builder.homePageUrl = stream.readString()
                    6 -> builder.feedbackEmail = stream.readString()
                    7 -> builder.applicationLink = stream.readString()
                    8 -> builder.hasTableReservation = stream.readBool()
                    9 -> builder.businessPrivacyPerson = stream.readInt32()
                    10 -> builder.refsysLeaderFirstCashBackRewardReferral = stream.readString()
                    11 -> builder.refsysLeaderRegularCashBackRewardReferral = stream.readString()
                    12 -> builder.bonuses = stream.readInt32()
                    13 -> builder.cashback = stream.readString()
                    14 -> builder.coupon = stream.readBool()
                    15 -> builder.charity = stream.readBool()
                    16 -> builder.barcodeFormat = stream.readString()
                    17 -> builder.referralText = stream.readString()
                    18 -> builder.promotion = stream.readBool()
                    19 -> builder.termsVersion = stream.readString()
                    20 -> builder.termsLink = stream.readString()
                    else -> return@read false
                }
                // true tells ProtoWire the field was read; the else branch returns false so that
                // ProtoWire skips the unknown field.
                true
            }
            // This builder is local and shared with nothing else, so it is handed over without a
            // copy.
            return BusinessInfoPrefs(builder)
        }
    }
}

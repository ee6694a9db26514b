/*
 * Groups profile events into two abstract branches under Event. Field events each report one
 * profile value: a referral, invite or QR code, a phone, an email, a city id or a name. Ranking
 * events either carry a rank id or signal a reset. Each class with a value holds one nullable
 * field and derives equals, hashCode and toString from it, so instances compare by content, while
 * the reset event is a shared singleton compared by identity. Subclass constructors chain upward
 * by passing a null marker, which every constructor here ignores.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEvent implements Event {

    /**
     * ProfileEvent offers only this marker constructor, so each direct subclass constructor must
     * pass null explicitly, as ProfileFieldEvent and RankingEvent do.
     */
    public ProfileEvent(DefaultConstructorMarker $constructor_marker) {
    }

    /**
     * Abstract parent of single-value field events; code that receives a ProfileEvent can test
     * against this type to handle any field change in one branch.
     */
    public static abstract class ProfileFieldEvent extends ProfileEvent {

        /**
         * Like its parent, it has no no-argument constructor, so each field event passes null
         * here.
         */
        public ProfileFieldEvent(DefaultConstructorMarker $constructor_marker) {
            super((DefaultConstructorMarker) null);
        }

        public static final class ReferralCodeEvent extends ProfileFieldEvent {
            /**
             * Referral, invite and QR codes share the String type and the same hashCode, but
             * equals checks the class first, so ReferralCodeEvent("A") never equals
             * InviteCodeEvent("A") even though both hash alike.
             */
            public final String code;

            public ReferralCodeEvent(String code) {
                super((DefaultConstructorMarker) null);
                this.code = code;
            }

            public int hashCode() {
                String code = this.code;
                if (code != null) {
                    return code.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Intrinsics.areEqual treats two null codes as equal, so two
                // ReferralCodeEvent(null) instances match and both hash to 0.
                if ((obj instanceof ReferralCodeEvent) && Intrinsics.areEqual(this.code, ((ReferralCodeEvent) obj).code)) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "ReferralCodeEvent(code=" + this.code + ")";
            }
        }

        public static final class InviteCodeEvent extends ProfileFieldEvent {
            public final String code;

            public InviteCodeEvent(String code) {
                super((DefaultConstructorMarker) null);
                this.code = code;
            }

            public int hashCode() {
                String code = this.code;
                if (code != null) {
                    return code.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if ((obj instanceof InviteCodeEvent) && Intrinsics.areEqual(this.code, ((InviteCodeEvent) obj).code)) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "InviteCodeEvent(code=" + this.code + ")";
            }
        }

        public static final class QrCodeEvent extends ProfileFieldEvent {
            public final String code;

            public QrCodeEvent(String code) {
                super((DefaultConstructorMarker) null);
                this.code = code;
            }

            public int hashCode() {
                String code = this.code;
                if (code != null) {
                    return code.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if ((obj instanceof QrCodeEvent) && Intrinsics.areEqual(this.code, ((QrCodeEvent) obj).code)) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "QrCodeEvent(code=" + this.code + ")";
            }
        }

        public static final class PhoneEvent extends ProfileFieldEvent {
            /**
             * The phone text is compared exactly, so "+1 555" and "+1555" are different events.
             */
            public final String phone;

            public PhoneEvent(String phone) {
                super((DefaultConstructorMarker) null);
                this.phone = phone;
            }

            public int hashCode() {
                String phone = this.phone;
                if (phone != null) {
                    return phone.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if ((obj instanceof PhoneEvent) && Intrinsics.areEqual(this.phone, ((PhoneEvent) obj).phone)) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "PhoneEvent(phone=" + this.phone + ")";
            }
        }

        public static final class EmailEvent extends ProfileFieldEvent {
            /**
             * Email comparison is case-sensitive because it goes through String.equals via
             * Intrinsics.areEqual, so addresses that differ only in letter case give unequal
             * events.
             */
            public final String email;

            public EmailEvent(String email) {
                super((DefaultConstructorMarker) null);
                this.email = email;
            }

            public int hashCode() {
                String email = this.email;
                if (email != null) {
                    return email.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if ((obj instanceof EmailEvent) && Intrinsics.areEqual(this.email, ((EmailEvent) obj).email)) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "EmailEvent(email=" + this.email + ")";
            }
        }

        public static final class CityEvent extends ProfileFieldEvent {
            /**
             * The city is identified by a nullable Integer id; Integer.hashCode returns the value
             * itself, so cityId 42 hashes to 42 and null hashes to 0.
             */
            public final Integer cityId;

            public CityEvent(Integer cityId) {
                super((DefaultConstructorMarker) null);
                this.cityId = cityId;
            }

            public int hashCode() {
                Integer cityId = this.cityId;
                if (cityId != null) {
                    return cityId.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if ((obj instanceof CityEvent) && Intrinsics.areEqual(this.cityId, ((CityEvent) obj).cityId)) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "CityEvent(cityId=" + this.cityId + ")";
            }
        }

        public static final class NameEvent extends ProfileFieldEvent {
            /**
             * toString joins the name in directly, so a null name prints as NameEvent(name=null).
             */
            public final String name;

            public NameEvent(String name) {
                super((DefaultConstructorMarker) null);
                this.name = name;
            }

            public int hashCode() {
                String name = this.name;
                if (name != null) {
                    return name.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if ((obj instanceof NameEvent) && Intrinsics.areEqual(this.name, ((NameEvent) obj).name)) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "NameEvent(name=" + this.name + ")";
            }
        }
    }

    /**
     * Abstract parent of rank changes: either a new rank id or a reset with no payload.
     */
    public static abstract class RankingEvent extends ProfileEvent {

        /**
         * Both constructors do the same thing, passing a null marker up to ProfileEvent and
         * keeping no state.
         */
        public RankingEvent(DefaultConstructorMarker $constructor_marker) {
            super((DefaultConstructorMarker) null);
        }

        public RankingEvent() {
            super((DefaultConstructorMarker) null);
        }

        /**
         * Reset signal with no payload; equals is inherited from Object, so it matches only by
         * identity and listeners should compare against INSTANCE.
         */
        public static final class RankingResetEvent extends RankingEvent {
            /**
             * Shared instance; a separately built RankingResetEvent is not equal to it, because
             * the constructor is public while equality is by reference.
             */
            public static final RankingResetEvent INSTANCE = new RankingResetEvent();

            public RankingResetEvent() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class RankEvent extends RankingEvent {
            /**
             * Nullable rank id; RankEvent(null) equals another RankEvent(null) and hashes to 0,
             * while RankEvent(3) hashes to 3.
             */
            public final Integer rankId;

            public RankEvent(Integer rankId) {
                super((DefaultConstructorMarker) null);
                this.rankId = rankId;
            }

            public int hashCode() {
                Integer rankId = this.rankId;
                if (rankId != null) {
                    return rankId.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Matches only another RankEvent, so a RankEvent never equals
                // RankingResetEvent.INSTANCE.
                if ((obj instanceof RankEvent) && Intrinsics.areEqual(this.rankId, ((RankEvent) obj).rankId)) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "RankEvent(rankId=" + this.rankId + ")";
            }
        }
    }
}

/*
 * Sign-up user events as LoadEvent subtypes: a selected city id, an entered SMS code and the terms
 * checkbox state. Each compares and hashes by its single value. This matters because the listeners
 * push them into a MutableStateFlow, which drops a new value that equals the current one.
 */
package app.auth.signup;

import app.promotion.state.LoadEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignUpAction extends LoadEvent {
    /**
     * The marker argument is unused, and each subclass passes null for it.
     */
    public SignUpAction(DefaultConstructorMarker marker) {}

    public static final class CitySelected extends SignUpAction {
        public final int cityId;

        /**
         * The id is stored as given; zero or negative ids are not rejected.
         */
        public CitySelected(int cityId) {
            super(null);
            this.cityId = cityId;
        }

        /**
         * Equal when the ids match, so selecting city 7 while CitySelected(7) is still the flow's
         * current value emits nothing new.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SignUpAction.CitySelected) {
                    SignUpAction.CitySelected that = (SignUpAction.CitySelected) o;
                    if (cityId == that.cityId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * The id itself is the hash, so CitySelected(7) hashes to 7.
         */
        @Override
        public int hashCode() {
            return cityId;
        }

        @Override
        public String toString() {
            return new StringBuilder("City(cityId=").append(cityId).append(")").toString();
        }
    }

    public static final class SmsCodeEntered extends SignUpAction {
        public final String smsCode;

        /**
         * A null code is rejected, so smsCode is never null after construction.
         */
        public SmsCodeEntered(String smsCode) {
            super(null);
            Intrinsics.checkNotNullParameter(smsCode, "smsCode");
            this.smsCode = smsCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SignUpAction.SmsCodeEntered) {
                    SignUpAction.SmsCodeEntered that = (SignUpAction.SmsCodeEntered) o;
                    if (Intrinsics.areEqual(smsCode, that.smsCode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String smsCode = this.smsCode;
            return smsCode != null ? smsCode.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("SmsCode(smsCode=").append(smsCode).append(")").toString();
        }
    }

    public static final class TermsAccepted extends SignUpAction {
        public final boolean termsAccepted;

        /**
         * Carries the checkbox's new state; false is a real event, meaning the box was cleared.
         */
        public TermsAccepted(boolean termsAccepted) {
            super(null);
            this.termsAccepted = termsAccepted;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SignUpAction.TermsAccepted) {
                    SignUpAction.TermsAccepted that = (SignUpAction.TermsAccepted) o;
                    if (termsAccepted == that.termsAccepted) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Maps true to 1 and false to 0, which agrees with equals on the flag.
         */
        @Override
        public int hashCode() {
            int termsAccepted = this.termsAccepted ? 1 : 0;
            return termsAccepted != 0 ? 1 : termsAccepted;
        }

        @Override
        public String toString() {
            return new StringBuilder("TermsAccept(isTermsAccepted=").append(termsAccepted).append(")").toString();
        }
    }
}

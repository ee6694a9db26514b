/*
 * Sign-in user events, modelled as LoadEvent subtypes so they can go wherever a LoadEvent is
 * accepted. The single event here carries a submitted SMS code and compares by that code's value.
 */
package app.auth.signin;

import app.promotion.state.LoadEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignInAction extends LoadEvent {
    /**
     * The marker argument is unused, and subclasses pass null for it.
     */
    public SignInAction(DefaultConstructorMarker marker) {}

    public static final class SmsCodeSubmitted extends SignInAction {
        public final String smsCode;

        /**
         * A null code is rejected up front, so smsCode is non-null in every constructed instance.
         */
        public SmsCodeSubmitted(String smsCode) {
            super(null);
            Intrinsics.checkNotNullParameter(smsCode, "smsCode");
            this.smsCode = smsCode;
        }

        /**
         * Two events are equal when their codes are equal; for example, two instances built from
         * "1234" match, and hashCode follows the same string.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SignInAction.SmsCodeSubmitted) {
                    SignInAction.SmsCodeSubmitted that = (SignInAction.SmsCodeSubmitted) o;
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
}

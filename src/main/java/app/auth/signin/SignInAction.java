package app.auth.signin;

import app.promotion.state.LoadEvent;

import m.s.b.m_2;
import m.s.b.p_2;

/**
 * User actions that the sign-in view model receives as load events.
 */
public abstract class SignInAction extends LoadEvent {
    public SignInAction(m_2 marker) {}

    /**
     * Carries the entered SMS code; a null code is rejected in the constructor, and equality and
     * hash depend only on the code.
     */
    public static final class SmsCodeSubmitted extends SignInAction {
        public final String smsCode;

        public SmsCodeSubmitted(String smsCode) {
            super(null);
            p_2.e(smsCode, "smsCode");
            this.smsCode = smsCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SignInAction.SmsCodeSubmitted) {
                    SignInAction.SmsCodeSubmitted that = (SignInAction.SmsCodeSubmitted) o;
                    if (p_2.a(smsCode, that.smsCode)) {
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
            return d.b.b.a.a.r(d.b.b.a.a.v("SmsCode(smsCode="), smsCode, ")");
        }
    }
}

/*
 * Navigation outcome for sign-up, typed as an AuthState. SignUpEffectObserver responds to the
 * NavigateToPersonalInfo singleton by opening the personal-info destination.
 */
package app.auth.signup;

import app.auth.sms.AuthState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SignUpNavigation extends AuthState {
    public SignUpNavigation(DefaultConstructorMarker marker) {}

    public static final class NavigateToPersonalInfo extends SignUpNavigation {
        public static final SignUpNavigation.NavigateToPersonalInfo INSTANCE = new SignUpNavigation.NavigateToPersonalInfo();

        public NavigateToPersonalInfo() {
            super(null);
        }
    }
}

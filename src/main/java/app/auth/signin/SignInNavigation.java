/*
 * Navigation outcome for sign-in, typed as an AuthState. NavigateAway is shared through its
 * INSTANCE singleton, and SignInStateObserver responds to it by calling syncConsumers.
 */
package app.auth.signin;

import app.auth.sms.AuthState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SignInNavigation extends AuthState {
    public SignInNavigation(DefaultConstructorMarker marker) {}

    public static final class NavigateAway extends SignInNavigation {
        public static final SignInNavigation.NavigateAway INSTANCE = new SignInNavigation.NavigateAway();

        public NavigateAway() {
            super(null);
        }
    }
}

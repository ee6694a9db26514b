package app.auth.signin;

import app.auth.sms.AuthState;

import m.s.b.m_2;

/**
 * Navigation outcomes delivered as AuthState data inside a Success result.
 */
public abstract class SignInNavigation extends AuthState {
    public SignInNavigation(m_2 marker) {}

    public static final class NavigateAway extends SignInNavigation {
        /**
         * Shared instance, so the state needs no fields.
         */
        public static final SignInNavigation.NavigateAway INSTANCE = new SignInNavigation.NavigateAway();

        public NavigateAway() {
            super(null);
        }
    }
}

/*
 * Navigation arguments for the sign-in screen: an auth way and a phone number, both required and
 * non-null. fromBundle reads them from a Bundle and fails fast when a key is missing or null, and
 * the value class compares, hashes and prints by both fields.
 */
package app.auth.signin;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SignInFragmentArgs implements androidx.navigation.NavArgs {
    public final String authWay;
    public final String phoneNumber;

    /**
     * auth_way is checked completely before phone_number, so a bundle that lacks both keys reports
     * only auth_way.
     */
    public static final SignInFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read, so the bundle unparcels with this
        // class's loader.
        bundle.setClassLoader(SignInFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("auth_way")) {
            throw new IllegalArgumentException("Required argument \"auth_way\" is missing and does not have an android:defaultValue");
        }
        String authWay = bundle.getString("auth_way");
        if (authWay == null) {
            throw new IllegalArgumentException("Argument \"auth_way\" is marked as non-null but was passed a null value.");
        }
        // The key check and the null check are separate. A bundle without the key gets the
        // "missing" message, while putString("phone_number", null) passes this check and fails at
        // the next one.
        if (!bundle.containsKey("phone_number")) {
            throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
        }
        String phoneNumber = bundle.getString("phone_number");
        if (phoneNumber == null) {
            throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
        }
        return new SignInFragmentArgs(authWay, phoneNumber);
    }

    public SignInFragmentArgs(String authWay, String phoneNumber) {
        Intrinsics.checkNotNullParameter(authWay, "authWay");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.authWay = authWay;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SignInFragmentArgs) {
                SignInFragmentArgs that = (SignInFragmentArgs) object;
                if (Intrinsics.areEqual(authWay, that.authWay) && Intrinsics.areEqual(phoneNumber, that.phoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as 31 * hash(authWay) + hash(phoneNumber), so equal field pairs always
     * give equal hashes, matching equals.
     */
    @Override
    public int hashCode() {
        String authWay = this.authWay;
        int result = (authWay != null ? authWay.hashCode() : 0) * 31;
        String phoneNumber = this.phoneNumber;
        return result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SignInFragmentArgs(authWay=").append(authWay).append(", phoneNumber=").append(phoneNumber).append(")").toString();
    }
}

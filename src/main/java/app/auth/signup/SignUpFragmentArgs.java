/*
 * Navigation arguments for the sign-up screen, holding one required, non-null phone number.
 * fromBundle validates the Bundle, and the class compares, hashes and prints by that number.
 */
package app.auth.signup;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFragmentArgs implements androidx.navigation.NavArgs {
    public final String phoneNumber;

    public static final SignUpFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading, so values unparcel with this class's loader.
        bundle.setClassLoader(SignUpFragmentArgs.class.getClassLoader());
        // The two failures are told apart: a missing phone_number key gives the "missing" message,
        // while a key mapped to null gives the "non-null" message.
        if (!bundle.containsKey("phone_number")) {
            throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
        }
        String phoneNumber = bundle.getString("phone_number");
        if (phoneNumber == null) {
            throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
        }
        return new SignUpFragmentArgs(phoneNumber);
    }

    /**
     * Direct construction also rejects null, so every instance holds a number whichever way it was
     * built.
     */
    public SignUpFragmentArgs(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SignUpFragmentArgs) {
                SignUpFragmentArgs that = (SignUpFragmentArgs) object;
                if (Intrinsics.areEqual(phoneNumber, that.phoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        return phoneNumber != null ? phoneNumber.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SignUpFragmentArgs(phoneNumber=").append(phoneNumber).append(")").toString();
    }
}

/*
 * Navigation arguments for the splash screen, holding a single skip_splash flag that is read from
 * a Bundle and defaults to false.
 */
package app.auth.splash;

import android.os.Bundle;

public final class SplashFragmentArgs implements androidx.navigation.NavArgs {

    public final boolean skipSplash;

    public SplashFragmentArgs() {
        this.skipSplash = false;
    }

    public SplashFragmentArgs(boolean skip_splash) {
        this.skipSplash = skip_splash;
    }

    public static SplashFragmentArgs fromBundle(Bundle bundle) {
        boolean skip_splash;
        // The class loader is set before any value is read, so parcelable values in the bundle can
        // be unmarshalled.
        bundle.setClassLoader(SplashFragmentArgs.class.getClassLoader());
        // An absent key means false; e.g. an empty Bundle gives skipSplash=false, the same as the
        // no-arg constructor.
        if (!bundle.containsKey("skip_splash")) {
            skip_splash = false;
        } else {
            skip_splash = bundle.getBoolean("skip_splash");
        }
        return new SplashFragmentArgs(skip_splash);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SplashFragmentArgs) {
            SplashFragmentArgs other = (SplashFragmentArgs) o;
            return skipSplash == other.skipSplash;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because the flag is the only state: true hashes to 1, false to 0.
        return skipSplash ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SplashFragmentArgs(skipSplash=" + skipSplash + ")";
    }
}

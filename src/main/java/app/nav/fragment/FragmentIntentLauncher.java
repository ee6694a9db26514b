package app.nav.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import m.s.b.p_2;

public final class FragmentIntentLauncher extends d.e.f.r.a.a {

    public final Fragment fragment;

    /**
     * Constructor of [FragmentIntentLauncher].
     *
     * @param fragment fragment to use for launching
     */
    public FragmentIntentLauncher(Fragment fragment) {
        // The fragment is passed to the superclass before the null check runs, so a null fragment
        // fails on the p() call rather than with the named-argument check.
        super(fragment.p());
        p_2.e(fragment, "fragment");
        this.fragment = fragment;
    }

    // Starts the intent from the fragment so the result is delivered to it.
    public void a(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}

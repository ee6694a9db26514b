package app.di.lifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import d.e.c.w.l.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered per activity; injects annotated fragments through the lifecycle callback it
 * overrides.
 */
public final class InjectionFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void b(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        Intrinsics.e(fragmentManager, "fragmentManager");
        Intrinsics.e(fragment, "fragment");
        // Fragments without AutoInject are left alone, so unannotated fragments never need an
        // injector.
        if (fragment.getClass().getAnnotation(AutoInject.class) != null) {
            // inject the annotated fragment
            d_2.s1(fragment);
        }
    }
}

package app.di.lifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered per activity; injects annotated fragments through the lifecycle callback it
 * overrides.
 */
public final class InjectionFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Runs before the fragment's own onCreate, so its injected members are there when it builds
     * its view model.
     */
    @Override
    public void onFragmentPreCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Fragments without AutoInject are left alone, so unannotated fragments never need an
        // injector.
        if (fragment.getClass().getAnnotation(AutoInject.class) != null) {
            // inject the annotated fragment
            AndroidSupportInjection.inject(fragment);
        }
    }
}

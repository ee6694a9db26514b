/*
 * Activity lifecycle hook that performs Dagger injection on creation. Marked activities are
 * injected through the application's injector. Activities that are FragmentActivity and
 * HasAndroidInjector also get InjectionFragmentCallbacks registered, so marked fragments are
 * injected in turn.
 */
package app.di.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.lifecycle.ActivityLifecycleAdapter;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

import kotlin.jvm.internal.Intrinsics;

public final class InjectionActivityCallbacks extends ActivityLifecycleAdapter {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Because the annotation is @Inherited, an unmarked subclass of a marked activity is
        // injected too.
        if (activity.getClass().getAnnotation(AutoInject.class) != null) {
            Application application = activity.getApplication();
            if (application instanceof HasAndroidInjector) {
                // inject the activity through the application's injector
                ((HasAndroidInjector) application).androidInjector().inject(activity);
            } else {
                // An AutoInject activity inside an application without an injector is a setup
                // error. Failing here, with both class names in the message, surfaces it at once.
                throw new RuntimeException(String.format("%s does not implement %s",
                        application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
            }
        }
        // This runs on every activity creation, including recreation, so each new FragmentManager
        // gets its own callbacks; passing true covers nested child fragments too.
        if (activity instanceof FragmentActivity && activity instanceof HasAndroidInjector) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(new InjectionFragmentCallbacks(), true);
        }
    }
}

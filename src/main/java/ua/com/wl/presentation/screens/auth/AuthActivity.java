/*
 * Hosts the authentication navigation graph and supplies Dagger's injector to its fragments.
 * onCreate inflates the layout and registers a callback that repaints the window background when
 * most fragments start. It then reads an optional skip_splash Boolean from the launch extras and
 * passes it to the graph as a start argument. The layout must be set before the NavController is
 * looked up, because the nav host lives in that layout.
 */
package ua.com.wl.presentation.screens.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.di.lifecycle.AutoInject;
import app.ui.base2.BaseActivity;
import app.ui.ext.AppExtKt;

import com.ua.wl.lviv_croissants.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import kotlin.Pair;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;

@AutoInject
public final class AuthActivity extends BaseActivity implements HasAndroidInjector {

    /**
     * Filled by Dagger; androidInjector() returns it so fragments hosted here can be injected.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Null until onCreate finds it in the inflated layout.
     */
    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth);

        // Every fragment except the host and the auth entry screens gets the regular window background
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                if (!(f instanceof NavHostFragment) && !(f instanceof AuthenticationFragment)
                        && !(f instanceof SignInFragment)) {
                    Window window = AuthActivity.this.getWindow();
                    // getWindow can return null, so the background is set only when a window
                    // exists.
                    if (window != null) {
                        window.setBackgroundDrawable(AppExtKt.getColorDrawable(f.requireContext(), R.color.colorWindowBackground));
                    }
                }
            }
        }, true);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Takes the flag out of the extras when it is absent or a Boolean
        boolean skipSplash = false;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey("skip_splash")) {
            Object value = extras.get("skip_splash");
            // A key holding another type is left in the extras and the flag stays false; for
            // example, a String "true" yields false.
            if (value == null || value instanceof Boolean) {
                extras.remove("skip_splash");
                if (value != null) {
                    skipSplash = (Boolean) value;
                }
            }
        }

        // The graph receives skip_splash on every launch; it is false when the extra is missing,
        // null or not a Boolean.
        navController.setGraph(R.navigation.nav_graph_auth, BundleKt.bundleOf(new Pair<>("skip_splash", skipSplash)));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}

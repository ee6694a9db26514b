/*
 * Reacts to a splash result: Success hands the fragment to SplashFragment.enqueueConsumerSync,
 * Error moves the user to OnboardingActivity and closes the host activity, and any other state is
 * ignored.
 */
package app.auth.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.promotion.state.ResultState;

import com.ua.wl.lviv_croissants.R;

import ua.com.wl.core.extensions.navigation.NavigationExtKt;

import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.onboarding.OnboardingActivity;

public final class SplashNavigationObserver<T> implements Observer<ResultState> {

     public final SplashFragment fragment;

     public SplashNavigationObserver(SplashFragment fragment) {
         this.fragment =  fragment;
     }

     @Override
     public void onChanged(ResultState resultState) {
         if (resultState instanceof ResultState.Success) {
             SplashFragment.enqueueConsumerSync(fragment);
         } else if (resultState instanceof ResultState.Error) {
             SplashFragment fragment = this.fragment;
             int cut = SplashFragment.initialValue;
             // The controller is looked up for the splash destination only as a guard; if none is
             // found, the error is dropped and the user stays on the splash screen.
             NavController navController = NavigationExtKt.findNavControllerForDestination(fragment, R.id.splashFragment);
             if (navController != null) {
                 // Without a session the onboarding pages come first; their last page leads on to
                 // the phone screen.
                 fragment.startActivity(new Intent(fragment.requireContext(), OnboardingActivity.class));
                 // Finishing the host activity takes the splash off the back stack, so Back from
                 // onboarding does not return here.
                 fragment.requireActivity().finish();
             }
         }
     }
}

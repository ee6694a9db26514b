/*
 * Opens a referral dialog in a Chrome custom tab and reports its outcome to the hosting activity.
 * S() stores a random state challenge on the ReferralClient held in q0 and starts
 * CustomTabMainActivity with request code 1; onActivityResult checks the returned state against
 * that challenge, merges the query values into the result intent and finishes the activity. J must
 * run first, since both other methods dereference q0 without a null check.
 */
package com.facebook.referrals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.CustomTabMainActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.CustomTab;
import com.facebook.internal.CustomTabUtils;
import com.facebook.internal.Utility;
import com.facebook.internal.Validate;
import com.facebook.login.CustomTabPrefetchHelper;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Random;

public class ReferralFragment extends Fragment {
    public ReferralClient q0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ReferralClient client = this.q0;
        boolean stateMatches = true;
        if (requestCode == 1) {
            if (data != null) {
                int customTabState = CustomTabMainActivity.f;
                String url = data.getStringExtra("CustomTabMainActivity.extra_url");
                if (url != null) {
                    HashSet sdkSet = FacebookSdk.a;
                    Validate.h();
                    // Only a URL starting with the "fb" + FacebookSdk.c + "://authorize" redirect
                    // is parsed; any other URL leaves data untouched, and the result is still
                    // forwarded below.
                    if (url.startsWith(CustomTabUtils.c("fb" + FacebookSdk.c + "://authorize"))) {
                        Bundle values = Utility.G(Uri.parse(url).getQuery());
                        // The returned state must match the challenge sent with the request
                        if (client.c != null) {
                            String state = values.getString("state");
                            stateMatches = client.c.equals(state);
                            client.c = null;
                        }
                        // stateMatches is still true here when no challenge was pending, so the
                        // values are merged without a comparison.
                        if (stateMatches) {
                            data.putExtras(values);
                        } else {
                            data.putExtra("error_message",
                                    "The referral response was missing a valid challenge string.");
                            // A mismatch sends result code 0 with an error_message extra instead
                            // of the query values.
                            resultCode = 0;
                        }
                    }
                }
            }
            // Runs even when data or url is null; the activity is finished only if C() is true and
            // p() is non-null.
            Fragment fragment = client.a;
            if (fragment.C()) {
                Activity activity = fragment.p();
                if (activity != null) {
                    activity.setResult(resultCode, data);
                    activity.finish();
                }
            }
        }
    }

    @Override
    public final void J(Bundle bundle) {
        super.J(bundle);
        ReferralClient client = new ReferralClient();
        client.a = this;
        q0 = client;
    }

    @Override
    public final void S() {
        V = true;
        ReferralClient client = this.q0;
        if (client.a.p() != null && client.a.p().checkCallingOrSelfPermission("android.permission.INTERNET") == 0) {
            if (client.b == null) {
                client.b = CustomTabUtils.a();
            }
            if (client.b != null) {
                Bundle params = new Bundle();
                Random random = new SecureRandom();
                // A random integer in [0, 2^100) written in base 32 takes at most 20 characters
                // (100 bits at 5 bits per digit), fewer when its top digits are zero;
                // onActivityResult compares it with the returned state.
                client.c = new BigInteger(100, random).toString(32);
                HashSet sdkSet = FacebookSdk.a;
                Validate.h();
                // Must equal the prefix onActivityResult tests for, or returned URLs would skip
                // parsing and the state check.
                params.putString("redirect_uri", CustomTabUtils.c("fb" + FacebookSdk.c + "://authorize"));
                Validate.h();
                params.putString("app_id", FacebookSdk.c);
                params.putString("state", client.c);
                if (FacebookSdk.n) {
                    CustomTabPrefetchHelper.b(CustomTab.a(params, "share_referral"));
                }
                Intent intent = new Intent(client.a.p(), CustomTabMainActivity.class);
                int customTabState = CustomTabMainActivity.f;
                intent.putExtra("CustomTabMainActivity.extra_action", "share_referral");
                intent.putExtra("CustomTabMainActivity.extra_params", params);
                if (client.b == null) {
                    client.b = CustomTabUtils.a();
                }
                intent.putExtra("CustomTabMainActivity.extra_chromePackage", client.b);
                client.a.b(1, intent);
                return;
            }
        }
        // Reached when p() is null, the INTERNET permission is not granted (0), or no custom tab
        // package was found.
        Intent intent = new Intent();
        intent.putExtra("error_message",
                "Failed to open Referral dialog: Chrome custom tab could not be started. Please make sure internet permission is granted and Chrome is installed");
        Fragment fragment = client.a;
        if (fragment.C()) {
            Activity activity = fragment.p();
            if (activity != null) {
                activity.setResult(0, intent);
                activity.finish();
            }
        }
    }
}

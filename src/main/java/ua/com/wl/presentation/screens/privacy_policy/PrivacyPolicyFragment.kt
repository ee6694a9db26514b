/*
 * Shows a web page in a WebView built in code, with no layout file. The address comes from a
 * string resource, so moving the page needs no code change.
 */
package ua.com.wl.presentation.screens.privacy_policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.Navigabless

/**
 * Shows the conditions of use; both the privacy policy and the offer agreement links lead here.
 */
class PrivacyPolicyFragment : Fragment(), Navigabless {

    /**
     * A new WebView is built and the page is loaded again each time the fragment's view is
     * recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply { loadUrl(getString(R.string.const_terms_link)) }
}

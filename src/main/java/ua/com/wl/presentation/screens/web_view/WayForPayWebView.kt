/*
 * An activity that shows a payment page. onCreate reads the JSON payment data and the target
 * address from the intent. It encodes the data as form fields with formBody and posts them to the
 * address in a JavaScript-enabled WebView. The WebView state is saved in onSaveInstanceState and
 * restored on recreation instead of posting again. finish always reports RESULT_OK to the fragment
 * that started it.
 */
package ua.com.wl.presentation.screens.web_view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.json.JSONArray
import org.json.JSONObject

/**
 * The WayForPay payment page of a pre-order: the payment data is posted as a form to the page
 * address (the redirect address, or the "serviceUrl" of the data) and the page is shown in a web
 * view. Leaving the screen hands a result back to the caller, which then reloads the pre-order.
 */
class WayForPayWebView : AppCompatActivity() {

    private var paymentView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        paymentView = webView
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to a browser.
        webView.webViewClient = WebViewClient()
        // Absent data gives an empty JSONObject. Text that is not valid JSON makes the JSONObject
        // constructor throw.
        val params = intent.getStringExtra(EXTRA_PARAMS)?.let { JSONObject(it) } ?: JSONObject()
        // The orderId variant of start puts no redirect address, so in that case the address comes
        // from serviceUrl in the data.
        val url = intent.getStringExtra(EXTRA_URL) ?: params.optString("serviceUrl")
        // A failed restore, signalled by null, falls back to posting the form again.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.postUrl(url, formBody(params).toByteArray())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        paymentView?.saveState(outState)
    }

    override fun finish() {
        // Set on every exit, paid or not, so the result code alone does not tell the caller the
        // payment outcome.
        setResult(RESULT_OK)
        super.finish()
    }

    companion object {
        const val REQUEST_CODE = 120
        const val EXTRA_URL = "redirect_url"
        const val EXTRA_PARAMS = "params"
        const val EXTRA_ORDER_ID = "order_id"

        /** Pays the pre-order [orderId] just created; [payload] is its payment data as JSON. */
        @JvmStatic
        fun start(fragment: Fragment, orderId: Int, payload: String?) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), WayForPayWebView::class.java)
                    .putExtra(EXTRA_ORDER_ID, orderId)
                    .putExtra(EXTRA_PARAMS, payload),
                REQUEST_CODE
            )
        }

        /** Opens [redirectUrl] with the payment [params] (JSON) of a pre-order. */
        @JvmStatic
        fun start(fragment: Fragment, redirectUrl: String?, params: String?) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), WayForPayWebView::class.java)
                    .putExtra(EXTRA_URL, redirectUrl)
                    .putExtra(EXTRA_PARAMS, params),
                REQUEST_CODE
            )
        }

        /** The form fields of the payment data; a list goes as repeated "name[]" fields. */
        fun formBody(params: JSONObject): String = params.keys().asSequence().flatMap { key ->
            when (val value = params.get(key)) {
                // JSON null values are left out entirely, and a nested object is sent as its JSON
                // text. With {"a":1,"b":["x","y"]}, the body is a=1&b%5B%5D=x&b%5B%5D=y, because
                // Uri.encode escapes the brackets.
                JSONObject.NULL -> emptySequence()
                is JSONArray -> (0 until value.length()).asSequence().map { "$key[]" to value.get(it).toString() }
                else -> sequenceOf(key to value.toString())
            }
        }.joinToString("&") { (key, value) -> Uri.encode(key) + "=" + Uri.encode(value) }
    }
}

/*
 * Renders an HTML fragment inside a Compose layout by hosting a WebView through AndroidView. The
 * fragment is cleaned up and wrapped in a full page whose inline CSS applies the caller's padding,
 * the theme's text and link colors, and full-width media. It is then loaded once when the view is
 * created, because the factory does not run again on recomposition. A handler built from
 * onClickImage and the composition's scope is exposed to page JavaScript, and navigation goes to
 * HtmlWebViewClient together with the onlyClickImage flag.
 */
package ua.com.wl.presentation.compose.custom_view

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.ua.wl.lviv_croissants.R

@Composable
fun HtmlView(
    modifier: Modifier,
    html: String,
    padding: HtmlPadding = HtmlPadding(),
    onlyClickImage: Boolean = false,
    onClickImage: ((String) -> Unit)? = null
) {
    val htmlDescription = html.replace("<p>&nbsp;</p>", "").replace("src=\"//", "src=\"https://")
    // The scope belongs to this composition and is handed to the JavaScript handler below.
    val scope = rememberCoroutineScope()
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // WRAP_CONTENT height lets the view size itself to the rendered content rather
                // than fill its parent.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                alpha = 0f

                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

                settings.apply {
                    // JavaScript must be on for page scripts to call the interface added below.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    setSupportZoom(false)
                    builtInZoomControls = false
                    displayZoomControls = false
                }

                // Page scripts reach this object as the global ImageHandler.
                addJavascriptInterface(
                    HtmlImageHandler(scope = scope, onImageClick = onClickImage),
                    "ImageHandler"
                )

                webChromeClient = WebChromeClient()
                webViewClient = HtmlWebViewClient(context, onlyClickImage)

                // CSS shorthand order is top, right, bottom, left, with every value in px.
                val webPadding =
                    "${padding.top}px ${padding.right}px ${padding.bottom}px ${padding.left}px"
                // The resource color is ARGB, so masking with 0xFFFFFF drops alpha and %06X
                // zero-pads to six hex digits: 0xFF1A2B3C becomes "#1A2B3C".
                val webTextColor = String.format(
                    "#%06X",
                    0xFFFFFF and ContextCompat.getColor(context, R.color.color_text_primary)
                )
                val webLinkColor = String.format(
                    "#%06X",
                    0xFFFFFF and ContextCompat.getColor(context, R.color.color_branded)
                )

                // The cleaned fragment is inserted unescaped into the body. The 100% widths keep
                // images, video and iframes inside the view's width.
                val htmlData = """
            <html>
                <head>
                    <style type="text/css">
                        body {
                            background-color: transparent;
                            color: $webTextColor;
                            overflow-wrap: break-word;
                            padding: $webPadding;
                        }
                        table {
                            width: 100%;
                        }
                        td {
                            overflow-wrap: break-word;
                        }
                        img {
                            line-height: 0;
                            display: block;
                            border-radius: 10px;
                            width: 100%;
                            height: auto;
                            position: relative;
                        }
                        video {
                          width: 100%;
                          height: auto;
                          border-radius: 10px;
                        }
                        iframe {
                          width: 100%;
                          height: auto;
                          border-radius: 10px;
                          border:0px solid transparent;
                        }
                        a:link { 
                            color: $webLinkColor;
                            background-color: transparent;
                            text-decoration: underline; 
                        }
                    </style>
                </head>
                <body>
                    $htmlDescription
                </body>
            </html>
        """.trimIndent()

                // A null MIME type falls back to text/html, and the null base URL is why
                // scheme-less sources were rewritten above.
                loadDataWithBaseURL(null, htmlData, null, "utf-8", null)
            }
        },
        modifier = modifier
    )
}

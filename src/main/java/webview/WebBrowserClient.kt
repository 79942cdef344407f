package webview

import android.webkit.WebViewClient

/** Keeps every page in the browser's view. */
class WebBrowserClient : WebViewClient()

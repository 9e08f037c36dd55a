package com.ixrovo.prabhutkripa.common.network;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the live player's WebView; it keeps WebChromeClient's default handling.
 */
public class GHJBWebCall extends WebChromeClient {
}

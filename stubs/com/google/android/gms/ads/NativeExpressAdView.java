/*
 * Stand-in for Google Mobile Ads, which is not served here: it keeps the calls the app makes and
 * never serves an ad.
 */
package com.google.android.gms.ads;

public final class NativeExpressAdView {
}

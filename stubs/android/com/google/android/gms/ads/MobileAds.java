/*
 * Stand-in for Google Mobile Ads (its public API is not served, see README.md), an ad service: the
 * initialiser returns at once. The ad view is admanager.AdManagerAdView.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}

/* Stand-in for Google Mobile Ads' listener (see MobileAds): the app overrides what it needs. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

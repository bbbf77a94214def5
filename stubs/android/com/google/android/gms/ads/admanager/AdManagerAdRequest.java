/* Stand-in for Google Mobile Ads' ad request (see com.google.android.gms.ads.MobileAds). */
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}

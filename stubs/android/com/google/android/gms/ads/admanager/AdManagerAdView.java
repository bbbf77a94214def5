/*
 * Stand-in for Google Mobile Ads' ad view (see com.google.android.gms.ads.MobileAds): a request
 * for a view with an ad unit shows a plain placeholder creative of the first ad size and reports
 * it loaded; without an ad unit the request can't be served and is reported failed. Reports reach
 * the listener on the main thread, so a listener set right after loadAd still hears them. A view
 * from a layout takes its ad unit from the layout's adUnitId attribute. A destroyed view drops
 * its creative and reports nothing more.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdSize[] adSizes = {AdSize.MEDIUM_RECTANGLE};
    private AdListener adListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adUnitId = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "adUnitId");
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdManagerAdRequest request) {
        removeAllViews();
        boolean served = adUnitId != null && !adUnitId.isEmpty();
        if (served) {
            float density = getResources().getDisplayMetrics().density;
            TextView creative = new TextView(getContext());
            creative.setText("Ad");
            creative.setGravity(Gravity.CENTER);
            creative.setTextColor(Color.WHITE);
            creative.setBackgroundColor(Color.rgb(0x55, 0x55, 0x99));
            LayoutParams size = new LayoutParams((int) (adSizes[0].getWidth() * density),
                    (int) (adSizes[0].getHeight() * density), Gravity.CENTER);
            addView(creative, size);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) return;
            if (served) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "No ad unit to request"));
        });
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}

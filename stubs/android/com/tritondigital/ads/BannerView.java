/*
 * Stand-in for the Triton Digital companion banner view (not served), an ad service: for an ad cue
 * point it shows a plain placeholder creative of the banner size and reports it loaded; for any
 * other cue point it shows nothing and reports the load failed. Reports reach the listener on the
 * main thread.
 */
package com.tritondigital.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    public interface BannerListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerLoadFailed(BannerView bannerView, int errorCode);
    }

    private BannerListener listener;
    private int width = 300;
    private int height = 250;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    public void setBannerSize(int width, int height, int fallbackWidth, int fallbackHeight) {
        this.width = width;
        this.height = height;
    }

    public void loadCuePoint(Bundle cuePoint) {
        removeAllViews();
        boolean served = cuePoint != null && "ad".equals(cuePoint.getString("cue_type"));
        if (served) {
            float density = getResources().getDisplayMetrics().density;
            TextView creative = new TextView(getContext());
            creative.setText("Ad");
            creative.setGravity(Gravity.CENTER);
            creative.setTextColor(Color.WHITE);
            creative.setBackgroundColor(Color.rgb(0x55, 0x55, 0x99));
            addView(creative, new LayoutParams((int) (width * density), (int) (height * density), Gravity.CENTER));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (served) listener.onBannerLoaded(this);
            else listener.onBannerLoadFailed(this, 0);
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }
}

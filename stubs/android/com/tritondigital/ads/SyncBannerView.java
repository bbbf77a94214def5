/* Stand-in for the Triton Digital sync banner (not served): a BannerView shown in sync with the stream's ad cue points. */
package com.tritondigital.ads;

import android.content.Context;
import android.util.AttributeSet;

public class SyncBannerView extends BannerView {
    public SyncBannerView(Context context) {
        super(context);
    }

    public SyncBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

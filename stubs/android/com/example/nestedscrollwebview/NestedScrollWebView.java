/*
 * Replacement for NestedScrollWebView (com.example.nestedscrollwebview, not served): a WebView that
 * takes part in nested scrolling, so the topic body scrolls with the header around it. The app
 * calls only WebView's own members on it.
 */
package com.example.nestedscrollwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NestedScrollWebView extends WebView {
    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}

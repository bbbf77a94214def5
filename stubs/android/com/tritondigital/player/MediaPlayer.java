/*
 * Stand-in for the Triton Digital player SDK's player base (not served): the listeners the app
 * sets. See TritonPlayer.
 */
package com.tritondigital.player;

import android.os.Bundle;

public abstract class MediaPlayer {
    public interface OnStateChangedListener {
        void onStateChanged(MediaPlayer player, int state);
    }

    public interface OnCuePointReceivedListener {
        void onCuePointReceived(MediaPlayer player, Bundle cuePoint);
    }

    OnStateChangedListener stateListener;
    OnCuePointReceivedListener cuePointListener;

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnCuePointReceivedListener(OnCuePointReceivedListener listener) {
        cuePointListener = listener;
    }
}

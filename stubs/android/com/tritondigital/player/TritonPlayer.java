/*
 * Stand-in for the Triton Digital live-stream player (not served). The player is a device: this
 * one plays no sound. play() reports connecting (201), then playing (203); stop() reports stopped
 * (205). Like a device, it reports a state only when it changes, on the main thread.
 */
package com.tritondigital.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TritonPlayer extends MediaPlayer {
    private static final int STATE_CONNECTING = 201;
    private static final int STATE_PLAYING = 203;
    private static final int STATE_STOPPED = 205;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = STATE_STOPPED;

    public TritonPlayer(Context context, Bundle settings) {
    }

    public void play() {
        report(STATE_CONNECTING);
        report(STATE_PLAYING);
    }

    public void stop() {
        report(STATE_STOPPED);
    }

    private void report(int state) {
        if (this.state == state) return;
        this.state = state;
        main.post(() -> {
            if (stateListener != null) stateListener.onStateChanged(this, state);
        });
    }
}

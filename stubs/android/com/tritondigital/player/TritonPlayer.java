/*
 * Stand-in for the Triton Digital live-stream player (not served). The player is a device: this
 * one plays no sound. play() reports connecting (201), then playing (203); stop() reports stopped
 * (205). Like a device, it reports a state only when it changes, on the main thread. Once playing,
 * it hands on the song on air as a "track" cue point: the newest entry of the station's history,
 * which CuePointHistory asks the stand-in server for.
 */
package com.tritondigital.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TritonPlayer extends MediaPlayer {
    private static final int STATE_CONNECTING = 201;
    private static final int STATE_PLAYING = 203;
    private static final int STATE_STOPPED = 205;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = STATE_STOPPED;

    public TritonPlayer(Context context, Bundle settings) {
    }

    public void play() {
        if (state == STATE_PLAYING) return;
        report(STATE_CONNECTING);
        report(STATE_PLAYING);
        CuePointHistory onAir = new CuePointHistory();
        onAir.setMaxItems(1);
        onAir.setListener(new CuePointHistory.CuePointHistoryListener() {
            @Override
            public void onCuePointHistoryReceived(CuePointHistory src, List<Bundle> cuePoints) {
                if (state == STATE_PLAYING && !cuePoints.isEmpty() && cuePointListener != null) {
                    cuePointListener.onCuePointReceived(TritonPlayer.this, cuePoints.get(0));
                }
            }

            @Override
            public void onCuePointHistoryFailed(CuePointHistory src, int errorCode) {
            }
        });
        onAir.request();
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

/*
 * Stand-in for the Triton Digital cue-point history (not served): request() asks the stand-in
 * server (stubs/server) for the station's recent songs,
 * GET http://songs.radioactive.sg/playouthistory?stationId=ixderia-988&limit=N, and hands them on
 * as "track" cue points, newest first, on the main thread. A failure reports the HTTP status, or 0
 * when no answer came.
 */
package com.tritondigital.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fetches the history on a new thread and posts the result, or the failure, to the main thread,
 * with setMaxItems sent as the limit parameter. The mount given to setMount is stored but never
 * sent, so every mount gets the one station fixed in the URL, whereas the SDK asks for the history
 * of the set mount. Every entry is built as a track, so a type filter that leaves out "track"
 * yields an empty list.
 */
public class CuePointHistory {
    /** The station whose history the stand-in server keeps for the app's mount. */
    private static final String HISTORY_URL = "http://songs.radioactive.sg/playouthistory?stationId=ixderia-988&limit=";

    public interface CuePointHistoryListener {
        void onCuePointHistoryReceived(CuePointHistory src, List<Bundle> cuePoints);

        void onCuePointHistoryFailed(CuePointHistory src, int errorCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private CuePointHistoryListener listener;
    private List<String> cueTypes = new ArrayList<>();
    private int maxItems = 10;
    private String mount;

    public void setListener(CuePointHistoryListener listener) {
        this.listener = listener;
    }

    public void setCueTypeFilter(String... cueTypes) {
        this.cueTypes = Arrays.asList(cueTypes);
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public void setMount(String mount) {
        this.mount = mount;
    }

    public void request() {
        new Thread(() -> {
            int status = 0;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(HISTORY_URL + maxItems).openConnection();
                status = connection.getResponseCode();
                if (status != 200) throw new IllegalStateException("HTTP " + status);
                JSONArray songs = new JSONArray(read(connection.getInputStream()));
                List<Bundle> cuePoints = new ArrayList<>();
                for (int i = 0; i < songs.length(); i++) {
                    JSONObject entry = songs.getJSONObject(i);
                    JSONObject song = entry.getJSONObject("song");
                    Bundle cuePoint = new Bundle();
                    cuePoint.putString("cue_type", "track");
                    cuePoint.putString("track_id", song.optString("id"));
                    cuePoint.putString("cue_title", song.optString("track"));
                    cuePoint.putString("track_artist_name", song.optString("artist"));
                    cuePoint.putString("track_album_name", song.optString("album"));
                    cuePoint.putLong("cue_time_start", Instant.parse(entry.getString("playedAt")).toEpochMilli());
                    if (cueTypes.isEmpty() || cueTypes.contains("track")) cuePoints.add(cuePoint);
                }
                main.post(() -> {
                    if (listener != null) listener.onCuePointHistoryReceived(this, cuePoints);
                });
            } catch (Exception e) {
                int errorCode = status;
                main.post(() -> {
                    if (listener != null) listener.onCuePointHistoryFailed(this, errorCode);
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toString(StandardCharsets.UTF_8.name());
    }
}

/*
 * Carries the integer videoId argument between a Bundle or SavedStateHandle and typed code.
 * fromBundle and fromSavedStateHandle fill a private map and store -1 when the key is missing.
 * toBundle and toSavedStateHandle write the map back with the same -1 fallback, so a read followed
 * by a write always keeps the key present. The nested Builder keeps its own map and copies it into
 * a new instance on build, so later builder changes don't reach built objects.
 */
package com.ixderia.fm988.ui.feeds.videos.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class VideoDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; after fromBundle or fromSavedStateHandle it always holds videoId as
     * an Integer.
     */
    private final HashMap arguments = new HashMap();

    private VideoDetailsFragmentArgs() {
    }

    private VideoDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static VideoDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VideoDetailsFragmentArgs __result = new VideoDetailsFragmentArgs();
        // The class loader is set before any read so that values of app classes stored in the
        // bundle can be restored.
        bundle.setClassLoader(VideoDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoId")) {
            int videoId;
            videoId = bundle.getInt("videoId");
            __result.arguments.put("videoId", videoId);
        } else {
            // A missing key is stored as -1, so getVideoId returns -1 rather than failing for a
            // bundle without videoId.
            __result.arguments.put("videoId", -1);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static VideoDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        VideoDetailsFragmentArgs __result = new VideoDetailsFragmentArgs();
        if (savedStateHandle.contains("videoId")) {
            int videoId;
            // The stored value must be a non-null Integer: another type makes the cast throw, and
            // null fails on unboxing into the int.
            videoId = (Integer) savedStateHandle.get("videoId");
            __result.arguments.put("videoId", videoId);
        } else {
            __result.arguments.put("videoId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getVideoId() {
        return (int) arguments.get("videoId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("videoId")) {
            int videoId = (int) arguments.get("videoId");
            __result.putInt("videoId", videoId);
        } else {
            __result.putInt("videoId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("videoId")) {
            int videoId = (int) arguments.get("videoId");
            __result.set("videoId", videoId);
        } else {
            __result.set("videoId", -1);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoDetailsFragmentArgs that = (VideoDetailsFragmentArgs) object;
        if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
            return false;
        }
        // Presence of the key is compared first, then the unboxed ids; for two instances read by
        // fromBundle the key is always present, so only the ids decide.
        if (getVideoId() != that.getVideoId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For videoId 5 the hash is 31 * 1 + 5 = 36; equal ids give equal hashes, matching equals.
        result = 31 * result + getVideoId();
        return result;
    }

    @Override
    public String toString() {
        return "VideoDetailsFragmentArgs{"
                + "videoId=" + getVideoId()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull VideoDetailsFragmentArgs original) {
            // Copies the entries into the builder's own map, so setVideoId on the builder leaves
            // the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public VideoDetailsFragmentArgs build() {
            VideoDetailsFragmentArgs result = new VideoDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setVideoId(int videoId) {
            this.arguments.put("videoId", videoId);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public int getVideoId() {
            return (int) arguments.get("videoId");
        }
    }
}

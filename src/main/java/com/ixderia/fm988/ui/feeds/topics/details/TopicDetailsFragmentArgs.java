/*
 * Carries a single navigation argument, the int topicId, between the nav graph and the topic
 * details screen. Values are kept in a raw HashMap under the key "topicId". fromBundle and
 * fromSavedStateHandle read that key, and toBundle and toSavedStateHandle write it. Each of these
 * falls back to -1 when the key is absent. The Builder fills a map of its own and copies it into a
 * new instance.
 */
package com.ixderia.fm988.ui.feeds.topics.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class TopicDetailsFragmentArgs implements NavArgs {
    /**
     * Values are stored boxed, as Integer under "topicId".
     */
    private final HashMap arguments = new HashMap();

    private TopicDetailsFragmentArgs() {
    }

    private TopicDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TopicDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TopicDetailsFragmentArgs __result = new TopicDetailsFragmentArgs();
        bundle.setClassLoader(TopicDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("topicId")) {
            int topicId;
            topicId = bundle.getInt("topicId");
            __result.arguments.put("topicId", topicId);
        } else {
            __result.arguments.put("topicId", -1);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TopicDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TopicDetailsFragmentArgs __result = new TopicDetailsFragmentArgs();
        if (savedStateHandle.contains("topicId")) {
            int topicId;
            // The stored Integer is cast and then unboxed to int.
            topicId = (Integer) savedStateHandle.get("topicId");
            __result.arguments.put("topicId", topicId);
        } else {
            __result.arguments.put("topicId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getTopicId() {
        // Unboxes the stored Integer.
        return (int) arguments.get("topicId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Without the key, -1 is written, so a Bundle made here always contains topicId.
        if (arguments.containsKey("topicId")) {
            int topicId = (int) arguments.get("topicId");
            __result.putInt("topicId", topicId);
        } else {
            __result.putInt("topicId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("topicId")) {
            int topicId = (int) arguments.get("topicId");
            __result.set("topicId", topicId);
        } else {
            __result.set("topicId", -1);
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
        TopicDetailsFragmentArgs that = (TopicDetailsFragmentArgs) object;
        // Two instances are equal when the key is present in both or absent in both, and the ids
        // match.
        if (arguments.containsKey("topicId") != that.arguments.containsKey("topicId")) {
            return false;
        }
        if (getTopicId() != that.getTopicId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Derived from topicId alone. For example, topicId 5 gives 31 * 1 + 5 = 36.
        result = 31 * result + getTopicId();
        return result;
    }

    @Override
    public String toString() {
        return "TopicDetailsFragmentArgs{"
                + "topicId=" + getTopicId()
                + "}";
    }

    /**
     * Builds instances from scratch or from an existing one. build copies the entries, so later
     * setTopicId calls do not change an instance already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull TopicDetailsFragmentArgs original) {
            // Copies the original's entries, so changes made through this builder leave the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TopicDetailsFragmentArgs build() {
            TopicDetailsFragmentArgs result = new TopicDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTopicId(int topicId) {
            this.arguments.put("topicId", topicId);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public int getTopicId() {
            return (int) arguments.get("topicId");
        }
    }
}

/*
 * Builds navigation actions that lead away from the FM screen. A caller takes an action from a
 * static factory, sets arguments through chained setters, and passes it to navigation. Navigation
 * then reads getActionId for the route and getArguments for the Bundle. The three nested action
 * classes each keep their set arguments in a private map until getArguments copies them into a new
 * Bundle, filling in defaults for keys never set. The other factories forward to FmDirections and
 * return its results as they are.
 */
package com.ixderia.fm988.ui.fm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.FmDirections;
import com.ixderia.fm988.R;
import com.ixderia.fm988.model.reward.ClaimedReward;
import com.ixderia.fm988.model.reward.Reward;
import com.ixderia.fm988.model.reward.RewardStatus;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class FMFragmentDirections {
    private FMFragmentDirections() {
    }

    /**
     * Each call returns a new action with an empty argument map, so settings made on one instance
     * never leak into another.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static ActionFmFragmentToRewardDetailsFragment actionFmFragmentToRewardDetailsFragment() {
        return new ActionFmFragmentToRewardDetailsFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ActionFmFragmentToVideoDetailsFragment actionFmFragmentToVideoDetailsFragment() {
        return new ActionFmFragmentToVideoDetailsFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ActionFmFragmentToTopicDetailsFragment actionFmFragmentToTopicDetailsFragment() {
        return new ActionFmFragmentToTopicDetailsFragment();
    }

    /**
     * This and the factories after it only forward to FmDirections, so the action ids and argument
     * handling for these routes come from there, including routes named after other starting
     * screens.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static FmDirections.ActionTalentsFragmentToTalentDetailsFragment actionTalentsFragmentToTalentDetailsFragment(
            ) {
        return FmDirections.actionTalentsFragmentToTalentDetailsFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FmDirections.ActionProgramsFragmentToProgramDetailsFragment actionProgramsFragmentToProgramDetailsFragment(
            ) {
        return FmDirections.actionProgramsFragmentToProgramDetailsFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections actionToMusicCollectionsFragment() {
        // Returns a plain NavDirections, so callers get no setters for arguments on this route.
        return FmDirections.actionToMusicCollectionsFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections actionToMusicChartFragment() {
        return FmDirections.actionToMusicChartFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FmDirections.ActionToTopicDetailsFragment actionToTopicDetailsFragment() {
        return FmDirections.actionToTopicDetailsFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections actionToGuestCTAFragment() {
        return FmDirections.actionToGuestCTAFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FmDirections.ActionProgramDetailsFragmentToTalentDetailsFragment actionProgramDetailsFragmentToTalentDetailsFragment(
            ) {
        return FmDirections.actionProgramDetailsFragmentToTalentDetailsFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FmDirections.ActionFmFragmentToTalentDetailsFragment actionFmFragmentToTalentDetailsFragment(
            ) {
        return FmDirections.actionFmFragmentToTalentDetailsFragment();
    }

    /**
     * Action toward reward details with three optional arguments; the setters chain by returning
     * this and store values in the map, and getArguments decides for each value how it goes into
     * the Bundle.
     */
    @SuppressWarnings("unused")
    public static class ActionFmFragmentToRewardDetailsFragment implements NavDirections {
        /**
         * Holds only the arguments set so far; getArguments and equals use containsKey to tell a
         * key that was never set from one set to null.
         */
        private final HashMap arguments = new HashMap();

        private ActionFmFragmentToRewardDetailsFragment() {
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionFmFragmentToRewardDetailsFragment setReward(Reward reward) {
            this.arguments.put("reward", reward);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionFmFragmentToRewardDetailsFragment setClaimedReward(ClaimedReward claimedReward) {
            this.arguments.put("claimedReward", claimedReward);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionFmFragmentToRewardDetailsFragment setRewardStatus(@NonNull RewardStatus rewardStatus) {
            // The annotation alone does not stop a caller passing null, so this run-time check
            // refuses null instead of storing it.
            if (rewardStatus == null) {
                throw new IllegalArgumentException("Argument \"rewardStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("rewardStatus", rewardStatus);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The branch depends on the declared class, not on the object: if Reward implements
            // Parcelable, or the value is null, it goes in with putParcelable; otherwise a
            // Serializable class uses putSerializable, and a class that is neither makes the call
            // throw UnsupportedOperationException.
            if (arguments.containsKey("reward")) {
                Reward reward = (Reward) arguments.get("reward");
                if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
                    __result.putParcelable("reward", Parcelable.class.cast(reward));
                } else if (Serializable.class.isAssignableFrom(Reward.class)) {
                    __result.putSerializable("reward", Serializable.class.cast(reward));
                } else {
                    throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // A reward that was never set still appears in the Bundle, as a null value under
                // its key.
                __result.putSerializable("reward", null);
            }
            if (arguments.containsKey("claimedReward")) {
                ClaimedReward claimedReward = (ClaimedReward) arguments.get("claimedReward");
                if (Parcelable.class.isAssignableFrom(ClaimedReward.class) || claimedReward == null) {
                    __result.putParcelable("claimedReward", Parcelable.class.cast(claimedReward));
                } else if (Serializable.class.isAssignableFrom(ClaimedReward.class)) {
                    __result.putSerializable("claimedReward", Serializable.class.cast(claimedReward));
                } else {
                    throw new UnsupportedOperationException(ClaimedReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("claimedReward", null);
            }
            // The same three-way choice applies to rewardStatus; once set it is not null, because
            // the setter refuses null.
            if (arguments.containsKey("rewardStatus")) {
                RewardStatus rewardStatus = (RewardStatus) arguments.get("rewardStatus");
                if (Parcelable.class.isAssignableFrom(RewardStatus.class) || rewardStatus == null) {
                    __result.putParcelable("rewardStatus", Parcelable.class.cast(rewardStatus));
                } else if (Serializable.class.isAssignableFrom(RewardStatus.class)) {
                    __result.putSerializable("rewardStatus", Serializable.class.cast(rewardStatus));
                } else {
                    throw new UnsupportedOperationException(RewardStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // This default exists only in the Bundle; getRewardStatus reads the map and so
                // returns null until setRewardStatus is called.
                __result.putSerializable("rewardStatus", RewardStatus.AvailableReward);
            }
            return __result;
        }

        @SuppressWarnings({"unused","unchecked"})
        @Nullable
        public Reward getReward() {
            // Returns null both when reward was set to null and when it was never set.
            return (Reward) arguments.get("reward");
        }

        @SuppressWarnings({"unused","unchecked"})
        @Nullable
        public ClaimedReward getClaimedReward() {
            return (ClaimedReward) arguments.get("claimedReward");
        }

        @SuppressWarnings({"unused","unchecked"})
        @NonNull
        public RewardStatus getRewardStatus() {
            return (RewardStatus) arguments.get("rewardStatus");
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
            ActionFmFragmentToRewardDetailsFragment that = (ActionFmFragmentToRewardDetailsFragment) object;
            // Presence is compared before value, so an unset reward and one set to null are
            // unequal even though both getters return null.
            if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
                return false;
            }
            if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
                return false;
            }
            if (arguments.containsKey("claimedReward") != that.arguments.containsKey("claimedReward")) {
                return false;
            }
            if (getClaimedReward() != null ? !getClaimedReward().equals(that.getClaimedReward()) : that.getClaimedReward() != null) {
                return false;
            }
            if (arguments.containsKey("rewardStatus") != that.arguments.containsKey("rewardStatus")) {
                return false;
            }
            if (getRewardStatus() != null ? !getRewardStatus().equals(that.getRewardStatus()) : that.getRewardStatus() != null) {
                return false;
            }
            // Compared last; getClass has already matched, and this class returns one constant, so
            // the id never changes the result here.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Terms are folded with factor 31 in the order reward, claimedReward, rewardStatus,
            // actionId; a null argument adds 0, so an unset and a null argument hash alike while
            // equals still separates them.
            result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
            result = 31 * result + (getClaimedReward() != null ? getClaimedReward().hashCode() : 0);
            result = 31 * result + (getRewardStatus() != null ? getRewardStatus().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the getters' values, so an unset argument shows as null.
            return "ActionFmFragmentToRewardDetailsFragment(actionId=" + getActionId() + "){"
                    + "reward=" + getReward()
                    + ", claimedReward=" + getClaimedReward()
                    + ", rewardStatus=" + getRewardStatus()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action; navigation looks up the destination by this
            // id.
            return R.id.action_fmFragment_to_rewardDetailsFragment;
        }
    }

    /**
     * Action carrying one int under the same videoId key and -1 fallback that
     * VideoDetailsFragmentArgs.fromBundle reads.
     */
    @SuppressWarnings("unused")
    public static class ActionFmFragmentToVideoDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFmFragmentToVideoDetailsFragment() {
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionFmFragmentToVideoDetailsFragment setVideoId(int videoId) {
            // The int is boxed into the map; getVideoId unboxes it, so call this setter before
            // reading the id back.
            this.arguments.put("videoId", videoId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("videoId")) {
                int videoId = (int) arguments.get("videoId");
                __result.putInt("videoId", videoId);
            } else {
                // Unlike the map, the Bundle always gets a value: -1 when setVideoId was not
                // called.
                __result.putInt("videoId", -1);
            }
            return __result;
        }

        @SuppressWarnings({"unused","unchecked"})
        public int getVideoId() {
            return (int) arguments.get("videoId");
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
            ActionFmFragmentToVideoDetailsFragment that = (ActionFmFragmentToVideoDetailsFragment) object;
            if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
                return false;
            }
            if (getVideoId() != that.getVideoId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With videoId 5 and action id A the result is 31 * (31 + 5) + A = 1116 + A.
            result = 31 * result + getVideoId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFmFragmentToVideoDetailsFragment(actionId=" + getActionId() + "){"
                    + "videoId=" + getVideoId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_fmFragment_to_videoDetailsFragment;
        }
    }

    @SuppressWarnings("unused")
    public static class ActionFmFragmentToTopicDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFmFragmentToTopicDetailsFragment() {
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionFmFragmentToTopicDetailsFragment setTopicId(int topicId) {
            this.arguments.put("topicId", topicId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("topicId")) {
                int topicId = (int) arguments.get("topicId");
                __result.putInt("topicId", topicId);
            } else {
                __result.putInt("topicId", -1);
            }
            return __result;
        }

        @SuppressWarnings({"unused","unchecked"})
        public int getTopicId() {
            return (int) arguments.get("topicId");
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
            ActionFmFragmentToTopicDetailsFragment that = (ActionFmFragmentToTopicDetailsFragment) object;
            if (arguments.containsKey("topicId") != that.arguments.containsKey("topicId")) {
                return false;
            }
            if (getTopicId() != that.getTopicId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With topicId 7 and action id A the result is 31 * (31 + 7) + A = 1178 + A.
            result = 31 * result + getTopicId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFmFragmentToTopicDetailsFragment(actionId=" + getActionId() + "){"
                    + "topicId=" + getTopicId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_fmFragment_to_topicDetailsFragment;
        }
    }
}

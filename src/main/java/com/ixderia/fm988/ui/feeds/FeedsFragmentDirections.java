/*
 * Builds navigation directions for leaving the feeds and podcast main screens. Each static factory
 * returns a fresh action object whose setters record arguments in a private map and return that
 * same object, so calls can be chained before the object is handed to navigation. Navigation reads
 * getActionId for the action resource and getArguments for a Bundle, where any argument never set
 * is filled with a default: -1 for ids, an empty string for names, null for reward objects and
 * AvailableReward for the status. The typed getters, equals, hashCode and toString read the raw
 * map instead, so they see only what was actually set.
 */
package com.ixderia.fm988.ui.feeds;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixderia.fm988.FeedsDirections;
import com.ixderia.fm988.R;
import com.ixderia.fm988.model.reward.ClaimedReward;
import com.ixderia.fm988.model.reward.Reward;
import com.ixderia.fm988.model.reward.RewardStatus;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for static factory methods; every action type below has a private constructor, so
 * these factories are the only way to obtain one.
 */
public class FeedsFragmentDirections {
    /**
     * Private so the holder itself cannot be instantiated.
     */
    private FeedsFragmentDirections() {
    }

    public static ActionFeedsFragmentToTopicDetailsFragment actionFeedsFragmentToTopicDetailsFragment() {
        return new ActionFeedsFragmentToTopicDetailsFragment();
    }

    public static ActionFeedsFragmentToVideoDetailsFragment actionFeedsFragmentToVideoDetailsFragment() {
        return new ActionFeedsFragmentToVideoDetailsFragment();
    }

    public static ActionFeedsFragmentToRewardDetailsFragment actionFeedsFragmentToRewardDetailsFragment() {
        return new ActionFeedsFragmentToRewardDetailsFragment();
    }

    public static ActionPodcastMainFragmentToNewPodcastsFragment actionPodcastMainFragmentToNewPodcastsFragment() {
        return new ActionPodcastMainFragmentToNewPodcastsFragment();
    }

    public static ActionPodcastMainFragmentToPodcastFragmentV2 actionPodcastMainFragmentToPodcastFragmentV2() {
        return new ActionPodcastMainFragmentToPodcastFragmentV2();
    }

    public static ActionPodcastMainFragmentToPodcastFragmentV2NoAnimation actionPodcastMainFragmentToPodcastFragmentV2NoAnimation() {
        return new ActionPodcastMainFragmentToPodcastFragmentV2NoAnimation();
    }

    /**
     * Forwards to FeedsDirections and returns whatever that builds, so this action's id and
     * arguments are defined there rather than in this file.
     */
    public static NavDirections actionToGuestCTAFragment() {
        return FeedsDirections.actionToGuestCTAFragment();
    }

    /**
     * Direction to the topic details screen carrying one int argument, topicId. Set the id with
     * setTopicId before using the getter, equals, hashCode or toString.
     */
    public static class ActionFeedsFragmentToTopicDetailsFragment implements NavDirections {
        /**
         * Raw map keyed by argument name with boxed values; a key is present only after its setter
         * ran. It is shared by getArguments, the getters and equals.
         */
        private final HashMap arguments = new HashMap();

        private ActionFeedsFragmentToTopicDetailsFragment() {
        }

        /**
         * The int is autoboxed to Integer, which getArguments later casts back; calling the setter
         * again overwrites the earlier value.
         */
        public ActionFeedsFragmentToTopicDetailsFragment setTopicId(int topicId) {
            arguments.put("topicId", topicId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so setters called afterwards do not change a
            // Bundle already returned.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("topicId")) {
                __outBundle.putInt("topicId", (Integer) arguments.get("topicId"));
            } else {
                // Unset topicId is written as -1, so the receiving side always finds the key even
                // when no id was chosen.
                __outBundle.putInt("topicId", -1);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_feedsFragment_to_topicDetailsFragment;
        }

        /**
         * Unboxes the map value directly and applies no -1 default, so it needs setTopicId to have
         * been called first.
         */
        public int getTopicId() {
            return (int) arguments.get("topicId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Exact class comparison, so an instance only equals another instance of this same
            // action type.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFeedsFragmentToTopicDetailsFragment that = (ActionFeedsFragmentToTopicDetailsFragment) object;
            // Presence is compared before the value so that an action with topicId set and one
            // without are told apart before any unboxing.
            if (arguments.containsKey("topicId") != that.arguments.containsKey("topicId")) {
                return false;
            }
            // Reaches the getter on both sides, so both objects need topicId set by this point.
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
            // Standard 31-multiplier hash: with topicId 5 the running value becomes 31 * 1 + 5 =
            // 36, and the next step gives 31 * 36 + actionId = 1116 + actionId.
            result = 31 * result + getTopicId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Also goes through getTopicId, so printing an action with no topicId set hits the
            // same unboxing precondition.
            return "ActionFeedsFragmentToTopicDetailsFragment(actionId=" + getActionId() + "){"
                    + "topicId=" + getTopicId()
                    + "}";
        }
    }

    /**
     * Direction to the video details screen, built the same way as the topic action but with the
     * single int argument videoId.
     */
    public static class ActionFeedsFragmentToVideoDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFeedsFragmentToVideoDetailsFragment() {
        }

        /**
         * Boxed into the shared map; a later call replaces the stored id.
         */
        public ActionFeedsFragmentToVideoDetailsFragment setVideoId(int videoId) {
            arguments.put("videoId", videoId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("videoId")) {
                __outBundle.putInt("videoId", (Integer) arguments.get("videoId"));
            } else {
                // Missing videoId is sent as -1, mirroring the topic action's default.
                __outBundle.putInt("videoId", -1);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_feedsFragment_to_videoDetailsFragment;
        }

        /**
         * Reads the boxed value with no default, so setVideoId must have been called first.
         */
        public int getVideoId() {
            return (int) arguments.get("videoId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFeedsFragmentToVideoDetailsFragment that = (ActionFeedsFragmentToVideoDetailsFragment) object;
            // Presence check first, then the unboxed value below, which needs videoId set on both
            // objects.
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
            // With videoId 7 this gives 31 * 1 + 7 = 38, then 31 * 38 + actionId = 1178 +
            // actionId.
            result = 31 * result + getVideoId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFeedsFragmentToVideoDetailsFragment(actionId=" + getActionId() + "){"
                    + "videoId=" + getVideoId()
                    + "}";
        }
    }

    /**
     * Direction to the reward details screen with three object arguments: a Reward, a
     * ClaimedReward and a RewardStatus. Only the status setter rejects null; the other two accept
     * and store null.
     */
    public static class ActionFeedsFragmentToRewardDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFeedsFragmentToRewardDetailsFragment() {
        }

        /**
         * No null check here, so a null reward is stored and the key counts as present for equals.
         */
        public ActionFeedsFragmentToRewardDetailsFragment setReward(Reward reward) {
            arguments.put("reward", reward);
            return this;
        }

        public ActionFeedsFragmentToRewardDetailsFragment setClaimedReward(ClaimedReward claimedReward) {
            arguments.put("claimedReward", claimedReward);
            return this;
        }

        public ActionFeedsFragmentToRewardDetailsFragment setRewardStatus(RewardStatus rewardStatus) {
            // Rejects null up front, so the map never holds a null status; when the status is
            // never set, getArguments supplies AvailableReward instead.
            if (rewardStatus == null) {
                throw new IllegalArgumentException("Argument \"rewardStatus\" is marked as non-null but was passed a null value.");
            }
            arguments.put("rewardStatus", rewardStatus);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Each object argument goes through the same three-way choice: Parcelable, then
            // Serializable, otherwise an exception.
            if (arguments.containsKey("reward")) {
                Reward reward = (Reward) arguments.get("reward");
                // The test is on the declared Reward class, not on the stored instance, and a null
                // value takes the Parcelable branch because casting null succeeds, so
                // putParcelable receives null.
                if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
                    __outBundle.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
                } else if (Serializable.class.isAssignableFrom(Reward.class)) {
                    // Used only when Reward is not Parcelable but does implement Serializable.
                    __outBundle.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
                } else {
                    // Reached only when the Reward class implements neither interface and the
                    // value is not null; getArguments then fails as a whole.
                    throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset reward is still written under its key as an explicit null, so the
                // receiver finds the key either way.
                __outBundle.putSerializable("reward", null);
            }
            if (arguments.containsKey("claimedReward")) {
                ClaimedReward claimedReward = (ClaimedReward) arguments.get("claimedReward");
                // Same type-based choice as for reward; a null claimedReward goes into the Bundle
                // as a null Parcelable.
                if (Parcelable.class.isAssignableFrom(ClaimedReward.class) || claimedReward == null) {
                    __outBundle.putParcelable("claimedReward", (Parcelable) Parcelable.class.cast(claimedReward));
                } else if (Serializable.class.isAssignableFrom(ClaimedReward.class)) {
                    __outBundle.putSerializable("claimedReward", (Serializable) Serializable.class.cast(claimedReward));
                } else {
                    throw new UnsupportedOperationException(ClaimedReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Unset claimedReward is written as null, just like an unset reward.
                __outBundle.putSerializable("claimedReward", null);
            }
            if (arguments.containsKey("rewardStatus")) {
                RewardStatus rewardStatus = (RewardStatus) arguments.get("rewardStatus");
                // A status is never null in the map because its setter throws, so this branch only
                // depends on whether RewardStatus is Parcelable.
                if (Parcelable.class.isAssignableFrom(RewardStatus.class) || rewardStatus == null) {
                    __outBundle.putParcelable("rewardStatus", (Parcelable) Parcelable.class.cast(rewardStatus));
                } else if (Serializable.class.isAssignableFrom(RewardStatus.class)) {
                    __outBundle.putSerializable("rewardStatus", (Serializable) Serializable.class.cast(rewardStatus));
                } else {
                    throw new UnsupportedOperationException(RewardStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default status written when setRewardStatus was never called; it is put as a
                // Serializable regardless of which branch a set value would take.
                __outBundle.putSerializable("rewardStatus", RewardStatus.AvailableReward);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_feedsFragment_to_rewardDetailsFragment;
        }

        /**
         * Returns null both when the reward was never set and when null was set on purpose; only
         * the map's key presence tells them apart.
         */
        public Reward getReward() {
            return (Reward) arguments.get("reward");
        }

        public ClaimedReward getClaimedReward() {
            return (ClaimedReward) arguments.get("claimedReward");
        }

        /**
         * Returns null when the status was never set, even though getArguments would send
         * AvailableReward in that case.
         */
        public RewardStatus getRewardStatus() {
            return (RewardStatus) arguments.get("rewardStatus");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFeedsFragmentToRewardDetailsFragment that = (ActionFeedsFragmentToRewardDetailsFragment) object;
            // Key presence is compared separately because the getters alone cannot distinguish
            // unset from explicitly null for reward and claimedReward.
            if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
                return false;
            }
            // Null-aware comparison: two nulls match, one null never matches, otherwise
            // Reward.equals decides.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null argument contributes 0, so an unset reward and an explicit null reward hash
            // the same even though equals separates them by key presence.
            result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
            result = 31 * result + (getClaimedReward() != null ? getClaimedReward().hashCode() : 0);
            result = 31 * result + (getRewardStatus() != null ? getRewardStatus().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // All three getters tolerate missing keys, so this prints null for anything not set
            // instead of failing.
            return "ActionFeedsFragmentToRewardDetailsFragment(actionId=" + getActionId() + "){"
                    + "reward=" + getReward()
                    + ", claimedReward=" + getClaimedReward()
                    + ", rewardStatus=" + getRewardStatus()
                    + "}";
        }
    }

    /**
     * Direction to the new podcasts screen with an int categoryId and a non-null String
     * categoryName.
     */
    public static class ActionPodcastMainFragmentToNewPodcastsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPodcastMainFragmentToNewPodcastsFragment() {
        }

        /**
         * Boxed into the map; a repeated call replaces the earlier id.
         */
        public ActionPodcastMainFragmentToNewPodcastsFragment setCategoryId(int categoryId) {
            arguments.put("categoryId", categoryId);
            return this;
        }

        public ActionPodcastMainFragmentToNewPodcastsFragment setCategoryName(String categoryName) {
            // Rejects null so the map only ever holds a real string for categoryName.
            if (categoryName == null) {
                throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("categoryName", categoryName);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("categoryId")) {
                __outBundle.putInt("categoryId", (Integer) arguments.get("categoryId"));
            } else {
                // Missing categoryId becomes -1 in the Bundle.
                __outBundle.putInt("categoryId", -1);
            }
            if (arguments.containsKey("categoryName")) {
                __outBundle.putString("categoryName", (String) arguments.get("categoryName"));
            } else {
                // Missing categoryName becomes an empty string rather than null, so the receiver
                // always gets a non-null name.
                __outBundle.putString("categoryName", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_podcastMainFragment_to_newPodcastsFragment;
        }

        /**
         * Unboxes without a default, so it needs setCategoryId to have been called first; equals,
         * hashCode and toString all call it too.
         */
        public int getCategoryId() {
            return (int) arguments.get("categoryId");
        }

        @SuppressWarnings("unchecked")
        public String getCategoryName() {
            // Returns null when no name was set, unlike the empty string getArguments supplies in
            // that case.
            return (String) arguments.get("categoryName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPodcastMainFragmentToNewPodcastsFragment that = (ActionPodcastMainFragmentToNewPodcastsFragment) object;
            // Id presence and value are checked first, which unboxes categoryId on both sides,
            // then the name with a null-aware comparison.
            if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
                return false;
            }
            if (getCategoryId() != that.getCategoryId()) {
                return false;
            }
            if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
                return false;
            }
            if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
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
            // With categoryId 2 and categoryName "" (hash 0), this gives 31 * 1 + 2 = 33, then 31
            // * 33 + 0 = 1023, then 31 * 1023 + actionId = 31713 + actionId.
            result = 31 * result + getCategoryId();
            result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints categoryName as null when unset, but needs categoryId set because of the
            // getter's unboxing.
            return "ActionPodcastMainFragmentToNewPodcastsFragment(actionId=" + getActionId() + "){"
                    + "categoryId=" + getCategoryId()
                    + ", categoryName=" + getCategoryName()
                    + "}";
        }
    }

    /**
     * Direction to the second podcast screen with the same two category arguments and defaults as
     * the new podcasts action; only the action id differs.
     */
    public static class ActionPodcastMainFragmentToPodcastFragmentV2 implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPodcastMainFragmentToPodcastFragmentV2() {
        }

        public ActionPodcastMainFragmentToPodcastFragmentV2 setCategoryId(int categoryId) {
            arguments.put("categoryId", categoryId);
            return this;
        }

        public ActionPodcastMainFragmentToPodcastFragmentV2 setCategoryName(String categoryName) {
            // Same non-null rule for the name as in the other category actions.
            if (categoryName == null) {
                throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("categoryName", categoryName);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("categoryId")) {
                __outBundle.putInt("categoryId", (Integer) arguments.get("categoryId"));
            } else {
                // Unset id defaults to -1 and, below, an unset name defaults to an empty string.
                __outBundle.putInt("categoryId", -1);
            }
            if (arguments.containsKey("categoryName")) {
                __outBundle.putString("categoryName", (String) arguments.get("categoryName"));
            } else {
                __outBundle.putString("categoryName", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // This id is what distinguishes it from the no-animation variant, which carries
            // identical arguments.
            return R.id.action_podcastMainFragment_to_podcastFragmentV2;
        }

        public int getCategoryId() {
            // Precondition as in the other category actions: setCategoryId first.
            return (int) arguments.get("categoryId");
        }

        @SuppressWarnings("unchecked")
        public String getCategoryName() {
            return (String) arguments.get("categoryName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPodcastMainFragmentToPodcastFragmentV2 that = (ActionPodcastMainFragmentToPodcastFragmentV2) object;
            // Same comparison order as the other category actions: id presence, id value, name
            // presence, name value, then action id.
            if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
                return false;
            }
            if (getCategoryId() != that.getCategoryId()) {
                return false;
            }
            if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
                return false;
            }
            if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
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
            // Same hash recipe as the new podcasts action; identical arguments still give
            // different results here because the action id term differs.
            result = 31 * result + getCategoryId();
            result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPodcastMainFragmentToPodcastFragmentV2(actionId=" + getActionId() + "){"
                    + "categoryId=" + getCategoryId()
                    + ", categoryName=" + getCategoryName()
                    + "}";
        }
    }

    /**
     * Variant of the previous action with identical arguments and defaults; only the action id
     * differs, so it is a separate class and never equals the animated one.
     */
    public static class ActionPodcastMainFragmentToPodcastFragmentV2NoAnimation implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPodcastMainFragmentToPodcastFragmentV2NoAnimation() {
        }

        public ActionPodcastMainFragmentToPodcastFragmentV2NoAnimation setCategoryId(int categoryId) {
            arguments.put("categoryId", categoryId);
            return this;
        }

        public ActionPodcastMainFragmentToPodcastFragmentV2NoAnimation setCategoryName(String categoryName) {
            // Null names are rejected here as in the other two category actions.
            if (categoryName == null) {
                throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("categoryName", categoryName);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("categoryId")) {
                __outBundle.putInt("categoryId", (Integer) arguments.get("categoryId"));
            } else {
                // Unset id becomes -1 and an unset name becomes an empty string, as in the sibling
                // actions.
                __outBundle.putInt("categoryId", -1);
            }
            if (arguments.containsKey("categoryName")) {
                __outBundle.putString("categoryName", (String) arguments.get("categoryName"));
            } else {
                __outBundle.putString("categoryName", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // The only member that differs from the animated variant; equals also separates them
            // through the class check before comparing arguments.
            return R.id.action_podcastMainFragment_to_podcastFragmentV2_noAnimation;
        }

        public int getCategoryId() {
            // Needs setCategoryId to have been called before this getter, equals, hashCode or
            // toString.
            return (int) arguments.get("categoryId");
        }

        @SuppressWarnings("unchecked")
        public String getCategoryName() {
            return (String) arguments.get("categoryName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPodcastMainFragmentToPodcastFragmentV2NoAnimation that = (ActionPodcastMainFragmentToPodcastFragmentV2NoAnimation) object;
            // Because the class check above already rejects the animated variant, this comparison
            // only runs between two no-animation actions.
            if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
                return false;
            }
            if (getCategoryId() != that.getCategoryId()) {
                return false;
            }
            if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
                return false;
            }
            if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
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
            result = 31 * result + getCategoryId();
            // A null name, possible only when it was never set, contributes 0 to the hash.
            result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPodcastMainFragmentToPodcastFragmentV2NoAnimation(actionId=" + getActionId() + "){"
                    + "categoryId=" + getCategoryId()
                    + ", categoryName=" + getCategoryName()
                    + "}";
        }
    }
}

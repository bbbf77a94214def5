/*
 * Builds the navigation requests for one set of app actions, each one a NavDirections that pairs
 * an action resource id with the arguments the destination gets. Each static factory returns a new
 * request object, so separate calls never share state. Callers chain setters on that object, each
 * of which writes into the object's own argument map, and then pass it to the Navigation
 * component, which reads getActionId and getArguments. getArguments copies the map into a Bundle
 * and fills defaults for keys that were never set. The getters, equals, hashCode and toString read
 * the raw map instead, so they see an unset key as missing rather than as its default.
 */
package com.ixderia.fm988;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.model.reward.ClaimedReward;
import com.ixderia.fm988.model.reward.Reward;
import com.ixderia.fm988.model.reward.RewardStatus;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the nested action classes have private constructors, so these
 * factories are the only way to obtain them from outside.
 */
public class MeDirections {
  private MeDirections() {
  }

  @NonNull
  public static ActionBookmarksFragmentToTopicDetailsFragment actionBookmarksFragmentToTopicDetailsFragment(
      ) {
    return new ActionBookmarksFragmentToTopicDetailsFragment();
  }

  @NonNull
  public static ActionBookmarksFragmentToVideoDetailsFragment actionBookmarksFragmentToVideoDetailsFragment(
      ) {
    return new ActionBookmarksFragmentToVideoDetailsFragment();
  }

  /**
   * Takes no arguments, so it returns an ActionOnlyNavDirections that carries just the action id
   * and no argument values; the same action id is also returned by factories in other Directions
   * classes.
   */
  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_guestCTAFragment);
  }

  @NonNull
  public static ActionMeFragmentToRewardDetailsFragment actionMeFragmentToRewardDetailsFragment(
      ) {
    return new ActionMeFragmentToRewardDetailsFragment();
  }

  @NonNull
  public static ActionInboxFragmentToRewardDetailsFragment actionInboxFragmentToRewardDetailsFragment(
      ) {
    return new ActionInboxFragmentToRewardDetailsFragment();
  }

  @NonNull
  public static ActionMeFragmentToInboxDetailsFragment actionMeFragmentToInboxDetailsFragment() {
    return new ActionMeFragmentToInboxDetailsFragment();
  }

  /**
   * Each instance is mutable and holds at most one argument, topicId, which goes into the Bundle
   * as an int.
   */
  public static class ActionBookmarksFragmentToTopicDetailsFragment implements NavDirections {
    /**
     * Keyed by argument name; whether a key is present tells apart a value that was set from one
     * that was never set, and equals checks that presence as well as the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionBookmarksFragmentToTopicDetailsFragment() {
    }

    /**
     * Returns this so calls can be chained; calling it again overwrites the earlier value.
     */
    @NonNull
    public ActionBookmarksFragmentToTopicDetailsFragment setTopicId(int topicId) {
      this.arguments.put("topicId", topicId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not change this
      // object's arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("topicId")) {
        int topicId = (int) arguments.get("topicId");
        __result.putInt("topicId", topicId);
      } else {
        // With no topicId set, the destination receives -1 rather than a missing key.
        __result.putInt("topicId", -1);
      }
      return __result;
    }

    /**
     * Unboxes the stored Integer, so it needs setTopicId to have been called first; equals,
     * hashCode and toString call it too and share that need, while getArguments falls back to -1
     * instead.
     */
    @SuppressWarnings("unchecked")
    public int getTopicId() {
      return (int) arguments.get("topicId");
    }

    @Override
    public int getActionId() {
      return R.id.action_bookmarksFragment_to_topicDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so the other action types never compare equal to this one
      // even when their ids and values match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookmarksFragmentToTopicDetailsFragment that = (ActionBookmarksFragmentToTopicDetailsFragment) object;
      // Two objects with the same topicId are equal only if both set it explicitly or neither did.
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

    /**
     * Combines topicId and the action id with the usual multiplier 31; for topicId 5 the first
     * step gives 31 * 1 + 5 = 36, and the result is 31 * 36 + actionId = 1116 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getTopicId();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the numeric action id and the argument value, for example
     * ActionBookmarksFragmentToTopicDetailsFragment(actionId=N){topicId=5}.
     */
    @Override
    public String toString() {
      return "ActionBookmarksFragmentToTopicDetailsFragment(actionId=" + getActionId() + "){"
          + "topicId=" + getTopicId()
          + "}";
    }
  }

  /**
   * Works the same way as the topic action, with the single int argument videoId and its own
   * action id.
   */
  public static class ActionBookmarksFragmentToVideoDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBookmarksFragmentToVideoDetailsFragment() {
    }

    @NonNull
    public ActionBookmarksFragmentToVideoDetailsFragment setVideoId(int videoId) {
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
        // With no videoId set, the destination receives -1.
        __result.putInt("videoId", -1);
      }
      return __result;
    }

    /**
     * Like getTopicId, this unboxes the stored value and needs setVideoId to have been called
     * first.
     */
    @SuppressWarnings("unchecked")
    public int getVideoId() {
      return (int) arguments.get("videoId");
    }

    @Override
    public int getActionId() {
      return R.id.action_bookmarksFragment_to_videoDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookmarksFragmentToVideoDetailsFragment that = (ActionBookmarksFragmentToVideoDetailsFragment) object;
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
      result = 31 * result + getVideoId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBookmarksFragmentToVideoDetailsFragment(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + "}";
    }
  }

  /**
   * Carries three object arguments: reward and claimedReward may be null, while rewardStatus is
   * rejected as null when it is set and has a default when it is not.
   */
  public static class ActionMeFragmentToRewardDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeFragmentToRewardDetailsFragment() {
    }

    /**
     * Accepts null and stores it as a present key, which makes equals treat this object as
     * different from one where setReward was never called.
     */
    @NonNull
    public ActionMeFragmentToRewardDetailsFragment setReward(Reward reward) {
      this.arguments.put("reward", reward);
      return this;
    }

    @NonNull
    public ActionMeFragmentToRewardDetailsFragment setClaimedReward(
        ClaimedReward claimedReward) {
      this.arguments.put("claimedReward", claimedReward);
      return this;
    }

    /**
     * Checks for null at run time and throws IllegalArgumentException, which the other setters
     * here do not do.
     */
    @NonNull
    public ActionMeFragmentToRewardDetailsFragment setRewardStatus(RewardStatus rewardStatus) {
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
      if (arguments.containsKey("reward")) {
        Reward reward = (Reward) arguments.get("reward");
        // The branch depends on the declared class Reward and not on the runtime object; a null
        // value always takes the Parcelable path and is stored as a null Parcelable, and the cast
        // on null succeeds.
        if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
          __result.putParcelable("reward", Parcelable.class.cast(reward));
        } else if (Serializable.class.isAssignableFrom(Reward.class)) {
          __result.putSerializable("reward", Serializable.class.cast(reward));
        } else {
          // A Reward type that implements neither interface fails here, when getArguments runs,
          // and not when setReward is called.
          throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key is still written with a null value, so the Bundle always contains a reward
        // entry.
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
        // With no status set, the destination receives RewardStatus.ClaimedReward, stored through
        // the Serializable path.
        __result.putSerializable("rewardStatus", RewardStatus.ClaimedReward);
      }
      return __result;
    }

    /**
     * Returns null both when the reward was set to null and when it was never set; the two cases
     * differ only in the map.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Reward getReward() {
      return (Reward) arguments.get("reward");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ClaimedReward getClaimedReward() {
      return (ClaimedReward) arguments.get("claimedReward");
    }

    /**
     * Returns null until setRewardStatus is called, even though getArguments supplies
     * RewardStatus.ClaimedReward for the same case.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RewardStatus getRewardStatus() {
      return (RewardStatus) arguments.get("rewardStatus");
    }

    @Override
    public int getActionId() {
      return R.id.action_meFragment_to_rewardDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeFragmentToRewardDetailsFragment that = (ActionMeFragmentToRewardDetailsFragment) object;
      // For example, if one object had setReward(null) called and the other never set reward, both
      // getReward calls return null, but the presence check fails first and the result is false.
      if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
        return false;
      }
      // This null-safe comparison calls equals on the Reward type, so what counts as the same
      // reward depends on that class.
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

    /**
     * Null arguments add 0 at each step, so an object with nothing set hashes to 31 * (31 * (31 *
     * 1)) + actionId = 29791 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
      result = 31 * result + (getClaimedReward() != null ? getClaimedReward().hashCode() : 0);
      result = 31 * result + (getRewardStatus() != null ? getRewardStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeFragmentToRewardDetailsFragment(actionId=" + getActionId() + "){"
          + "reward=" + getReward()
          + ", claimedReward=" + getClaimedReward()
          + ", rewardStatus=" + getRewardStatus()
          + "}";
    }
  }

  /**
   * Has the same three arguments, defaults and null rules as the reward action above; only the
   * action id returned by getActionId differs.
   */
  public static class ActionInboxFragmentToRewardDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInboxFragmentToRewardDetailsFragment() {
    }

    @NonNull
    public ActionInboxFragmentToRewardDetailsFragment setReward(Reward reward) {
      this.arguments.put("reward", reward);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToRewardDetailsFragment setClaimedReward(
        ClaimedReward claimedReward) {
      this.arguments.put("claimedReward", claimedReward);
      return this;
    }

    @NonNull
    public ActionInboxFragmentToRewardDetailsFragment setRewardStatus(RewardStatus rewardStatus) {
      // Rejects null here so that a null rewardStatus cannot reach the map.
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
        // As in the other reward action, an unset reward is still written as a key holding null.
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
        // The default status is the same as in the other reward action,
        // RewardStatus.ClaimedReward.
        __result.putSerializable("rewardStatus", RewardStatus.ClaimedReward);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Reward getReward() {
      return (Reward) arguments.get("reward");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ClaimedReward getClaimedReward() {
      return (ClaimedReward) arguments.get("claimedReward");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardStatus getRewardStatus() {
      return (RewardStatus) arguments.get("rewardStatus");
    }

    @Override
    public int getActionId() {
      return R.id.action_inboxFragment_to_rewardDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInboxFragmentToRewardDetailsFragment that = (ActionInboxFragmentToRewardDetailsFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
      result = 31 * result + (getClaimedReward() != null ? getClaimedReward().hashCode() : 0);
      result = 31 * result + (getRewardStatus() != null ? getRewardStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInboxFragmentToRewardDetailsFragment(actionId=" + getActionId() + "){"
          + "reward=" + getReward()
          + ", claimedReward=" + getClaimedReward()
          + ", rewardStatus=" + getRewardStatus()
          + "}";
    }
  }

  /**
   * Carries two String arguments, titleText and messageText, which are passed to the destination
   * as plain Bundle strings.
   */
  public static class ActionMeFragmentToInboxDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeFragmentToInboxDetailsFragment() {
    }

    @NonNull
    public ActionMeFragmentToInboxDetailsFragment setTitleText(
        @NonNull String titleText) {
      this.arguments.put("titleText", titleText);
      return this;
    }

    @NonNull
    public ActionMeFragmentToInboxDetailsFragment setMessageText(
        @NonNull String messageText) {
      this.arguments.put("messageText", messageText);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("titleText")) {
        String titleText = (String) arguments.get("titleText");
        __result.putString("titleText", titleText);
      } else {
        // An unset title reaches the destination as an empty string and not as null.
        __result.putString("titleText", "");
      }
      if (arguments.containsKey("messageText")) {
        String messageText = (String) arguments.get("messageText");
        __result.putString("messageText", messageText);
      } else {
        __result.putString("messageText", "");
      }
      return __result;
    }

    /**
     * Returns null if setTitleText was never called, since the empty-string default exists only in
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitleText() {
      return (String) arguments.get("titleText");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessageText() {
      return (String) arguments.get("messageText");
    }

    @Override
    public int getActionId() {
      return R.id.action_meFragment_to_inboxDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeFragmentToInboxDetailsFragment that = (ActionMeFragmentToInboxDetailsFragment) object;
      if (arguments.containsKey("titleText") != that.arguments.containsKey("titleText")) {
        return false;
      }
      // Compares with String.equals and handles null on either side, so two objects whose titles
      // were never set compare equal here.
      if (getTitleText() != null ? !getTitleText().equals(that.getTitleText()) : that.getTitleText() != null) {
        return false;
      }
      if (arguments.containsKey("messageText") != that.arguments.containsKey("messageText")) {
        return false;
      }
      if (getMessageText() != null ? !getMessageText().equals(that.getMessageText()) : that.getMessageText() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses String.hashCode for each text and 0 for a null one, which keeps the result in line with
     * the null-safe equals above.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitleText() != null ? getTitleText().hashCode() : 0);
      result = 31 * result + (getMessageText() != null ? getMessageText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeFragmentToInboxDetailsFragment(actionId=" + getActionId() + "){"
          + "titleText=" + getTitleText()
          + ", messageText=" + getMessageText()
          + "}";
    }
  }
}

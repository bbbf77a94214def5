/*
 * Holds the navigation directions that leave the settings screen. Five of them carry no arguments,
 * and the guest prompt action is delegated to SettingsDirections. The reward details action is a
 * small builder: its setters fill a private map, and a navigator later reads getActionId and
 * getArguments through NavDirections. Only getArguments turns that map into a Bundle.
 */
package com.ixderia.fm988.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.R;
import com.ixderia.fm988.SettingsDirections;
import com.ixderia.fm988.model.reward.ClaimedReward;
import com.ixderia.fm988.model.reward.Reward;
import com.ixderia.fm988.model.reward.RewardStatus;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  /**
   * These five methods each wrap only an action id in ActionOnlyNavDirections, so the destination
   * gets no arguments.
   */
  @NonNull
  public static NavDirections actionSettingsFragmentToMyProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_myProfileFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToLanguagesFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_languagesFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToDeleteAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_deleteAccountFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToFaqFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_faqFragment);
  }

  /**
   * Each call returns a new builder with an empty map. Chain the setters onto it before handing it
   * over; arguments left unset get the defaults written in getArguments.
   */
  @NonNull
  public static SettingsFragmentDirections.ActionSettingsFragmentToRewardDetailsFragment actionSettingsFragmentToRewardDetailsFragment(
      ) {
    return new SettingsFragmentDirections.ActionSettingsFragmentToRewardDetailsFragment();
  }

  /**
   * Uses the shared settings action, so every settings screen opens the same guest prompt.
   */
  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return SettingsDirections.actionToGuestCTAFragment();
  }

  public static class ActionSettingsFragmentToRewardDetailsFragment implements NavDirections {
    /**
     * Holds only what the setters stored. containsKey tells a never-set argument apart from one
     * set to null, and both equals and getArguments depend on that difference.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToRewardDetailsFragment() {
    }

    @NonNull
    public SettingsFragmentDirections.ActionSettingsFragmentToRewardDetailsFragment setReward(
        Reward reward) {
      // Null is accepted here and stored as a key with a null value.
      arguments.put("reward", reward);
      return this;
    }

    @NonNull
    public SettingsFragmentDirections.ActionSettingsFragmentToRewardDetailsFragment setClaimedReward(
        ClaimedReward claimedReward) {
      arguments.put("claimedReward", claimedReward);
      return this;
    }

    @NonNull
    public SettingsFragmentDirections.ActionSettingsFragmentToRewardDetailsFragment setRewardStatus(
        @NonNull RewardStatus rewardStatus) {
      // @NonNull is not checked at runtime, so this explicit check rejects null with
      // IllegalArgumentException before it reaches the map.
      if (rewardStatus == null) {
        throw new IllegalArgumentException("Argument \"rewardStatus\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rewardStatus", rewardStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call, and all three keys are always present in it. A set
      // value goes through the branch that matches its type. An unset one is written as a default:
      // null for reward and claimedReward, AvailableReward for rewardStatus.
      Bundle __result = new Bundle();
      if (arguments.containsKey("reward")) {
        Reward reward = (Reward) arguments.get("reward");
        // A null value takes the putParcelable branch whatever its type. A non-null value of a
        // type that is only Serializable goes to putSerializable, and a type that is neither
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
          __result.putParcelable("reward", Parcelable.class.cast(reward));
        } else if (Serializable.class.isAssignableFrom(Reward.class)) {
          __result.putSerializable("reward", Serializable.class.cast(reward));
        } else {
          throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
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
        // rewardStatus is the only argument here whose unset default is not null.
        __result.putSerializable("rewardStatus", RewardStatus.AvailableReward);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Reward getReward() {
      // Reads the map directly, so it returns null both when the reward was never set and when it
      // was set to null.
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
      // Both equals and hashCode include this id, along with the argument values.
      return R.id.action_settingsFragment_to_rewardDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToRewardDetailsFragment that = (ActionSettingsFragmentToRewardDetailsFragment) object;
      // Key presence is compared before the values. So a builder that had setReward(null) called
      // on it is not equal to one where setReward was never called, even though both getters
      // return null.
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
      // Uses the usual 31 multiplier over the three values and the action id, and leaves key
      // presence out. This still agrees with equals, because equal objects always have equal
      // values. With nothing set the result goes 1, 31, 961, 29791, then 923521 plus the action
      // id.
      int result = 1;
      result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
      result = 31 * result + (getClaimedReward() != null ? getClaimedReward().hashCode() : 0);
      result = 31 * result + (getRewardStatus() != null ? getRewardStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToRewardDetailsFragment(actionId=" + getActionId() + "){"
          + "reward=" + getReward()
          + ", claimedReward=" + getClaimedReward()
          + ", rewardStatus=" + getRewardStatus()
          + "}";
    }
  }
}

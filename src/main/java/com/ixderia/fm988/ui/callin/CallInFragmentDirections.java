/*
 * Collects the navigation actions reachable from the call-in screen. Most methods forward to
 * CallInDirections and return its action objects unchanged. Only the reward-details action is
 * built here, as a nested NavDirections whose chained setters fill a private map. getArguments
 * later turns that map into a Bundle and supplies defaults for keys that were never set.
 */
package com.ixderia.fm988.ui.callin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.CallInDirections;
import com.ixderia.fm988.R;
import com.ixderia.fm988.model.reward.ClaimedReward;
import com.ixderia.fm988.model.reward.Reward;
import com.ixderia.fm988.model.reward.RewardStatus;

import java.io.Serializable;
import java.util.HashMap;

public class CallInFragmentDirections {
  private CallInFragmentDirections() {
  }

  /**
   * Returns a fresh action with nothing set; chain the setters before navigating, or the Bundle
   * carries null rewards and the AvailableReward status.
   */
  @NonNull
  public static ActionCallInFragmentToRewardDetailsFragment actionCallInFragmentToRewardDetailsFragment(
      ) {
    return new ActionCallInFragmentToRewardDetailsFragment();
  }

  /**
   * Delegates to CallInDirections, as do the methods below, which return that class's typed
   * actions so callers can set their arguments.
   */
  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return CallInDirections.actionToGuestCTAFragment();
  }

  @NonNull
  public static CallInDirections.ActionProgramsFragmentToProgramDetailsFragment actionProgramsFragmentToProgramDetailsFragment(
      ) {
    return CallInDirections.actionProgramsFragmentToProgramDetailsFragment();
  }

  @NonNull
  public static CallInDirections.ActionProgramDetailsFragmentToTalentDetailsFragment actionProgramDetailsFragmentToTalentDetailsFragment(
      ) {
    return CallInDirections.actionProgramDetailsFragmentToTalentDetailsFragment();
  }

  @NonNull
  public static CallInDirections.ActionMainFragmentToTalentDetailsFragment actionMainFragmentToTalentDetailsFragment(
      ) {
    return CallInDirections.actionMainFragmentToTalentDetailsFragment();
  }

  @NonNull
  public static CallInDirections.ActionTalentsFragmentToTalentDetailsFragment actionTalentsFragmentToTalentDetailsFragment(
      ) {
    return CallInDirections.actionTalentsFragmentToTalentDetailsFragment();
  }

  @NonNull
  public static CallInDirections.ActionCallInFragmentToTalentDetailsFragment actionCallInFragmentToTalentDetailsFragment(
      ) {
    return CallInDirections.actionCallInFragmentToTalentDetailsFragment();
  }

  /**
   * Arguments sit in a map keyed by argument name, so a key that was never set differs from a key
   * set to null, which equals relies on.
   */
  public static class ActionCallInFragmentToRewardDetailsFragment implements NavDirections {
    /**
     * Holds only keys passed to a setter; getters read it directly, so a getter returns null for
     * an unset key even where getArguments supplies a default.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallInFragmentToRewardDetailsFragment() {
    }

    @NonNull
    public ActionCallInFragmentToRewardDetailsFragment setReward(Reward reward) {
      arguments.put("reward", reward);
      return this;
    }

    @NonNull
    public ActionCallInFragmentToRewardDetailsFragment setClaimedReward(ClaimedReward claimedReward) {
      arguments.put("claimedReward", claimedReward);
      return this;
    }

    @NonNull
    public ActionCallInFragmentToRewardDetailsFragment setRewardStatus(RewardStatus rewardStatus) {
      // Unlike the two reward setters, this one rejects null, so a stored status is never null.
      if (rewardStatus == null) {
        throw new IllegalArgumentException("Argument \"rewardStatus\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rewardStatus", rewardStatus);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every key is always written: set values by their type's transport, unset reward and
      // claimedReward as null, unset rewardStatus as AvailableReward.
      Bundle __result = new Bundle();
      if (arguments.containsKey("reward")) {
        Reward reward = (Reward) arguments.get("reward");
        // The Parcelable test is on the declared class, not the value; a null value also takes
        // this branch, since casting null succeeds and putParcelable stores it.
        if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
          __result.putParcelable("reward", Parcelable.class.cast(reward));
        } else if (Serializable.class.isAssignableFrom(Reward.class)) {
          __result.putSerializable("reward", Serializable.class.cast(reward));
        } else {
          throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes an explicit null so the key is present in the Bundle rather than missing.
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
          // Same type-driven choice as for reward; since the setter refuses null, the value
          // reaching here is never null.
          __result.putParcelable("rewardStatus", Parcelable.class.cast(rewardStatus));
        } else if (Serializable.class.isAssignableFrom(RewardStatus.class)) {
          __result.putSerializable("rewardStatus", Serializable.class.cast(rewardStatus));
        } else {
          throw new UnsupportedOperationException(RewardStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default exists only in the Bundle and is not stored in the map, so getRewardStatus
        // still returns null when the status was never set.
        __result.putSerializable("rewardStatus", RewardStatus.AvailableReward);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public Reward getReward() {
      return (Reward) arguments.get("reward");
    }

    @SuppressWarnings("unchecked")
    public ClaimedReward getClaimedReward() {
      return (ClaimedReward) arguments.get("claimedReward");
    }

    @SuppressWarnings("unchecked")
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
      ActionCallInFragmentToRewardDetailsFragment that = (ActionCallInFragmentToRewardDetailsFragment) object;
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
      // The action ID is constant for this class, so once the class check passes this test never
      // fails.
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
      // Prints getter values, so an unset argument and one set to null both show as null.
      return "ActionCallInFragmentToRewardDetailsFragment(actionId=" + getActionId() + "){"
          + "reward=" + getReward()
          + ", claimedReward=" + getClaimedReward()
          + ", rewardStatus=" + getRewardStatus()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_callInFragment_to_rewardDetailsFragment;
    }
  }
}

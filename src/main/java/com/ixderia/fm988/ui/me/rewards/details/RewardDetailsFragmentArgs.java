/*
 * Carries the navigation arguments of the reward-details screen in a string-keyed HashMap: an
 * optional Reward, an optional ClaimedReward, and a RewardStatus that defaults to AvailableReward.
 * Instances come from fromBundle or fromSavedStateHandle, which always fill all three keys, or
 * from the Builder, whose map holds only the keys whose setters were called. toBundle and
 * toSavedStateHandle write the map back under the same key names, filling any absent key with null
 * or the default status, so reading the result again gives the same getter values. equals compares
 * key presence as well as values, while hashCode and toString use only the values.
 */
package com.ixderia.fm988.ui.me.rewards.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixderia.fm988.model.reward.ClaimedReward;
import com.ixderia.fm988.model.reward.Reward;
import com.ixderia.fm988.model.reward.RewardStatus;

import java.io.Serializable;
import java.util.HashMap;

public class RewardDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the literal strings "reward", "claimedReward" and "rewardStatus". Every reader and
   * writer below must use the same spelling, or the value reads back as null or the default.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RewardDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RewardDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changes made to the source map afterwards, such as further Builder
    // setter calls, do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RewardDetailsFragmentArgs __result = new RewardDetailsFragmentArgs();
    // Sets the bundle's class loader to this app's loader so that the Reward, ClaimedReward and
    // RewardStatus values it holds can be unmarshalled when read.
    bundle.setClassLoader(RewardDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reward")) {
      // Tests whether Reward implements Parcelable or Serializable. If it implements neither,
      // reading fails with UnsupportedOperationException and nothing is stored.
      if (Parcelable.class.isAssignableFrom(Reward.class) || Serializable.class.isAssignableFrom(Reward.class)) {
        Reward reward = (Reward) bundle.get("reward");
        __result.arguments.put("reward", reward);
      } else {
        throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so args from this method always contain the
      // key, and equals treats it as present.
      __result.arguments.put("reward", null);
    }
    if (bundle.containsKey("claimedReward")) {
      if (Parcelable.class.isAssignableFrom(ClaimedReward.class) || Serializable.class.isAssignableFrom(ClaimedReward.class)) {
        ClaimedReward claimedReward = (ClaimedReward) bundle.get("claimedReward");
        __result.arguments.put("claimedReward", claimedReward);
      } else {
        throw new UnsupportedOperationException(ClaimedReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("claimedReward", null);
    }
    if (bundle.containsKey("rewardStatus")) {
      if (Parcelable.class.isAssignableFrom(RewardStatus.class) || Serializable.class.isAssignableFrom(RewardStatus.class)) {
        RewardStatus rewardStatus = (RewardStatus) bundle.get("rewardStatus");
        // A key that is present but holds null is rejected, while a missing key falls back to
        // AvailableReward below.
        if (rewardStatus == null) {
          throw new IllegalArgumentException("Argument \"rewardStatus\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("rewardStatus", rewardStatus);
      } else {
        throw new UnsupportedOperationException(RewardStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("rewardStatus", RewardStatus.AvailableReward);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RewardDetailsFragmentArgs __result = new RewardDetailsFragmentArgs();
    // Uses the same defaults and null check as fromBundle, but casts values straight from the
    // handle without the Parcelable/Serializable type test.
    if (savedStateHandle.contains("reward")) {
      Reward reward = (Reward) savedStateHandle.get("reward");
      __result.arguments.put("reward", reward);
    } else {
      __result.arguments.put("reward", null);
    }
    if (savedStateHandle.contains("claimedReward")) {
      ClaimedReward claimedReward = (ClaimedReward) savedStateHandle.get("claimedReward");
      __result.arguments.put("claimedReward", claimedReward);
    } else {
      __result.arguments.put("claimedReward", null);
    }
    if (savedStateHandle.contains("rewardStatus")) {
      RewardStatus rewardStatus = (RewardStatus) savedStateHandle.get("rewardStatus");
      if (rewardStatus == null) {
        throw new IllegalArgumentException("Argument \"rewardStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rewardStatus", rewardStatus);
    } else {
      __result.arguments.put("rewardStatus", RewardStatus.AvailableReward);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Reward getReward() {
    // Returns null both when the entry holds null and when a Builder never set it.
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
    // Returns null if these args came from a Builder on which setRewardStatus was never called,
    // because only fromBundle and fromSavedStateHandle insert the AvailableReward default.
    return (RewardStatus) arguments.get("rewardStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reward")) {
      Reward reward = (Reward) arguments.get("reward");
      // A null value takes the Parcelable branch whatever the type, so null is written with
      // putParcelable. The key is still present in the result, and fromBundle reads it back as
      // null.
      if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
        __result.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(Reward.class)) {
        __result.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is also written as a present null entry, so a round trip through fromBundle
      // turns "absent" into "present and null", which equals treats as different.
      __result.putSerializable("reward", null);
    }
    if (arguments.containsKey("claimedReward")) {
      ClaimedReward claimedReward = (ClaimedReward) arguments.get("claimedReward");
      if (Parcelable.class.isAssignableFrom(ClaimedReward.class) || claimedReward == null) {
        __result.putParcelable("claimedReward", (Parcelable) Parcelable.class.cast(claimedReward));
      } else if (Serializable.class.isAssignableFrom(ClaimedReward.class)) {
        __result.putSerializable("claimedReward", (Serializable) Serializable.class.cast(claimedReward));
      } else {
        throw new UnsupportedOperationException(ClaimedReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("claimedReward", null);
    }
    if (arguments.containsKey("rewardStatus")) {
      RewardStatus rewardStatus = (RewardStatus) arguments.get("rewardStatus");
      if (Parcelable.class.isAssignableFrom(RewardStatus.class) || rewardStatus == null) {
        __result.putParcelable("rewardStatus", (Parcelable) Parcelable.class.cast(rewardStatus));
      } else if (Serializable.class.isAssignableFrom(RewardStatus.class)) {
        __result.putSerializable("rewardStatus", (Serializable) Serializable.class.cast(rewardStatus));
      } else {
        throw new UnsupportedOperationException(RewardStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent status is written as the default, so fromBundle on this bundle yields
      // AvailableReward, the same as if the key had been missing.
      __result.putSerializable("rewardStatus", RewardStatus.AvailableReward);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, with SavedStateHandle.set in place of the put methods, and keeps the same
    // null handling and default.
    if (arguments.containsKey("reward")) {
      Reward reward = (Reward) arguments.get("reward");
      if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
        __result.set("reward", (Parcelable) Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(Reward.class)) {
        __result.set("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("reward", null);
    }
    if (arguments.containsKey("claimedReward")) {
      ClaimedReward claimedReward = (ClaimedReward) arguments.get("claimedReward");
      if (Parcelable.class.isAssignableFrom(ClaimedReward.class) || claimedReward == null) {
        __result.set("claimedReward", (Parcelable) Parcelable.class.cast(claimedReward));
      } else if (Serializable.class.isAssignableFrom(ClaimedReward.class)) {
        __result.set("claimedReward", (Serializable) Serializable.class.cast(claimedReward));
      } else {
        throw new UnsupportedOperationException(ClaimedReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("claimedReward", null);
    }
    if (arguments.containsKey("rewardStatus")) {
      RewardStatus rewardStatus = (RewardStatus) arguments.get("rewardStatus");
      if (Parcelable.class.isAssignableFrom(RewardStatus.class) || rewardStatus == null) {
        __result.set("rewardStatus", (Parcelable) Parcelable.class.cast(rewardStatus));
      } else if (Serializable.class.isAssignableFrom(RewardStatus.class)) {
        __result.set("rewardStatus", (Serializable) Serializable.class.cast(rewardStatus));
      } else {
        throw new UnsupportedOperationException(RewardStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("rewardStatus", RewardStatus.AvailableReward);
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
    RewardDetailsFragmentArgs that = (RewardDetailsFragmentArgs) object;
    // Key presence is compared before values. Args from fromBundle with no reward hold an explicit
    // null, while Builder-built args that never called setReward hold no key, so the two are
    // unequal even though both getReward calls return null.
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
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Combines the three values with a multiplier of 31, counting null as 0. With all three null
    // the result is 31*(31*(31*1+0)+0)+0 = 29791. Key presence is not included, so equal objects
    // still share a hash.
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    result = 31 * result + (getClaimedReward() != null ? getClaimedReward().hashCode() : 0);
    result = 31 * result + (getRewardStatus() != null ? getRewardStatus().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RewardDetailsFragmentArgs{"
        + "reward=" + getReward()
        + ", claimedReward=" + getClaimedReward()
        + ", rewardStatus=" + getRewardStatus()
        + "}";
  }

  /**
   * Collects values for a RewardDetailsFragmentArgs. Only keys passed to a setter are stored, so
   * unset fields stay absent rather than defaulted.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RewardDetailsFragmentArgs original) {
      // Copies every entry of the source, including whether a key is absent or null, so the
      // builder starts from an equal set of arguments.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RewardDetailsFragmentArgs build() {
      // The constructor copies the map, so setters called after build() do not change the returned
      // args.
      RewardDetailsFragmentArgs result = new RewardDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReward(@Nullable Reward reward) {
      this.arguments.put("reward", reward);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClaimedReward(@Nullable ClaimedReward claimedReward) {
      this.arguments.put("claimedReward", claimedReward);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRewardStatus(@NonNull RewardStatus rewardStatus) {
      // Null is rejected when set. If this throws, the key keeps its previous state.
      if (rewardStatus == null) {
        throw new IllegalArgumentException("Argument \"rewardStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rewardStatus", rewardStatus);
      return this;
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
      // Returns null until setRewardStatus has been called, unless the builder was copied from
      // args that already hold a status.
      return (RewardStatus) arguments.get("rewardStatus");
    }
  }
}

/*
 * Carries one optional Reward argument for the reward details dialog between a Bundle or a
 * SavedStateHandle and a typed getter. fromBundle, toBundle and toSavedStateHandle choose the
 * Parcelable or Serializable path by checking Reward's class at run time, and throw
 * UnsupportedOperationException when Reward implements neither. A missing key becomes null.
 * Builder gathers the value in its own map, and build() copies it into a new instance, which has
 * no setters.
 */
package com.ixderia.fm988.ui.me.rewards.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixderia.fm988.model.reward.Reward;

import java.io.Serializable;
import java.util.HashMap;

public class RewardDetailsDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RewardDetailsDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RewardDetailsDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardDetailsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RewardDetailsDialogFragmentArgs __result = new RewardDetailsDialogFragmentArgs();
    bundle.setClassLoader(RewardDetailsDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reward")) {
      Reward reward;
      // This checks the class, not the value. If Reward implements neither interface, every bundle
      // holding the key fails here, even one whose stored value is null.
      if (Parcelable.class.isAssignableFrom(Reward.class) || Serializable.class.isAssignableFrom(Reward.class)) {
        reward = (Reward) bundle.get("reward");
      } else {
        throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("reward", reward);
    } else {
      // Stored explicitly as null, so the key counts as present in equals and in toBundle.
      __result.arguments.put("reward", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardDetailsDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RewardDetailsDialogFragmentArgs __result = new RewardDetailsDialogFragmentArgs();
    if (savedStateHandle.contains("reward")) {
      Reward reward;
      // Unlike fromBundle there is no interface check here; the assignment casts to Reward, so a
      // value of another type throws ClassCastException.
      reward = savedStateHandle.get("reward");
      __result.arguments.put("reward", reward);
    } else {
      __result.arguments.put("reward", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Reward getReward() {
    return (Reward) arguments.get("reward");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reward")) {
      Reward reward = (Reward) arguments.get("reward");
      // A null reward takes this branch whatever Reward implements, because
      // Parcelable.class.cast(null) returns null and the key is written with no value.
      if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
        __result.putParcelable("reward", Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(Reward.class)) {
        __result.putSerializable("reward", Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance built by a Builder whose setReward was never called; the key
      // is still written, holding null.
      __result.putSerializable("reward", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("reward")) {
      Reward reward = (Reward) arguments.get("reward");
      if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
        __result.set("reward", Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(Reward.class)) {
        __result.set("reward", Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("reward", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RewardDetailsDialogFragmentArgs that = (RewardDetailsDialogFragmentArgs) object;
    // An instance without the key differs from one where the key is set to null, though getReward
    // returns null for both. hashCode treats the two alike, which equals permits.
    if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
      return false;
    }
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null reward the result is 31*1+0 = 31.
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardDetailsDialogFragmentArgs{"
        + "reward=" + getReward()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RewardDetailsDialogFragmentArgs original) {
      // Only the map is copied; the Reward object is shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RewardDetailsDialogFragmentArgs build() {
      RewardDetailsDialogFragmentArgs result = new RewardDetailsDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReward(@Nullable Reward reward) {
      this.arguments.put("reward", reward);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Reward getReward() {
      return (Reward) arguments.get("reward");
    }
  }
}

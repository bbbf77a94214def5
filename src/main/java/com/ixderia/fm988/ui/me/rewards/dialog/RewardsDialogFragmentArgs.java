/*
 * Carries the single optional Reward argument of the rewards dialog in a string-keyed HashMap.
 * fromBundle and fromSavedStateHandle always insert the "reward" key, storing null when it is
 * missing, while the Builder inserts it only when setReward is called. toBundle and
 * toSavedStateHandle write it back under the same key, and equals compares whether the key is
 * present as well as its value.
 */
package com.ixderia.fm988.ui.me.rewards.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixderia.fm988.model.reward.Reward;

import java.io.Serializable;
import java.util.HashMap;

public class RewardsDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RewardsDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RewardsDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder setter calls do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RewardsDialogFragmentArgs __result = new RewardsDialogFragmentArgs();
    // Uses this app's class loader so that a Reward held in the bundle can be unmarshalled.
    bundle.setClassLoader(RewardsDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reward")) {
      // If Reward implements neither Parcelable nor Serializable, reading fails with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Reward.class) || Serializable.class.isAssignableFrom(Reward.class)) {
        Reward reward = (Reward) bundle.get("reward");
        __result.arguments.put("reward", reward);
      } else {
        throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes an explicit null entry, so these args always report the key as
      // present.
      __result.arguments.put("reward", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardsDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RewardsDialogFragmentArgs __result = new RewardsDialogFragmentArgs();
    if (savedStateHandle.contains("reward")) {
      // Unlike fromBundle, this makes no type test and casts the value directly.
      Reward reward = (Reward) savedStateHandle.get("reward");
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
      // A null reward goes through putParcelable regardless of type, leaving a present key with a
      // null value.
      if (Parcelable.class.isAssignableFrom(Reward.class) || reward == null) {
        __result.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(Reward.class)) {
        __result.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is also written as a present null, so fromBundle on the result stores an
      // explicit null.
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
        __result.set("reward", (Parcelable) Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(Reward.class)) {
        __result.set("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(Reward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("reward", null);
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
    RewardsDialogFragmentArgs that = (RewardsDialogFragmentArgs) object;
    // Args holding an explicit null reward and Builder-built args that never called setReward
    // differ here, even though both getReward calls return null.
    if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
      return false;
    }
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With a null reward the result is 31*1+0 = 31. Key presence is not hashed, so equal objects
    // keep equal hashes.
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RewardsDialogFragmentArgs{"
        + "reward=" + getReward()
        + "}";
  }

  /**
   * Stores "reward" only after setReward is called, so args built without it have no key at all.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RewardsDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RewardsDialogFragmentArgs build() {
      // The constructor copies the map, so later setReward calls do not affect the returned args.
      RewardsDialogFragmentArgs result = new RewardsDialogFragmentArgs(arguments);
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

/*
 * Carries one integer argument, "programId", for the program details screen, kept as a boxed value
 * in a raw HashMap under that string key. Instances come from fromBundle or fromSavedStateHandle,
 * which always store a value and use -1 when the key is absent. They can also come from Builder,
 * which stores a value only if setProgramId is called. toBundle and toSavedStateHandle write the
 * value back under the same key, so when the key is present a round trip gives an equal object.
 * equals, hashCode and toString all read through getProgramId.
 */
package com.ixderia.fm988.ui.fm.program;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProgramDetailsFragmentArgs implements NavArgs {
  /**
   * Holds at most the single "programId" entry; nothing else is ever put here.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ProgramDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProgramDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgramDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProgramDetailsFragmentArgs __result = new ProgramDetailsFragmentArgs();
    // Sets the class loader before containsKey first reads the bundle, so any parcelled contents
    // are unpacked with this class's loader.
    bundle.setClassLoader(ProgramDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("programId")) {
      int programId;
      programId = bundle.getInt("programId");
      __result.arguments.put("programId", programId);
    } else {
      // A missing key becomes -1, so instances from this path always have the entry that
      // getProgramId unboxes.
      __result.arguments.put("programId", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgramDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProgramDetailsFragmentArgs __result = new ProgramDetailsFragmentArgs();
    if (savedStateHandle.contains("programId")) {
      int programId;
      // The generic result is unboxed into an int, so a stored null or non-Integer value throws
      // instead of falling back to -1.
      programId = savedStateHandle.get("programId");
      __result.arguments.put("programId", programId);
    } else {
      __result.arguments.put("programId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProgramId() {
    // Unboxes the stored Integer; if a Builder never had setProgramId called, the entry is missing
    // and this throws NullPointerException.
    return (int) arguments.get("programId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("programId")) {
      int programId = (int) arguments.get("programId");
      __result.putInt("programId", programId);
    } else {
      __result.putInt("programId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("programId")) {
      int programId = (int) arguments.get("programId");
      __result.set("programId", programId);
    } else {
      __result.set("programId", -1);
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
    ProgramDetailsFragmentArgs that = (ProgramDetailsFragmentArgs) object;
    // Presence is compared first, so an instance without the key never equals one that has it,
    // whatever the value.
    if (arguments.containsKey("programId") != that.arguments.containsKey("programId")) {
      return false;
    }
    if (getProgramId() != that.getProgramId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field this is 31 + programId; for example, programId 5 gives 36.
    result = 31 * result + getProgramId();
    return result;
  }

  @Override
  public String toString() {
    return "ProgramDetailsFragmentArgs{"
        + "programId=" + getProgramId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ProgramDetailsFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProgramDetailsFragmentArgs build() {
      // The private constructor copies this map, so later setProgramId calls on the Builder do not
      // change the returned instance.
      ProgramDetailsFragmentArgs result = new ProgramDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setProgramId(int programId) {
      this.arguments.put("programId", programId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getProgramId() {
      return (int) arguments.get("programId");
    }
  }
}

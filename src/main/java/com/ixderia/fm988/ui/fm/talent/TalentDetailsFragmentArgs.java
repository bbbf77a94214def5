/*
 * Holds the single integer argument "talentId" for the talent details screen, boxed in a raw
 * HashMap under that key. fromBundle and fromSavedStateHandle always fill the entry, using -1 when
 * the source lacks the key. A Builder fills it only after setTalentId. The two export methods
 * write the same key back, with -1 when the entry is missing. Equality, hashing and the string
 * form all go through getTalentId.
 */
package com.ixderia.fm988.ui.fm.talent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TalentDetailsFragmentArgs implements NavArgs {
  /**
   * Contains at most one entry, keyed "talentId".
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TalentDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TalentDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TalentDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TalentDetailsFragmentArgs __result = new TalentDetailsFragmentArgs();
    // The loader is set before the first bundle read in containsKey, so parcelled contents are
    // unpacked with this class's loader.
    bundle.setClassLoader(TalentDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("talentId")) {
      int talentId;
      talentId = bundle.getInt("talentId");
      __result.arguments.put("talentId", talentId);
    } else {
      // Absence falls back to -1; for example, an empty bundle yields talentId -1.
      __result.arguments.put("talentId", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TalentDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TalentDetailsFragmentArgs __result = new TalentDetailsFragmentArgs();
    if (savedStateHandle.contains("talentId")) {
      int talentId;
      // Assigning the generic result to an int unboxes it, so a stored null or non-Integer throws
      // rather than becoming -1.
      talentId = savedStateHandle.get("talentId");
      __result.arguments.put("talentId", talentId);
    } else {
      __result.arguments.put("talentId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTalentId() {
    // Throws NullPointerException when the entry is absent, which happens only for a Builder that
    // never had setTalentId called.
    return (int) arguments.get("talentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("talentId")) {
      int talentId = (int) arguments.get("talentId");
      __result.putInt("talentId", talentId);
    } else {
      __result.putInt("talentId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("talentId")) {
      int talentId = (int) arguments.get("talentId");
      __result.set("talentId", talentId);
    } else {
      // Reached only when the entry is missing, so the handle gets the same -1 that
      // fromSavedStateHandle would assume.
      __result.set("talentId", -1);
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
    TalentDetailsFragmentArgs that = (TalentDetailsFragmentArgs) object;
    // Comparing presence first keeps an instance lacking the key from matching one that has it.
    if (arguments.containsKey("talentId") != that.arguments.containsKey("talentId")) {
      return false;
    }
    if (getTalentId() != that.getTalentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equals 31 + talentId; for example, talentId -1 gives 30.
    result = 31 * result + getTalentId();
    return result;
  }

  @Override
  public String toString() {
    return "TalentDetailsFragmentArgs{"
        + "talentId=" + getTalentId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(TalentDetailsFragmentArgs original) {
        // Copies the entries, so setTalentId on this Builder leaves the original instance
        // unchanged.
        this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TalentDetailsFragmentArgs build() {
      TalentDetailsFragmentArgs result = new TalentDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTalentId(int talentId) {
      this.arguments.put("talentId", talentId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getTalentId() {
      return (int) arguments.get("talentId");
    }
  }
}

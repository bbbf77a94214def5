/*
 * Carries the two string arguments of the inbox details screen, titleText and messageText, between
 * a navigation Bundle or a SavedStateHandle and typed getters. Both from-methods fill a fresh
 * instance's map and use an empty string for any key the source lacks. The to-methods write the
 * map back out with the same default. Builder is the other way in: it collects values in its own
 * map, and build() copies them into a new instance, which has no setters of its own.
 */
package com.ixderia.fm988.ui.me.inbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InboxDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The map is a raw HashMap, so each read casts the value back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private InboxDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InboxDetailsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the caller's map, such as further setter
    // calls on a Builder, never reach this instance; the String values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InboxDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InboxDetailsFragmentArgs __result = new InboxDetailsFragmentArgs();
    // Set before any read, so that classes stored in the bundle resolve through this app's class
    // loader.
    bundle.setClassLoader(InboxDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("titleText")) {
      String titleText;
      titleText = bundle.getString("titleText");
      __result.arguments.put("titleText", titleText);
    } else {
      // An absent key defaults to an empty string, so a bundle holding only titleText gives a
      // messageText of "".
      __result.arguments.put("titleText", "");
    }
    if (bundle.containsKey("messageText")) {
      String messageText;
      messageText = bundle.getString("messageText");
      __result.arguments.put("messageText", messageText);
    } else {
      __result.arguments.put("messageText", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InboxDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InboxDetailsFragmentArgs __result = new InboxDetailsFragmentArgs();
    if (savedStateHandle.contains("titleText")) {
      String titleText;
      // There is no type check here: the assignment casts to String, so a non-String stored under
      // this key throws ClassCastException.
      titleText = savedStateHandle.get("titleText");
      __result.arguments.put("titleText", titleText);
    } else {
      __result.arguments.put("titleText", "");
    }
    if (savedStateHandle.contains("messageText")) {
      String messageText;
      messageText = savedStateHandle.get("messageText");
      __result.arguments.put("messageText", messageText);
    } else {
      __result.arguments.put("messageText", "");
    }
    return __result;
  }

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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built by a Builder with no setters called has neither key, yet the bundle still
    // receives both keys as empty strings.
    if (arguments.containsKey("titleText")) {
      String titleText = (String) arguments.get("titleText");
      __result.putString("titleText", titleText);
    } else {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("titleText")) {
      String titleText = (String) arguments.get("titleText");
      __result.set("titleText", titleText);
    } else {
      __result.set("titleText", "");
    }
    if (arguments.containsKey("messageText")) {
      String messageText = (String) arguments.get("messageText");
      __result.set("messageText", messageText);
    } else {
      __result.set("messageText", "");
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
    InboxDetailsFragmentArgs that = (InboxDetailsFragmentArgs) object;
    // Presence is compared as well as value. An instance holding titleText mapped to null is not
    // equal to one without the key, even though both getters return null.
    if (arguments.containsKey("titleText") != that.arguments.containsKey("titleText")) {
      return false;
    }
    if (getTitleText() != null ? !getTitleText().equals(that.getTitleText()) : that.getTitleText() != null) {
      return false;
    }
    if (arguments.containsKey("messageText") != that.arguments.containsKey("messageText")) {
      return false;
    }
    if (getMessageText() != null ? !getMessageText().equals(that.getMessageText()) : that.getMessageText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the values are hashed, not key presence. With both strings empty: 31*1+0 = 31, then
    // 31*31+0 = 961.
    result = 31 * result + (getTitleText() != null ? getTitleText().hashCode() : 0);
    result = 31 * result + (getMessageText() != null ? getMessageText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InboxDetailsFragmentArgs{"
        + "titleText=" + getTitleText()
        + ", messageText=" + getMessageText()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InboxDetailsFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public InboxDetailsFragmentArgs build() {
      // Each call makes a separate instance from the current map, so calling setters and then
      // build() again does not alter instances built earlier.
      InboxDetailsFragmentArgs result = new InboxDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitleText(@NonNull String titleText) {
      this.arguments.put("titleText", titleText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMessageText(@NonNull String messageText) {
      this.arguments.put("messageText", messageText);
      return this;
    }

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
  }
}

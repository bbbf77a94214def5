/*
 * Extends MusicChartListItemModel with the Epoxy plumbing for one row of a music chart. It adds
 * chained setters for the ranking, title, subtitle, image URL, a voting flag, click and vote
 * handlers and four optional lifecycle listeners, plus the equals and hashCode used to detect
 * changes. A controller adds the model through addTo. Binding then runs handlePreBind, the base
 * bind and handlePostBind, and unbind runs later. Every setter calls onMutation before it writes,
 * so edits made after the model was added are caught by the state checks. Data fields compare by
 * value, while all six listener fields compare only by whether they are set.
 */
package com.ixderia.fm988.epoxy.music_chart;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.ixderia.fm988.R;

/**
 * Generated file. Do not modify!
 */
public class MusicChartListItemModel_ extends MusicChartListItemModel implements GeneratedModel<MusicChartListItemModel.Holder>, MusicChartListItemModelBuilder {
  /**
   * Optional callback run in handlePostBind after each bind. Only whether it is set counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run in unbind once the base class has unbound the holder.
   */
  private OnModelUnboundListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback told of visibility state changes ahead of the base class.
   */
  private OnModelVisibilityStateChangedListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given visible sizes and percentages ahead of the base class.
   */
  private OnModelVisibilityChangedListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MusicChartListItemModel_() {
    super();
  }

  /**
   * Adds the model to the controller, then registers it for the add-time validation that
   * handlePreBind and handlePostBind later check against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MusicChartListItemModel.Holder object, final int position) {
    // Reports any setter call made between addTo and this bind, so a stale row is flagged and not
    // bound silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MusicChartListItemModel.Holder object, int position) {
    // The listener runs before the check, so a listener that edits this model is reported as a
    // change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MusicChartListItemModel_ onBind(OnModelBoundListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> listener) {
    // Every setter marks the model as changing before writing, which is what makes late edits
    // detectable.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MusicChartListItemModel.Holder object) {
    // The base unbind happens first, and the listener then receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MusicChartListItemModel_ onUnbind(OnModelUnboundListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MusicChartListItemModel.Holder object) {
    // The listener is notified before the base class, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MusicChartListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MusicChartListItemModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MusicChartListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stored as given. 0 is what reset restores, and the value enters hashCode directly as an int,
   * so ranking 3 adds 3 at that step.
   */
  @Override
  public MusicChartListItemModel_ ranking(int ranking) {
    onMutation();
    this.ranking = ranking;
    return this;
  }

  public int ranking() {
    return ranking;
  }

  /**
   * Null is allowed. Equality is by String value, so setting the same text again leaves the model
   * equal to before.
   */
  @Override
  public MusicChartListItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  /**
   * Same rules as title: nullable and compared by value.
   */
  @Override
  public MusicChartListItemModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return subtitle;
  }

  /**
   * Only the URL string is held. Because it compares by value, setting an identical URL does not
   * count as a change.
   */
  @Override
  public MusicChartListItemModel_ musicVideoImageUrl(String musicVideoImageUrl) {
    onMutation();
    this.musicVideoImageUrl = musicVideoImageUrl;
    return this;
  }

  public String musicVideoImageUrl() {
    return musicVideoImageUrl;
  }

  /**
   * Wraps the model-aware listener in WrappedEpoxyModelClickListener so it can be stored as a
   * plain View.OnClickListener. Passing null clears the handler instead of wrapping it.
   */
  @Override
  public MusicChartListItemModel_ clickListener(final OnModelClickListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain view listener as given, replacing any wrapped listener set by the other
   * overload.
   */
  @Override
  public MusicChartListItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Same wrapping as clickListener, applied to the vote handler. Null clears it.
   */
  @Override
  public MusicChartListItemModel_ voteListener(final OnModelClickListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> voteListener) {
    onMutation();
    if (voteListener == null) {
      this.voteListener = null;
    } else {
      this.voteListener = new WrappedEpoxyModelClickListener<>(voteListener);
    }
    return this;
  }

  @Override
  public MusicChartListItemModel_ voteListener(View.OnClickListener voteListener) {
    onMutation();
    this.voteListener = voteListener;
    return this;
  }

  public View.OnClickListener voteListener() {
    return voteListener;
  }

  /**
   * Plain flag. It is false after reset and compared by value in equals and hashCode.
   */
  @Override
  public MusicChartListItemModel_ isAvailableForVoting(boolean isAvailableForVoting) {
    onMutation();
    this.isAvailableForVoting = isAvailableForVoting;
    return this;
  }

  public boolean isAvailableForVoting() {
    return isAvailableForVoting;
  }

  /**
   * Each id overload hands its values to the base class to derive the id, then returns this as
   * MusicChartListItemModel_ for chaining.
   */
  @Override
  public MusicChartListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MusicChartListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MusicChartListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MusicChartListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MusicChartListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MusicChartListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MusicChartListItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MusicChartListItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MusicChartListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MusicChartListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MusicChartListItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies a new, empty Holder for each newly created view.
   */
  @Override
  protected MusicChartListItemModel.Holder createNewHolder() {
    return new MusicChartListItemModel.Holder();
  }

  @Override
  public MusicChartListItemModel_ reset() {
    // Returns every field to its Java default (null, 0 or false) before the base reset, so a
    // reused model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.ranking = 0;
    this.title = null;
    this.subtitle = null;
    this.musicVideoImageUrl = null;
    this.clickListener = null;
    this.voteListener = null;
    this.isAvailableForVoting = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MusicChartListItemModel_)) {
      return false;
    }
    // After the base check, data fields must match by value. clickListener and voteListener, like
    // the lifecycle listeners, only need to agree on being set, so two rows with different
    // non-null vote handlers compare equal.
    if (!super.equals(o)) {
      return false;
    }
    MusicChartListItemModel_ that = (MusicChartListItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (ranking != that.ranking) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (musicVideoImageUrl != null ? !musicVideoImageUrl.equals(that.musicVideoImageUrl) : that.musicVideoImageUrl != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((voteListener == null) != (that.voteListener == null)) {
      return false;
    }
    if (isAvailableForVoting != that.isAvailableForVoting) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds fields in the same order as equals, each as 31 * result + value. With base hash h, no
    // listeners, ranking 2, null strings and isAvailableForVoting true, the result is h·31^11 +
    // 2·31^6 + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + ranking;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (musicVideoImageUrl != null ? musicVideoImageUrl.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (voteListener != null ? 1 : 0);
    result = 31 * result + (isAvailableForVoting ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes both handlers through their own toString, but none of the four lifecycle listeners.
    return "MusicChartListItemModel_{" +
        "ranking=" + ranking +
        ", title=" + title +
        ", subtitle=" + subtitle +
        ", musicVideoImageUrl=" + musicVideoImageUrl +
        ", clickListener=" + clickListener +
        ", voteListener=" + voteListener +
        ", isAvailableForVoting=" + isAvailableForVoting +
        "}" + super.toString();
  }

  /**
   * The layout used unless layout(int) has set another.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_music_chart_list;
  }
}

/*
 * Extends the music chart row model with chainable setters and getters for its chart data, four
 * optional lifecycle listeners, and equality and hashing that let an Epoxy controller tell whether
 * a row changed. Each setter calls onMutation before writing a field, so the base model can detect
 * changes made after the model was added to a controller. addTo attaches the model and then
 * records its state, and the pre-bind and post-bind hooks check that this state still holds. reset
 * returns every field to its default before the base reset runs, and rows use the music chart row
 * layout unless another is set.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.R;
import com.ixderia.fm988.model.music_chart.MusicChartItem;

import java.util.List;

public class RadioMusicChartModel_ extends RadioMusicChartModel implements GeneratedModel<RadioMusicChartModel.Holder>, RadioMusicChartModelBuilder {
  /**
   * Each lifecycle listener stays null until its chainable method sets it; equals and hashCode
   * look only at whether each one is set, not at which instance.
   */
  private OnModelBoundListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must run after super.addTo, because the debug check records the model's state once it is
    // attached, and handlePreBind and handlePostBind later compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      RadioMusicChartModel.Holder object, final int position) {
    // Runs before the holder is bound, so a setter called after addTo makes this check fail with
    // this message and the row's position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RadioMusicChartModel.Holder object, int position) {
    // The bound listener runs first and the state check runs after it, so a listener that changes
    // the model during the bind is caught by the second check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RadioMusicChartModel_ onBind(
      OnModelBoundListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> listener) {
    // onMutation runs before the field is written, so a model that is already added is checked
    // before it changes; the same pattern repeats in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioMusicChartModel_ onUnbind(
      OnModelUnboundListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RadioMusicChartModel.Holder object) {
    // The base unbind runs first, and only then is the unbound listener given the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RadioMusicChartModel.Holder object) {
    // Here the listener is notified before the base class, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RadioMusicChartModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RadioMusicChartModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RadioMusicChartModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioMusicChartModel_ musicChartId(Integer musicChartId) {
    onMutation();
    this.musicChartId = musicChartId;
    return this;
  }

  public Integer musicChartId() {
    return this.musicChartId;
  }

  @Override
  public RadioMusicChartModel_ musicChart(List<MusicChartItem> musicChart) {
    onMutation();
    // The list is stored as given, not copied, so later edits to the same list change equals and
    // hashCode and can trip the add-time state check.
    this.musicChart = musicChart;
    return this;
  }

  public List<MusicChartItem> musicChart() {
    return this.musicChart;
  }

  @Override
  public RadioMusicChartModel_ votedMusicCharItemIds(List<Integer> votedMusicCharItemIds) {
    onMutation();
    this.votedMusicCharItemIds = votedMusicCharItemIds;
    return this;
  }

  public List<Integer> votedMusicCharItemIds() {
    return this.votedMusicCharItemIds;
  }

  @Override
  public RadioMusicChartModel_ initialRankingNumber(int initialRankingNumber) {
    onMutation();
    this.initialRankingNumber = initialRankingNumber;
    return this;
  }

  public int initialRankingNumber() {
    return this.initialRankingNumber;
  }

  @Override
  public RadioMusicChartModel_ shouldResize(boolean shouldResize) {
    onMutation();
    this.shouldResize = shouldResize;
    return this;
  }

  public boolean shouldResize() {
    return this.shouldResize;
  }

  @Override
  public RadioMusicChartModel_ listener(Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Listener listener() {
    return this.listener;
  }

  @Override
  public RadioMusicChartModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RadioMusicChartModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioMusicChartModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioMusicChartModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioMusicChartModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioMusicChartModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioMusicChartModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioMusicChartModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadioMusicChartModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioMusicChartModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioMusicChartModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public RadioMusicChartModel_ reset() {
    // Clears the fields of this class first, then lets the base reset clear id, layout and
    // visibility state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.musicChartId = null;
    this.musicChart = null;
    this.votedMusicCharItemIds = null;
    this.initialRankingNumber = 0;
    this.shouldResize = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RadioMusicChartModel_)) return false;
    // The base comparison covers the fields of EpoxyModel itself; the checks below add the fields
    // of this class.
    if (!super.equals(o)) return false;
    RadioMusicChartModel_ that = (RadioMusicChartModel_) o;
    // Only whether a listener is present matters, so two models with different bound listeners
    // still count as equal.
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
    if (musicChartId != null ? !musicChartId.equals(that.musicChartId) : that.musicChartId != null) {
      return false;
    }
    if (musicChart != null ? !musicChart.equals(that.musicChart) : that.musicChart != null) {
      return false;
    }
    if (votedMusicCharItemIds != null ? !votedMusicCharItemIds.equals(that.votedMusicCharItemIds) : that.votedMusicCharItemIds != null) {
      return false;
    }
    if (initialRankingNumber != that.initialRankingNumber) {
      return false;
    }
    if (shouldResize != that.shouldResize) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 and an unset one adds 0; for example, a base hash of 2
    // with only the bound listener set gives 31*2+1 = 63 after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (musicChartId != null ? musicChartId.hashCode() : 0);
    result = 31 * result + (musicChart != null ? musicChart.hashCode() : 0);
    result = 31 * result + (votedMusicCharItemIds != null ? votedMusicCharItemIds.hashCode() : 0);
    // The ranking number is added directly, since an int needs no null guard.
    result = 31 * result + initialRankingNumber;
    result = 31 * result + (shouldResize ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the four lifecycle listeners and adds the base model's text at the end.
    return "RadioMusicChartModel_{" +
        "musicChartId=" + musicChartId +
        ", musicChart=" + musicChart +
        ", votedMusicCharItemIds=" + votedMusicCharItemIds +
        ", initialRankingNumber=" + initialRankingNumber +
        ", shouldResize=" + shouldResize +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not set another layout.
    return R.layout.item_radio_music_chart;
  }
}

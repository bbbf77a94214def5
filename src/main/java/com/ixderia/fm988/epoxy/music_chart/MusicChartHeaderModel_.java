/*
 * Extends MusicChartHeaderModel with chainable setters for the header's title, schedule and artist
 * name, the four optional lifecycle listeners, and the id, layout and span settings of
 * MusicChartHeaderModelBuilder. Each setter that writes this class's own state calls onMutation
 * before the write. The bind hooks check that the model did not change between being added to a
 * controller and being bound, or during the bind itself. Each listener field is read only in its
 * matching bind, unbind or visibility callback, and that callback adds nothing when the field is
 * null. equals and hashCode count each listener only by whether it is set, and compare the three
 * strings by value, so Epoxy's diffing sees a change only when a string or a listener's presence
 * changes.
 */
package com.ixderia.fm988.epoxy.music_chart;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.R;

public class MusicChartHeaderModel_ extends MusicChartHeaderModel
        implements GeneratedModel<MusicChartHeaderModel.Holder>,MusicChartHeaderModelBuilder {
    /**
     * Each of these four optional listeners stays null until its setter runs, and is cleared again
     * by reset. Only whether it is set, not which instance, affects equals and hashCode.
     */
    private OnModelBoundListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Register this model in the controller and validate it in debug mode.
     *
     * @param controller The controller to register this model to
     */
    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model to the controller before the debug validation runs for
        // that same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MusicChartHeaderModel.Holder object,
                              int position) {
        // Fails if the model's state now differs from its state when it was added, so setters must
        // not run between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
                , position);
    }

    @Override
    public void handlePostBind(final MusicChartHeaderModel.Holder holder, int position) {
        // handlePostBind runs after the bind itself, so the listener receives a holder that has
        // already been bound.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // This check runs after the listener, so a listener that changes the model during the bind
        // is caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MusicChartHeaderModel_ onBind(
            OnModelBoundListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> listener) {
        // onMutation comes before the write, so Epoxy can detect a change made after the model was
        // added to a controller. The other setters follow the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(MusicChartHeaderModel.Holder holder) {
        // The base unbind runs first, and the listener then receives the same holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public MusicChartHeaderModel_ onUnbind(
            OnModelUnboundListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         MusicChartHeaderModel.Holder holder) {
        // Unlike unbind, the listener here runs before the base handler.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public MusicChartHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, MusicChartHeaderModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener again runs before the base handler, receiving the four sizes in the
            // same order they arrive.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public MusicChartHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MusicChartHeaderModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The no-argument overload reads the field and the one-argument overload writes it, so title()
     * and title(x) are different calls.
     */
    public String title() {
        return title;
    }

    @Override
    public MusicChartHeaderModel_ schedule(String schedule) {
        onMutation();
        this.schedule = schedule;
        return this;
    }

    public String schedule() {
        return schedule;
    }

    @Override
    public MusicChartHeaderModel_ artistName(String artistName) {
        onMutation();
        this.artistName = artistName;
        return this;
    }

    public String artistName() {
        return artistName;
    }

    @Override
    public MusicChartHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MusicChartHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MusicChartHeaderModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MusicChartHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MusicChartHeaderModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public MusicChartHeaderModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MusicChartHeaderModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MusicChartHeaderModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MusicChartHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MusicChartHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MusicChartHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected MusicChartHeaderModel.Holder createNewHolder() {
        // Returns a new holder each time a view is created for this model, so no holder is shared
        // between views.
        return new MusicChartHeaderModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used only when no layout was set through layout(int).
        return R.layout.item_music_chart_header;
    }

    @Override
    public MusicChartHeaderModel_ reset() {
        // Resets every listener and string field to null and then lets the base class reset its
        // own state. The method returns this, so a reused model can be filled again by chained
        // calls.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = null;
        this.schedule = null;
        this.artistName = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Order of checks: identity first, then type, then the base class's fields, and finally
        // this class's listeners and strings.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MusicChartHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MusicChartHeaderModel_ that = (MusicChartHeaderModel_) o;
        // Listeners are compared by presence only. For example, two models that each hold a
        // different bound listener still compare equal here.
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
        // Null-safe comparison: two nulls match, while null against any non-null string does not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (schedule != null ? !schedule.equals(that.schedule) : that.schedule != null) {
            return false;
        }
        if (artistName != null ? !artistName.equals(that.artistName) : that.artistName != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the base class's hash and folds in seven values with the factor 31.
        // Each listener adds 1 if set and 0 if not. With every listener and string null, the
        // result is super.hashCode() multiplied by 31 to the seventh power, wrapping on int
        // overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (schedule != null ? schedule.hashCode() : 0);
        result = 31 * result + (artistName != null ? artistName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text, and the base class's description is appended after
        // the closing brace.
        return "MusicChartHeaderModel_{" +
                "title=" + title +
                ", schedule=" + schedule +
                ", artistName=" + artistName +
                "}" + super.toString();
    }

}

package com.ixderia.fm988.epoxy.music_chart;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for setting the attributes of a {@link MusicChartLabelModel_}.
 */
public interface MusicChartLabelModelBuilder {

    /**
     * Set a listener which will be called when this model is bound.
     *
     * @param listener
     *     model bound listener.
     */

    MusicChartLabelModelBuilder onBind(
            OnModelBoundListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> listener
    );

    /**
     * Set a listener which will be called when this model is unbound.
     *
     * @param listener
     *     model unbound listener.
     */

    MusicChartLabelModelBuilder onUnbind(
            OnModelUnboundListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> listener
    );

    /**
     * Set a listener which will be called when the visibility state of this model's view changes.
     *
     * @param listener
     *     visibility state listener.
     */

    MusicChartLabelModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> listener
    );

    /**
     * Set a listener which will be called when the visible part of this model's view changes.
     *
     * @param listener
     *     visibility listener.
     */

    MusicChartLabelModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> listener
    );

    /**
     * @param label
     *     the label text.
     */

    MusicChartLabelModelBuilder label(String label);

    /**
     * Set an item id for this model.
     */

    MusicChartLabelModelBuilder id(CharSequence key1, long key2);

    /**
     * Set an item id for this model.
     */

    MusicChartLabelModelBuilder id(Number... ids);

    /**
     * Set an item id for this model.
     */

    MusicChartLabelModelBuilder id(long id);

    /**
     * Set an item id for this model.
     */

    MusicChartLabelModelBuilder id(long id1, long id2);

    /**
     * Set an item id for this model.
     */

    MusicChartLabelModelBuilder id(CharSequence key);

    /**
     * Set an item id for this model.
     */

    MusicChartLabelModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    /**
     * Set the layout resource that should be used to construct the view for this model.
     */

    MusicChartLabelModelBuilder layout(int layoutRes);

    /**
     * Set a dynamic span size for this model.
     */

    MusicChartLabelModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}

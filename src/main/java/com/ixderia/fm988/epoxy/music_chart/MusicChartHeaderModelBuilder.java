package com.ixderia.fm988.epoxy.music_chart;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for setting the attributes of a {@link MusicChartHeaderModel_}.
 */
public interface MusicChartHeaderModelBuilder {

    /**
     * Set a listener which will be called when this model is bound.
     *
     * @param listener
     *     model bound listener.
     */

    MusicChartHeaderModelBuilder onBind(
            OnModelBoundListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> listener
    );

    /**
     * Set a listener which will be called when this model is unbound.
     *
     * @param listener
     *     model unbound listener.
     */

    MusicChartHeaderModelBuilder onUnbind(
            OnModelUnboundListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> listener
    );

    /**
     * Set a listener which will be called when the visibility state of this model's view changes.
     *
     * @param listener
     *     visibility state listener.
     */

    MusicChartHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> listener
    );

    /**
     * Set a listener which will be called when the visible part of this model's view changes.
     *
     * @param listener
     *     visibility listener.
     */

    MusicChartHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MusicChartHeaderModel_, MusicChartHeaderModel.Holder> listener
    );

    /**
     * @param title
     *     Default value: {@code null}
     * @see MusicChartHeaderModel_#title
     */

    MusicChartHeaderModelBuilder title(String title);

    /**
     * @param schedule
     *     Default value: {@code null}
     * @see MusicChartHeaderModel_#schedule
     */

    MusicChartHeaderModelBuilder schedule(String schedule);

    /**
     * @param artistName
     *     Default value: {@code null}
     * @see MusicChartHeaderModel_#artistName
     */

    MusicChartHeaderModelBuilder artistName(String artistName);

    /**
     * Set an item id for this model.
     */

    MusicChartHeaderModelBuilder id(CharSequence key1, long key2);

    /**
     * Set an item id for this model.
     */

    MusicChartHeaderModelBuilder id(Number... ids);

    /**
     * Set an item id for this model.
     */

    MusicChartHeaderModelBuilder id(long id);

    /**
     * Set an item id for this model.
     */

    MusicChartHeaderModelBuilder id(long id1, long id2);

    /**
     * Set an item id for this model.
     */

    MusicChartHeaderModelBuilder id(CharSequence key);

    /**
     * Set an item id for this model.
     */

    MusicChartHeaderModelBuilder id(
            CharSequence key1,
            CharSequence... otherKeys
    );

    /**
     * Set the layout resource that should be used to construct the view for this model.
     */

    MusicChartHeaderModelBuilder layout(int layoutRes);

    /**
     * Set a dynamic span size for this model.
     */

    MusicChartHeaderModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}

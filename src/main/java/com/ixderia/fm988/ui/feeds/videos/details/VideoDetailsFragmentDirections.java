/*
 * Provides the one navigation route out of the video details screen, the guest call-to-action
 * action, by forwarding to FeedsDirections.
 */
package com.ixderia.fm988.ui.feeds.videos.details;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.FeedsDirections;

@SuppressWarnings("unused")
public class VideoDetailsFragmentDirections {
    private VideoDetailsFragmentDirections() {
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections actionToGuestCTAFragment() {
        return FeedsDirections.actionToGuestCTAFragment();
    }
}

/*
 * Provides the single argument-free navigation action from the feeds screen to the guest
 * call-to-action destination.
 */
package com.ixderia.fm988;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FeedsDirections {
    private FeedsDirections() {
    }

    public static NavDirections actionToGuestCTAFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_guestCTAFragment);
    }
}

/* Replacement for the Cxense SDK's performance event (see Event). */
package com.cxense.cxensesdk.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PerformanceEvent extends Event {
    final String siteId;
    final String origin;
    final String type;
    final List<UserIdentity> identities;
    final List<CustomParameter> customParameters;

    PerformanceEvent(Builder builder) {
        siteId = builder.siteId;
        origin = builder.origin;
        type = builder.type;
        identities = builder.identities;
        customParameters = new ArrayList<>(builder.customParameters);
    }

    public static class Builder {
        private final String siteId;
        private final String origin;
        private final String type;
        private final List<UserIdentity> identities;
        private final List<CustomParameter> customParameters = new ArrayList<>();

        public Builder(String siteId, String origin, String type, List<UserIdentity> identities) {
            this.siteId = siteId;
            this.origin = origin;
            this.type = type;
            this.identities = identities;
        }

        public Builder addCustomParameters(CustomParameter... parameters) {
            customParameters.addAll(Arrays.asList(parameters));
            return this;
        }

        public PerformanceEvent build() {
            return new PerformanceEvent(this);
        }
    }
}

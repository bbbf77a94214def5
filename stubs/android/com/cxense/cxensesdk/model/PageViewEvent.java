/* Replacement for the Cxense SDK's page view event (see Event). */
package com.cxense.cxensesdk.model;

public class PageViewEvent extends Event {
    final String siteId;
    final String contentId;

    PageViewEvent(String siteId, String contentId) {
        this.siteId = siteId;
        this.contentId = contentId;
    }

    public static class Builder {
        private final String siteId;
        private String contentId;

        public Builder(String siteId) {
            this.siteId = siteId;
        }

        public Builder contentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public PageViewEvent build() {
            return new PageViewEvent(siteId, contentId);
        }
    }
}

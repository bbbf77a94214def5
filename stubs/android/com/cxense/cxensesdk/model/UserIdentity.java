/* Replacement for the Cxense SDK's user identity (see Event). */
package com.cxense.cxensesdk.model;

public class UserIdentity {
    final String id;
    final String type;

    public UserIdentity(String id, String type) {
        this.id = id;
        this.type = type;
    }
}

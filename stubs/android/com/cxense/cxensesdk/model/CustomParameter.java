/* Replacement for the Cxense SDK's custom parameter (see Event). */
package com.cxense.cxensesdk.model;

public class CustomParameter {
    final String name;
    final String item;

    public CustomParameter(String name, String item) {
        this.name = name;
        this.item = item;
    }
}

/* Replacement for the Cxense SDK's event models (not served): plain data with the members the app calls. */
package com.cxense.cxensesdk.model;

public abstract class Event {
}

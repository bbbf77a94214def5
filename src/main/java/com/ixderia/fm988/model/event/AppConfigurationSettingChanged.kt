/*
 * Declares an empty class with no fields, so only its type carries meaning.
 */
package com.ixderia.fm988.model.event

class AppConfigurationSettingChanged

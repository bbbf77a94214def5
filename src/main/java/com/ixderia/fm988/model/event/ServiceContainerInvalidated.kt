/*
 * Declares an empty, field-free class whose type alone carries any meaning.
 */
package com.ixderia.fm988.model.event

class ServiceContainerInvalidated

/*
 * Wraps a list of inbox messages as a single object.
 */
package com.ixderia.fm988.model.inbox

class InboxItems(val items: List<InboxItem>)

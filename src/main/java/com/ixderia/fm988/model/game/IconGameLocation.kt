package com.ixderia.fm988.model.game

/**
 * A game icon's location is the floating icon that the game config places there.
 */
typealias IconGameLocation = FloatingIcon

// TEMPORARY (fm helper, issue 7): the bottom-navigation declarations RadioFragment sets, so that it
// compiles before the shell's helpers (which MainActivity imports from util) come in. Drop this
// file when those compile.
package com.ixderia.fm988.util

enum class NavigationGraph { FM, FEEDS, CALL_IN, ME, SETTINGS }

var currentNavControllerIndex: NavigationGraph = NavigationGraph.FM

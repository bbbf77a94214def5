// TEMPORARY (shell helper, issue 5): the classes of another area that ui/MainActivity.kt names, so that
// the shell compiles before that area lands. Drop this file when the real class comes into the build.
package com.ixderia.fm988.ui.fm.radio

class RadioFragment : androidx.fragment.app.Fragment() {
    interface AdListener {
        fun onHomeLoaded(adSlot: com.ixderia.fm988.model.ad.AdSlot)
    }
}

// TEMPORARY (authset helper, issue 5): only the class that util/IconGameUtils.kt names, so that
// IconGameUtils and SettingsFragment compile before the real ui/game/GameActivity is written.
// Drop this file when the real GameActivity comes into the build.
package com.ixderia.fm988.ui.game

import androidx.appcompat.app.AppCompatActivity

class GameActivity : AppCompatActivity()

/*
 * Reacts to a floating icon value: a non-null icon makes iconGame call setUpIconGame inside the
 * fragment's clHomeMain layout, while null makes iconGame remove the icon from that same layout.
 */
package com.ixderia.fm988.ui.fm.radio

import com.ixderia.fm988.model.game.FloatingIcon

class RadioFragmentFloatingIconListener(
  private val fragment: RadioFragment
) : (FloatingIcon?) -> Unit {

  override fun invoke(floatingIcon: FloatingIcon?) {
    if (floatingIcon != null) {
      fragment.iconGame.setUpIconGame(fragment.binding.clHomeMain, floatingIcon)
    } else {
      fragment.iconGame.removeIcon(fragment.binding.clHomeMain)
    }
  }

}

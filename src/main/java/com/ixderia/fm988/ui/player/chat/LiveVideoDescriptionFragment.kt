/*
 * Inflates the bottom sheet and puts the ARGS_ABOUT argument into its text view.
 */
package com.ixderia.fm988.ui.player.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixderia.fm988.databinding.FragmentLiveVideoDescriptionBinding

/**
 * Bottom sheet with the live video's "about" text, given as the ARGS_ABOUT argument.
 */
class LiveVideoDescriptionFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLiveVideoDescriptionBinding.inflate(inflater, container, false).apply {
            // With no arguments or no such key the text is null, so the sheet shows empty.
            aboutTextView.text = arguments?.getString("ARGS_ABOUT")
        }.root
}

/*
 * Shows a live chat panel for a live video event: a message list, a comment box, four reaction
 * buttons with their counts, and an about header. The fragment observes LiveChatViewModel for
 * counts, placeholder state and message add/remove updates, and hands messages to
 * LiveChatController, whose adapter backs the RecyclerView. The activity-scoped
 * StationContentViewModel tells it whether chat is allowed and fills the header, and that flag
 * switches data observation and rewires the send and reaction controls. A global layout listener
 * tracks the soft keyboard to swap the comment input and the reaction strip, while a scroll
 * listener and an adapter observer share scrolledPosition and shouldScrollToBottom to decide where
 * the list lands after inserts and removals.
 */
package com.ixderia.fm988.ui.player.chat

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.LiveChatFragmentBinding
import com.ixderia.fm988.epoxy.player.chat.LiveChatController
import com.ixderia.fm988.model.chat.LiveChatOperation
import com.ixderia.fm988.model.chat.ReactionType
import com.ixderia.fm988.model.home.LiveVideoEvent
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.ui.GuestCTAActivity
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.rootView
import com.ixderia.fm988.util.getScreenWidth
import com.ixderia.fm988.util.hideKeyboard
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.isKeyboardVisible
import com.ixderia.fm988.util.load
import com.ixderia.fm988.util.logd
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveChatFragment : Fragment(), LiveChatController.Listener {

    /**
     * Notified only from forceGuestUserLogin, after the guest call-to-action activity has been
     * started.
     */
    interface Listener {
        fun onShowGuestCTA()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through binding
     * below.
     */
    private var _binding: LiveChatFragmentBinding? = null
    private lateinit var viewModel: LiveChatViewModel
    private lateinit var liveChatController: LiveChatController
    /**
     * True while the list is scrolled to its end (set by the scroll listener) or right after a
     * message is sent; the adapter observer follows new items only while it is true.
     */
    private var shouldScrollToBottom: Boolean = true
    /**
     * Starts from the creation argument and is then flipped by the isLiveChatEnabled observer; the
     * editor action reads it at the moment of each send.
     */
    private var wasLiveChatEnabled: Boolean = false
    /**
     * Throws a NullPointerException when used outside the view's lifetime, so callbacks that run
     * late must not reach it.
     */
    private val binding get() = _binding!!
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var listener: Listener
    private val countFormatter = services.formatterService.countFormatter

    private lateinit var adapterDataObserver: RecyclerView.AdapterDataObserver

    /**
     * Adapter position the list is restored to after inserts, removals, keyboard hiding and
     * full-message expansion. The scroll listener stores findFirstCompletelyVisibleItemPosition
     * here, which is RecyclerView.NO_POSITION when no item is fully visible.
     */
    private var scrolledPosition = 0

    /**
     * Last keyboard state acted on; the layout listener compares against it so views are updated
     * only when the state actually changes.
     */
    private var _isKeyboardVisible: Boolean = false

    // The global layout listener to listen for changes in the root view
    private lateinit var rootViewGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * One flag per reaction type: the first count emitted after observing starts is shown without
     * an animation, so already-existing counts don't play when the chat opens. stopObservingData
     * refills it with true so the next start skips one emission again.
     */
    private var initialUpdateByReactions = mutableMapOf(
        ReactionType.Like to true,
        ReactionType.Love to true,
        ReactionType.Laugh to true,
        ReactionType.Surprise to true
    )

    /**
     * Keeps start and stop calls to the view model paired, so repeated starts from onCreate and
     * the isLiveChatEnabled observer call viewModel.startObservingData once.
     */
    private var isObservingMessage = false

    /**
     * Scoped to the activity, so this fragment sees the same home content as other screens of that
     * activity.
     */
    private val stationContentViewModel: StationContentViewModel by activityViewModels {
        StationContentViewModel
            .Factory
            .invoke(services)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LiveChatFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key counts as chat disabled.
        wasLiveChatEnabled = arguments?.getBoolean(ARGS_ALLOW_LIVE_CHAT) ?: false
        // The factory receives the initial flag, so the view model is built knowing whether chat
        // was allowed at creation.
        viewModel = ViewModelProviders
            .of(
                this,
                LiveChatViewModel
                    .ViewModelFactory(
                        services,
                        wasLiveChatEnabled
                    )
            ).get(LiveChatViewModel::class.java)
        // Built in onCreate, before any view exists, so its adapter is ready when onViewCreated
        // attaches it to the list.
        liveChatController = LiveChatController(
            this,
            getMaxMessageBoxWidth()
        )

        // Observers use the fragment itself as lifecycle owner, so they live from onCreate to
        // onDestroy and are removed explicitly there; they write into binding when they run.
        viewModel.likeReactionCount.observe(this) {
            animateReaction(ReactionType.Like)
            binding.liveVideoAboutLayout.commentReactionCountLayout.apply {
                likeCountTextView.text = countFormatter.format(it)
                // A count of zero or less hides both the number and its icon; a count of 3 shows
                // the formatted "3" and the icon.
                likeCountTextView.visibility = if (it > 0) VISIBLE else GONE
                likeImageView.visibility = if (it <= 0) GONE else VISIBLE
            }
        }

        viewModel.loveReactionCount.observe(this) {
            animateReaction(ReactionType.Love)
            binding.liveVideoAboutLayout.commentReactionCountLayout.apply {
                loveCountTextView.text = countFormatter.format(it)
                loveCountTextView.visibility = if (it > 0) VISIBLE else GONE
                loveImageView.visibility = if (it <= 0) GONE else VISIBLE
            }
        }

        viewModel.laughReactionCount.observe(this) {
            animateReaction(ReactionType.Laugh)
            binding.liveVideoAboutLayout.commentReactionCountLayout.apply {
                laughCountTextView.text = countFormatter.format(it)
                laughCountTextView.visibility = if (it > 0) VISIBLE else GONE
                laughImageView.visibility = if (it <= 0) GONE else VISIBLE
            }
        }

        viewModel.surpriseReactionCount.observe(this) {
            animateReaction(ReactionType.Surprise)
            binding.liveVideoAboutLayout.commentReactionCountLayout.apply {
                surpriseCountTextView.text = countFormatter.format(it)
                surpriseCountTextView.visibility = if (it > 0) VISIBLE else GONE
                surpriseImageView.visibility = if (it <= 0) GONE else VISIBLE
            }
        }

        viewModel.commentCount.observe(this) {
            binding.liveVideoAboutLayout.commentReactionCountLayout.apply {
                commentCountTextView.text = countFormatter.format(it)
            }
        }

        // The empty label and the list are shown exclusively: true shows the label and hides the
        // list.
        viewModel.emptyPlaceholderVisible.observe(this) {
            binding.emptyCommentLabelTextView.visibility = if (it) VISIBLE else GONE
            binding.chatRecyclerView.visibility = if (it) GONE else VISIBLE
        }

        // For ADD only the last message of the update is passed to the controller. An update
        // holding exactly one message then waits 300 ms and collapses the input back to the
        // reaction strip, restoring the scroll position.
        viewModel.liveChatUpdateLiveData.observe(this, { liveChatUpdate ->
            logd("LiveChatFragment", "Update operation = ${liveChatUpdate.liveChatOperation}")
            if (liveChatUpdate.liveChatOperation == LiveChatOperation.ADD &&
                liveChatUpdate.messages.isNotEmpty()
            ) {
                liveChatController.setMessage(liveChatUpdate.messages.last())
                if (liveChatUpdate.messages.size == 1) {
                    lifecycleScope.launch {
                        // Any exception in the delayed update, including cancellation when the
                        // lifecycle scope ends, is swallowed.
                        try {
                            delay(300)
                            updateViewsOnKeyboardState(false)
                        } catch (e: Exception) {
                        }
                    }
                }
            } else if (liveChatUpdate.liveChatOperation == LiveChatOperation.REMOVE) {
                // REMOVE carries no message here; the id to drop is read from the view model.
                liveChatController.removeMessage(viewModel.removedMessageId)
            }
        })

        // Observation starts even when chat was created disabled; the isLiveChatEnabled observer
        // stops it once the flag arrives as false.
        startObservingData()

        // Seeds the last-known keyboard state so the first layout pass does not report a change
        // that never happened.
        _isKeyboardVisible = activity?.isKeyboardVisible() ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.liveVideoAboutLayout.titleTextView.isSelected = true

        layoutManager = LinearLayoutManager(context)
        // Fills the list from the bottom, so a short chat sits against the input area like a
        // message thread.
        layoutManager.stackFromEnd = true
        binding.chatRecyclerView.layoutManager = layoutManager
        binding.chatRecyclerView.adapter = liveChatController.adapter
        // Must run before onResume, which registers the layout listener and adapter observer this
        // call initializes.
        configureViewListeners()
        enableLiveChatView(wasLiveChatEnabled)
        enableLiveChatSending(wasLiveChatEnabled)

        // Gives the collapsed comment preview the same width used for message boxes.
        binding.commentReactionLayout.commentTextView.layoutParams.width = getMaxMessageBoxWidth()

        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolledPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // canScrollVertically(1) is false at the end of the list, so the flag becomes true
                // whenever the user has reached the newest messages.
                shouldScrollToBottom = !recyclerView.canScrollVertically(1)
            }
        })

        binding.commentReactionLayout.commentEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                return when (actionId) {
                    // Send and Done keys both send, so the field works whatever IME action the
                    // keyboard offers.
                    EditorInfo.IME_ACTION_SEND -> {
                        sendMessage(wasLiveChatEnabled)
                        true
                    }
                    EditorInfo.IME_ACTION_DONE -> {
                        sendMessage(wasLiveChatEnabled)
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Added in onResume and removed in onPause, so each resume registers exactly one observer.
        // postValue delivers the flag on the main thread later, not within this callback.
        stationContentViewModel.homeContent.result.observe(this) {
            if (it is Result.Success) {
                it.data.liveVideoEvent?.let { liveVideoEvent ->
                    viewModel.isLiveChatEnabled.postValue(liveVideoEvent.allowLiveChat)
                    updateAboutDetails(liveVideoEvent)
                }
            }
        }

        // Only transitions change the controls: enabling shows the chat view and turns sending on;
        // disabling stops observation and turns sending off but does not call enableLiveChatView.
        viewModel.isLiveChatEnabled.observe(this) {
            if (it) {
                startObservingData()
                if (!wasLiveChatEnabled) {
                    wasLiveChatEnabled = true
                    enableLiveChatView(true)
                    enableLiveChatSending(true)
                }
            } else {
                stopObservingData()
                if (wasLiveChatEnabled) {
                    wasLiveChatEnabled = false
                    enableLiveChatSending(false)
                }
            }
        }

        // Paired with the removal in onPause so the listener is never registered twice.
        activity?.rootView
            ?.apply {
                viewTreeObserver?.addOnGlobalLayoutListener(rootViewGlobalLayoutListener)
            }

        binding.chatRecyclerView.adapter?.apply {
            registerAdapterDataObserver(adapterDataObserver)
        }
    }

    override fun onPause() {
        super.onPause()
        stationContentViewModel.homeContent.result.removeObservers(this)
        viewModel.isLiveChatEnabled.removeObservers(this)

        // Closes the soft keyboard when leaving so it does not stay open over the next screen.
        view?.hideKeyboard()

        activity?.rootView
            ?.apply {
                viewTreeObserver?.removeOnGlobalLayoutListener(rootViewGlobalLayoutListener)
            }
        binding.chatRecyclerView.adapter?.apply {
            unregisterAdapterDataObserver(adapterDataObserver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not referenced after this point.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Resets the reaction skip flags as well if observation was running.
        stopObservingData()

        viewModel.emptyPlaceholderVisible.removeObservers(this)
        viewModel.liveMessages.removeObservers(this)
        viewModel.commentCount.removeObservers(this)
        viewModel.laughReactionCount.removeObservers(this)
        viewModel.loveReactionCount.removeObservers(this)
        viewModel.likeReactionCount.removeObservers(this)
        viewModel.surpriseReactionCount.removeObservers(this)
    }

    /**
     * Called by the controller when a message is expanded; jumps back to the stored position so
     * the list does not shift.
     */
    override fun onViewFullMessage() {
        layoutManager.scrollToPositionWithOffset(scrolledPosition, 0)
    }

    private fun getMaxMessageBoxWidth(): Int {
        // Reserves 2.5 times (36 + 8) dp plus 18 dp. If dipToPixels gave 108, 24 and 54, the
        // reserve is (108 + 24) * 2.5 + 54 = 384, so a 1080 px screen leaves 696; the Double is
        // truncated by toInt.
        return getScreenWidth() - ((36.dipToPixels() + 8.dipToPixels()).times(2.5) + 18.dipToPixels()).toInt()
    }

    private fun startObservingData() {
        if (!isObservingMessage) {
            viewModel.startObservingData()
            isObservingMessage = true
        }
    }

    private fun stopObservingData() {
        if (isObservingMessage) {
            viewModel.stopObservingData()
            // A fresh map, so after a restart the first emission of each reaction is again shown
            // without animation.
            initialUpdateByReactions = mutableMapOf(
                ReactionType.Like to true,
                ReactionType.Love to true,
                ReactionType.Laugh to true,
                ReactionType.Surprise to true
            )
            isObservingMessage = false
        }
    }

    private fun animateReaction(reactionType: ReactionType) {
        // Consumes the one-time skip for this type; later emissions of the same count stream
        // animate.
        if (initialUpdateByReactions[reactionType] == true) {
            initialUpdateByReactions[reactionType] = false
            return
        }
        binding.reactionContainerView.animateReaction(reactionType)
    }

    private fun updateAboutDetails(liveVideoEvent: LiveVideoEvent) {
        // Any missing link in the image chain passes null to load; the banner is requested at 60
        // by 60 dp.
        binding.liveVideoAboutLayout.aboutImageView.load(
            liveVideoEvent.images?.banner?.imageSet?.imageUrlForTargetSize(60.dipToPixels(), 60.dipToPixels()),
            ImagePresentationStrategy.Square
        )
        binding.liveVideoAboutLayout.titleTextView.text = liveVideoEvent.displayTitle
        binding.liveVideoAboutLayout.subtitleTextView.text = liveVideoEvent.subtitle
        // The more icon is shown only for a non-empty about text; the click does nothing when
        // about is null.
        binding.liveVideoAboutLayout.moreImageView.visibility = if (liveVideoEvent.about.isNullOrEmpty()) GONE else VISIBLE
        binding.liveVideoAboutLayout.moreImageView.setOnClickListener {
            it.hideKeyboard()
            liveVideoEvent.about?.let { about ->
                val liveVideoDescriptionFragment = LiveVideoDescriptionFragment()

                val bundle = Bundle()
                // The description fragment receives the about text under the key ARGS_ABOUT.
                bundle.putString("ARGS_ABOUT", about)
                liveVideoDescriptionFragment.arguments = bundle

                liveVideoDescriptionFragment.show(childFragmentManager, liveVideoDescriptionFragment.tag)
            }
        }
    }

    private fun configureViewListeners() {
        // Guests are sent to the login call-to-action instead of getting the input; others get the
        // input expanded, focused and the keyboard opened.
        binding.commentReactionLayout.commentTextView.setOnClickListener {
            if (viewModel.isUserGuest()) {
                forceGuestUserLogin()
            } else {
                binding.commentReactionLayout.commentLayoutWrapper.visibility = VISIBLE
                binding.commentReactionLayout.reactionsLayoutWrapper.visibility = GONE
                binding.commentReactionLayout.commentEditText.requestFocus()
                binding.commentReactionLayout.commentEditText.showKeyboard()
            }
        }

        binding.commentReactionLayout.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Mirrors the typed text into the collapsed preview and enables send only for
            // non-empty text; whitespace counts as non-empty. Clearing the field in sendMessage
            // goes through here and disables the button.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.commentReactionLayout.sendButton.isEnabled = true
                    binding.commentReactionLayout.commentTextView.text = s.toString()
                } else {
                    binding.commentReactionLayout.sendButton.isEnabled = false
                    binding.commentReactionLayout.commentTextView.text = ""
                }
            }
        })

        binding.commentReactionLayout.commentEditText.setOnClickListener {
            if (viewModel.isUserGuest()) {
                forceGuestUserLogin()
            }
        }

        // A null activity is ignored; otherwise views change only on a real transition, and the
        // stored state is updated after the views.
        rootViewGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val isKeyBoardVisible = activity?.isKeyboardVisible()
            if (isKeyBoardVisible != _isKeyboardVisible && isKeyBoardVisible != null) {
                updateViewsOnKeyboardState(isKeyBoardVisible)
                _isKeyboardVisible = isKeyBoardVisible
            }
        }

        adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                // Cases are checked in order. A batch of more than one item starting at position 1
                // sets the position to the batch size, whatever the scroll state. Otherwise a user
                // scrolled away keeps the position, and a user at the end jumps to the first
                // inserted item: one item inserted at 5 scrolls to 5.
                when {
                    itemCount > 1 && positionStart == 1 -> {
                        scrolledPosition = itemCount
                    }
                    !shouldScrollToBottom -> scrolledPosition = scrolledPosition
                    else -> scrolledPosition = positionStart
                }
                layoutManager.scrollToPositionWithOffset(scrolledPosition, 0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                // Re-applies the stored position so removing a message does not move the list.
                layoutManager.scrollToPositionWithOffset(scrolledPosition, 0)
            }
        }
    }

    /**
     * Updates the chat input field and emojis based on visibility of soft keyboard
     */
    @VisibleForTesting
    internal fun updateViewsOnKeyboardState(isKeyboardVisible: Boolean) {
        binding.commentReactionLayout.commentLayoutWrapper.visibility = if (isKeyboardVisible) VISIBLE else GONE
        binding.commentReactionLayout.reactionsLayoutWrapper.visibility = if (isKeyboardVisible) GONE else VISIBLE
        val liveMessagesSize = binding.chatRecyclerView.adapter?.itemCount ?: 0
        // The empty label shows only with no adapter items and the keyboard hidden; a missing
        // adapter counts as zero items.
        val emptyCommentLabelTextViewIsVisible = liveMessagesSize < 1 && !isKeyboardVisible
        binding.emptyCommentLabelTextView.visibility = if (emptyCommentLabelTextViewIsVisible) VISIBLE else GONE

        if (!isKeyboardVisible) {
            layoutManager.scrollToPositionWithOffset(scrolledPosition, 0)
            // Returns the reaction strip to its left end each time it is shown again.
            binding.commentReactionLayout.reactionsLayoutWrapper.fullScroll(View.FOCUS_LEFT)
        }
    }

    private fun sendMessage(liveChatEnabled: Boolean) {
        // The input collapses back to the reaction strip before any check, so it collapses even
        // for guests or when chat is disabled.
        binding.commentReactionLayout.commentEditText.hideKeyboard()
        binding.commentReactionLayout.commentLayoutWrapper.visibility = GONE
        binding.commentReactionLayout.reactionsLayoutWrapper.visibility = VISIBLE
        binding.commentReactionLayout.reactionsLayoutWrapper.fullScroll(View.FOCUS_LEFT)
        if (viewModel.isUserGuest()) {
            forceGuestUserLogin()
        } else if (!liveChatEnabled) {
            MaterialDialog(requireContext())
                .message(R.string.msg_live_chat_not_available)
                .positiveButton(R.string.ok)
                .show()
        } else {
            // Empty text sends nothing; a successful send makes the list follow the new message.
            val commentText = binding.commentReactionLayout.commentEditText.text.toString()
            if (commentText.isNotEmpty()) {
                viewModel.sendMessage(commentText)
                shouldScrollToBottom = true
            }
        }
        // Cleared in every branch, which through the text watcher disables send and empties the
        // preview.
        binding.commentReactionLayout.commentEditText.setText("")
    }

    private fun reactionsTouchEvent(event: MotionEvent, v: View, reactionType: ReactionType, liveChatEnabled: Boolean) {
        // ACTION_DOWN both gates and shrinks: guests get the call-to-action and a disabled chat
        // gets a dialog, with no scaling. The other actions run only for a signed-in user with
        // chat enabled; ACTION_UP sends the reaction and restores the size, ACTION_CANCEL restores
        // it without sending.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (viewModel.isUserGuest()) {
                    forceGuestUserLogin()
                } else if (!liveChatEnabled) {
                    MaterialDialog(requireContext())
                        .message(R.string.msg_live_chat_not_available)
                        .positiveButton(R.string.ok)
                        .show()
                } else {
                    v.scaleX = 0.8f
                    v.scaleY = 0.8f
                    v.invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!viewModel.isUserGuest() && liveChatEnabled) {
                    viewModel.sendReaction(reactionType)
                    v.scaleX = 1.0f
                    v.scaleY = 1.0f
                    v.invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!viewModel.isUserGuest() && liveChatEnabled) {
                    v.scaleX = 0.8f
                    v.scaleY = 0.8f
                    v.invalidate()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (!viewModel.isUserGuest() && liveChatEnabled) {
                    v.scaleX = 1.0f
                    v.scaleY = 1.0f
                    v.invalidate()
                }
            }
        }
    }

    /**
     * listener is assigned only in create(); in a fragment built any other way it is not notified.
     */
    private fun forceGuestUserLogin() {
        // The activity is started first, so the listener is notified after the navigation has been
        // requested.
        startActivity(Intent(requireContext(), GuestCTAActivity::class.java))
        if (::listener.isInitialized) {
            listener.onShowGuestCTA()
        }
    }

    private fun enableLiveChatView(liveChatEnabled: Boolean) {
        // Shows either the chat area with its counts or the disabled-chat message, never both.
        binding.liveChatWrapperLayout.visibility = if (liveChatEnabled) VISIBLE else GONE
        binding.liveVideoAboutLayout.commentReactionCountLayout.root.visibility = if (liveChatEnabled) VISIBLE else GONE
        binding.disabledLiveChatTextView.visibility = if (liveChatEnabled) GONE else VISIBLE
        val aboutLayoutParams = binding.liveVideoAboutLayout.root.layoutParams
        // Only the height on the existing layout params is changed: 106 dp with chat, 82 dp
        // without.
        aboutLayoutParams.height = if (liveChatEnabled) 106.dipToPixels() else 82.dipToPixels()
    }

    /**
     * The listeners capture liveChatEnabled as passed, so the send button and reactions keep this
     * value until the method is called again; the editor action instead reads the field each time.
     */
    private fun enableLiveChatSending(liveChatEnabled: Boolean) {
        binding.commentReactionLayout.sendButton.setOnClickListener {
            sendMessage(liveChatEnabled)
        }
        binding.commentReactionLayout.likeReactionButton.setOnTouchListener { v, event ->
            reactionsTouchEvent(event, v, ReactionType.Like, liveChatEnabled)
            // Returning true consumes every touch, so the button's own click handling does not run
            // and reactionsTouchEvent handles the whole gesture.
            true
        }

        binding.commentReactionLayout.loveReactionButton.setOnTouchListener { v, event ->
            reactionsTouchEvent(event, v, ReactionType.Love, liveChatEnabled)
            true
        }

        binding.commentReactionLayout.laughReactionButton.setOnTouchListener { v, event ->
            reactionsTouchEvent(event, v, ReactionType.Laugh, liveChatEnabled)
            true
        }

        binding.commentReactionLayout.surpriseReactionButton.setOnTouchListener { v, event ->
            reactionsTouchEvent(event, v, ReactionType.Surprise, liveChatEnabled)
            true
        }
    }

    companion object {
        /**
         * Key under which create stores the initial chat flag and onCreate reads it back.
         */
        const val ARGS_ALLOW_LIVE_CHAT = "ARGS_ALLOW_LIVE_CHAT"

        fun create(
            listener: Listener,
            isLiveChatEnabled: Boolean
        ): LiveChatFragment {
            return LiveChatFragment().apply {
                // The flag goes into arguments, which the fragment framework restores when it
                // recreates the fragment, unlike the listener set below.
                arguments = Bundle().apply {
                    putBoolean(ARGS_ALLOW_LIVE_CHAT, isLiveChatEnabled)
                }
                this.listener = listener
            }
        }
    }
}

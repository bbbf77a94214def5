/*
 * Runs the app's main screen. A bottom navigation bar switches between five navigation graphs, and
 * a bottom-sheet player sits above it. The sheet's peek height and the content container's bottom
 * margin follow playback state and whether the bar is shown. onCreate wires view-model observers,
 * an auth-state listener, a network callback and event-bus registration, and launchMainFlow then
 * creates the player sheet. onResume and onPause pair the reward broadcast receiver, and onDestroy
 * releases the rest. Reward, ad, update, playback-error and connectivity dialogs are raised from
 * these observers and callbacks, with displayedRewardIds stopping a claim dialog from opening
 * twice.
 */
package com.ixderia.fm988.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.BaseColumns
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.ixderia.fm988.R
import com.ixderia.fm988.core.BaseActivity
import com.ixderia.fm988.databinding.ActivityMainBinding
import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.appversion.AppVersionInfo
import com.ixderia.fm988.model.event.ServiceContainerInvalidated
import com.ixderia.fm988.model.event.SessionInvalidated
import com.ixderia.fm988.model.event.UpdateGameIcon
import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.player.ContentType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.service.formatter.ErrorFormatter
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.ui.feeds.podcasts.details.PodcastPlayerFragment
import com.ixderia.fm988.ui.fm.radio.RadioFragment
import com.ixderia.fm988.ui.me.rewards.details.RewardDetailsDialogFragment
import com.ixderia.fm988.ui.me.rewards.details.RewardDetailsFragment
import com.ixderia.fm988.ui.me.rewards.dialog.RewardsDialogFragment
import com.ixderia.fm988.ui.player.LiveStreamPlayerFragment
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.ui.player.PlaylistPlayerFragment
import com.ixderia.fm988.ui.views.customtab.CustomTabHelper
import com.ixderia.fm988.util.DatabaseHelper
import com.ixderia.fm988.util.NavigationGraph
import com.ixderia.fm988.util.clearNavigationViewBackStack
import com.ixderia.fm988.util.currentNavigationGraph
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getSuitableAdSize
import com.ixderia.fm988.util.loadUpLiveStreamPlayerFragment
import com.ixderia.fm988.util.loadUpPlayerFragment
import com.ixderia.fm988.util.loadUpPodcastPlayerFragment
import com.ixderia.fm988.util.navHostFragments
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.setupWithNavController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Also acts as the callback target for feedback, home-ad and reward dialog fragments, which reach
 * it through the implemented listener interfaces.
 */
class MainActivity : BaseActivity(), FeedbackDialogListener,
	RadioFragment.AdListener, RewardsDialogFragment.Listener, RewardDetailsDialogFragment.Listener {

	/**
	 * Each view model is created lazily on first access through its factory and survives
	 * configuration changes with the activity.
	 */
	internal val viewModel: MainViewModel by viewModels { MainViewModel.Factory(services) }

	private val stationContentViewModel: StationContentViewModel by viewModels { StationContentViewModel.Factory(services) }

	internal val playerViewModel: PlayerViewModel by viewModels { MainActivityPlayerViewModelFactory() }

	private val analyticsViewModel: AnalyticsViewModel by viewModels { MainActivityAnalyticsViewModelFactory() }

	private lateinit var binding: ActivityMainBinding

	/**
	 * Replaced by setupBottomNavigationBar; its value is the controller of the selected tab. It
	 * stays null until that method has run.
	 */
	private var currentNavController: LiveData<NavController>? = null
	/**
	 * Assigned in launchMainFlow; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var playerNavController: NavController
	/**
	 * Null until setupPlayerObserversAndAnimation, so every ?. call on it before then does
	 * nothing.
	 */
	private var playerSheetBehavior: BottomSheetBehavior<View>? = null

	/**
	 * Kept so that a new playback error dismisses the previous dialog first, leaving at most one
	 * on screen.
	 */
	private var playbackErrorDialog: MaterialDialog? = null

	/**
	 * Created in onCreate, registered in onResume and unregistered in onPause; the two calls must
	 * stay paired.
	 */
	private lateinit var rewardBroadcastReceiver: BroadcastReceiver

	/**
	 * Kept so onDestroy can remove exactly the listener that setupFirebaseSubscriptions added.
	 */
	private var authStateListener: FirebaseAuth.AuthStateListener? = null

	/**
	 * Ids of reward claim dialogs opened and not yet dismissed. showClaimRewardsDialog skips ids
	 * already present, so the same reward is not shown twice.
	 */
	private val displayedRewardIds = mutableListOf<String>()

	/**
	 * Bottom margin used when only the mini player, not the navigation bar, sits under the
	 * content.
	 */
	private val playerSheetHeight = dipToPixels(56.5f)

	/**
	 * Built on first show. noAutoDismiss and cancelOnTouchOutside(false) mean only a false value
	 * from showProgressDialog, or onDestroy, closes it.
	 */
	private val progressDialog: MaterialDialog by lazy {
		MaterialDialog(this).apply {
			customView(view = ProgressBar(this@MainActivity))
			noAutoDismiss()
			cancelOnTouchOutside(false)
			maxWidth(literal = dipToPixels(150))
			cornerRadius(2f)
		}
	}

	/**
	 * Created and loaded in onHomeLoaded; stays null until the first home load while
	 * isInitialAdDisplay is true.
	 */
	var preloadedAdView: AdManagerAdView? = null

	/**
	 * Registered through requestNetwork in registerNetworkUpdates and unregistered in onDestroy.
	 * Its callbacks arrive off the main thread.
	 */
	private val networkCallback = object : ConnectivityManager.NetworkCallback() {
		override fun onAvailable(network: Network) {
			super.onAvailable(network)

		}

		override fun onCapabilitiesChanged(
			network: Network, networkCapabilities: NetworkCapabilities
		) {
			super.onCapabilitiesChanged(network, networkCapabilities)
		}

		override fun onLost(network: Network) {
			super.onLost(network)
			// Switches to the UI thread before touching players and views. The isFinishing and
			// isDestroyed checks keep it from showing a dialog on an activity that is going away.
			runOnUiThread { if (!isFinishing) {

				// All playback and position polling stop as soon as the network is lost, before
				// the user answers the dialog.
				playerViewModel.stopPlayback()
				playerViewModel.stopLiveStreaming()
				playerViewModel.stopCheckingForPosition()

				if (!isDestroyed) {
					val alertDialog =
						AlertDialog.Builder(this@MainActivity).create()
					alertDialog.setTitle(resources.getString(R.string.msg_poor_network_connection))
					alertDialog.setMessage(resources.getString(R.string.msg_check_your_network));

					alertDialog.setCanceledOnTouchOutside(false)
					// The dialog cannot be cancelled, so the neutral button is the only way out.
					alertDialog.setCancelable(false)

					alertDialog.setButton(
						AlertDialog.BUTTON_NEUTRAL,
						"OK",
						DialogInterface.OnClickListener() { dialog, which ->
							alertDialog.dismiss()
							// Finishing and then starting this activity's own intent recreates the
							// screen with the same extras.
							this@MainActivity.finish()
							startActivity(intent)
						}
					)
					alertDialog.show()
				}
			} }
		}
	}


	/**
	 * getIntent is not replaced here, so code that later reads intent (the home-content observer,
	 * setupBottomNavigationBar) still sees the launch intent. Only the handlers called here see
	 * the new one.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		handleNotificationIntent(intent)
		setUpDeepLinkHandler()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Registered first so events posted during the rest of setup reach the @Subscribe methods.
		// It is unregistered in onDestroy.
		EventBus.getDefault().register(this)

		// A user who is neither signed in nor a guest is sent to AuthActivity. finish() only
		// schedules closing, so the rest of onCreate still runs on this instance.
		if (viewModel.currentUser == null && viewModel.isGuestUser().value != true) {
			finish()
			startActivity(Intent(this, AuthActivity::class.java))
		}

		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)

		setupFirebaseSubscriptions()

		registerNetworkUpdates()

		rewardBroadcastReceiver = RewardBroadcastReceiver()
		// rewardsIntentFilter is a property initialised while the object is constructed, so it
		// already exists here even though it is declared further down.
		rewardsIntentFilter.addAction(ACTION_REWARD_RECEIVED)
		stationContentViewModel.scheduleContentRefresh()

		viewModel.navigationViewMode.observe(this) {
			updateNavigationView(it)
		}

		viewModel.showProgressDialog.observe(this) {
			if (it) progressDialog.show() else progressDialog.dismiss()
		}

		viewModel.loginResultLiveData.observe(this) {
			viewModel.hideProgressDialog()
		}

		// A peek height of 0 hides the sheet. Otherwise the sheet peeks 2×56dp when the navigation
		// bar is visible, so the mini player sits above the bar, and 56dp when it is not. At a
		// density of 2 that is 224px versus 112px.
		viewModel.showMiniPlayer.observe(this) {
			if (!it) {
				playerSheetBehavior?.peekHeight = 0
			} else {
				if (binding.bottomNavigationView.isVisible) {
					playerSheetBehavior?.peekHeight = dipToPixels(56) * 2
				} else {
					playerSheetBehavior?.peekHeight = dipToPixels(56)
				}
			}

		}

		// When the user becomes a guest, on-demand playback stops and its notification is removed,
		// but a live stream keeps playing.
		viewModel.isGuestUser().observe(this, {
			if (it && !playerViewModel.isLiveStreaming()) {
				playerViewModel.stopPlayback()
				playerViewModel.removePlaybackNotification()
			}
		})

		// Any non-null version info opens a blocking dialog. It has noAutoDismiss and
		// cancelable(false), so only the positive button's listener acts on it.
		viewModel.appVersionInfo.observe(this, { result: AppVersionInfo? ->
			result?.let {
				MaterialDialog(this).show {
					title(text = it.updateTitle)
					message(text = it.updateMessage)
					positiveButton(R.string.update, click = MainActivityRateAppListener(this@MainActivity))
					noAutoDismiss()
					cancelable(false)
					cancelOnTouchOutside(false)
				}
			}
		})

		// The observers above deliver only once the activity is started. By then launchMainFlow
		// has created playerSheetBehavior, so their peek-height writes take effect.
		launchMainFlow(savedInstanceState)

		handleNotificationIntent(intent)

		configureAvailableRewardsObservation()
		// The first rewards fetch runs 5 seconds later on the main looper. The handler is not tied
		// to the lifecycle.
		Handler(Looper.getMainLooper()).postDelayed({
			viewModel.fetchAvailableRewards(true)
		}, 5000)
		setUpDeepLinkHandler()

		// The home-content result is used to resume playback once, after which the observer
		// removes itself. If the launch intent came from a live-video or reward notification, the
		// type extra is removed and observation stops without resuming, so the notification's own
		// flow decides what plays.
		stationContentViewModel.homeContent.result.observe(this) {
			intent?.getStringExtra("type")?.let { type ->
				when (type) {
					"livevideo",
					"livevideo_dev",
					"reward",
					"reward_dev" -> {
						intent.removeExtra("type")
						stationContentViewModel.homeContent.result.removeObservers(this)
						return@observe
					}
				}
			}

			// Only the first success counts. A paused player is resumed, and a stopped one too
			// unless it is live streaming. Both resumes wait until the activity is resumed.
			if (it is Result.Success) {
				if (playerViewModel.isPlayerPaused()) {
					lifecycleScope.launchWhenResumed {
						playerViewModel.resumePausedPlayer(this@MainActivity)
					}
				} else if (playerViewModel.isPlayerStopped() &&
					!playerViewModel.isLiveStreaming()
				) {
					lifecycleScope.launchWhenResumed {
						playerViewModel.resumeStoppedPlayer(this@MainActivity)
					}
				}
				stationContentViewModel.homeContent.result.removeObservers(this)
			}
		}

		// launchWhenResumed delays the load until the activity is resumed, so the observer above
		// is already registered.
		lifecycleScope.launchWhenResumed {
			stationContentViewModel.homeContent.load()
		}

		viewModel.fetchIconGame()

		askNotificationPermission()
	}

	/**
	 * Closed in onDestroy.
	 */
	private val dbHelper = DatabaseHelper(this)
	/**
	 * Deletes age-restriction rows whose stored date is old enough. The age in milliseconds is
	 * divided by 12 days' worth of milliseconds using whole-number division, and rows giving 6 or
	 * more are removed. For example, an 80-day-old date gives 80/12 = 6 and is deleted, while a
	 * 70-day-old date gives 5 and is kept.
	 */
	private fun ageRestrictionDBCheck() {
		val db = dbHelper.readableDatabase
		// Used as the whole WHERE clause with no arguments.
		val selection = "DATE_COLUMN"
		val selectionArgs: Array<String>? = null
		val projection = arrayOf(
			BaseColumns._ID,
			"ARTICLE_ID_COLUMN",
			"DATE_COLUMN"
		)

		val cursor = db.query(
			"AGE_RESTRICTION_TABLE",
			projection,
			selection,
			selectionArgs,
			null,
			null,
			null
		)
		val storedDates = mutableListOf<String>()
		while (cursor.moveToNext()) {
			val dateColumn =
				cursor.getString(cursor.getColumnIndexOrThrow("DATE_COLUMN"))
			storedDates.add(dateColumn)
		}
		cursor.close()

		val date = Calendar.getInstance().time
		val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("ms"))
		val currentDate = dateFormat.format(date)
		// Formatting and then parsing the current time brings it to the same second precision and
		// pattern as the stored dates before subtracting.
		val parsedCurrentDate = dateFormat.parse(currentDate)
		// 1000·60·60·24·12 = 1,036,800,000, which still fits in an Int. The Long age is divided by
		// it as a Long.
		val diff = 1000 * 60 * 60 * 24 * 12

		for (storedDate in storedDates) {
			// SimpleDateFormat.parse throws ParseException for a stored string that does not match
			// the pattern.
			val oldDate = dateFormat.parse(storedDate)
			val oldTime = parsedCurrentDate?.time?.minus(oldDate!!.time)
			val days = oldTime?.div(diff)
			if (days != null && days >= 6) {
				val selection2 = "DATE_COLUMN LIKE ?"
				val selectionArgs2 = arrayOf(storedDate)
				// The exact stored string is the LIKE argument, so every row holding that same
				// date is deleted together.
				db.delete("AGE_RESTRICTION_TABLE", selection2, selectionArgs2)
			}
		}
	}

	/**
	 * An AuthStateListener is called once when added and again on each sign-in or sign-out. Topics
	 * are therefore subscribed only while a user is signed in with notifications allowed, and
	 * dropped otherwise.
	 */
	private fun setupFirebaseSubscriptions() {
		val listener = FirebaseAuth.AuthStateListener {
			if (viewModel.currentUser != null && services.userPreferencesService.allowNotifications) {
				subscribeToFirebaseTopics()
			} else {
				unsubscribeFromFirebaseTopics()
			}
		}
		authStateListener = listener
		FirebaseAuth.getInstance().addAuthStateListener(listener)
	}

	private fun subscribeToFirebaseTopics() {
		if (viewModel.currentUser != null && services.userPreferencesService.allowNotifications) {
			FirebaseMessaging.getInstance().subscribeToTopic("general")
			FirebaseMessaging.getInstance().subscribeToTopic("livevideo")
			FirebaseMessaging.getInstance().subscribeToTopic("reward")
			// A token fetch is requested alongside the topic subscriptions.
			FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
				if (!task.isSuccessful) {
				}
			}
		}
	}

	private fun unsubscribeFromFirebaseTopics() {
		FirebaseMessaging.getInstance().unsubscribeFromTopic("general")
		FirebaseMessaging.getInstance().unsubscribeFromTopic("livevideo")
		FirebaseMessaging.getInstance().unsubscribeFromTopic("reward")
	}

	/**
	 * When a tab controller exists, the player controller is tried only if the tab navigated up,
	 * because && short-circuits. With no tab controller, only the player controller is tried.
	 */
	override fun onSupportNavigateUp() = currentNavController?.value?.let {
		it.navigateUp() && playerNavController.navigateUp()
	} ?: run {
		playerNavController.navigateUp()
	}

	/**
	 * Back first collapses an expanded player, then pops the current tab, and only then falls back
	 * to the default behaviour. The !! assumes isPlayerExpanded already holds a value.
	 */
	override fun onBackPressed() {
		val navController = currentNavController?.value

		if (
			playerViewModel.isPlayerExpanded.value!!
		) {
			playerViewModel.togglePlayerExpansion()
			return
		}

		if (navController == null ||
			!navController.navigateUp()
		) {
			super.onBackPressed()
		}
	}

	/**
	 * launchMainFlow sets up the bottom bar only when savedInstanceState is null, so a restored
	 * activity rebuilds it here.
	 */
	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		setupBottomNavigationBar()
	}

	override fun onResume() {
		super.onResume()
		// Old age-restriction rows are pruned every time the screen returns to the foreground.
		ageRestrictionDBCheck()
		if (viewModel.haveRewardsBeenPushed()) {
			configurePushedRewardObservation()
			viewModel.fetchPushedRewardIfWasNotified()
		}
		// RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app.
		ContextCompat.registerReceiver(
			/* context = */ this,
			/* receiver = */ rewardBroadcastReceiver,
			/* filter = */ rewardsIntentFilter,
			/* flags = */ ContextCompat.RECEIVER_NOT_EXPORTED
		)
	}

	override fun onPause() {
		super.onPause()
		unregisterReceiver(rewardBroadcastReceiver)
	}

	/**
	 * Undoes everything onCreate registered. The network callback is unregistered with the same
	 * object passed to requestNetwork.
	 */
	override fun onDestroy() {
		EventBus.getDefault().unregister(this)
		stationContentViewModel.cancelContentRefresh()
		viewModel.cancelRewardsRetry()
		viewModel.hideProgressDialog()
		progressDialog.dismiss()
		dbHelper.close()
		authStateListener?.let { FirebaseAuth.getInstance().removeAuthStateListener(it) }
		(getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
		super.onDestroy()
	}

	override fun showFeedbackDialog(params: FeedbackDialogParams) =
		FeedbackDialogFragment.create(params).show(supportFragmentManager, "FeedbackDialogFragment")

	/**
	 * Stops playback before leaving, because the auth screen replaces this activity.
	 */
	fun launchAuthFlow() {
		playerViewModel.stopPlayback()
		finish()
		startActivity(Intent(this, AuthActivity::class.java))
	}

	fun launchMainFlow(savedInstanceState: Bundle?) {

		val fragmentManager = supportFragmentManager
		// Runs on every creation, before the first-launch branch.
		clearNavigationViewBackStack(5, fragmentManager)

		// Only a fresh launch selects the FM tab, sets up the bar and logs the tab selection. A
		// restored launch gets its bar from onRestoreInstanceState.
		if (savedInstanceState == null) {
			binding.bottomNavigationView.selectedItemId = R.id.fm
			setupBottomNavigationBar()
			analyticsViewModel.logSelectTabBarItem(AppAnalyticsEvent.TabBarItem.FM())
		}

		playerNavController = Navigation.findNavController(this, R.id.playerNavHostFragment)
		viewModel.showBottomNavigation()
		setupPlayerObserversAndAnimation()
	}

	/**
	 * The returned LiveData follows the selected tab; the graphs are passed in the order the bar
	 * lists them.
	 */
	private fun setupBottomNavigationBar() {
		val navGraphs = listOf(
			R.navigation.fm,
			R.navigation.feeds,
			R.navigation.call_in,
			R.navigation.me,
			R.navigation.settings
		)
		currentNavController = binding.bottomNavigationView.setupWithNavController(
			navGraphs, supportFragmentManager, R.id.navHostFragmentContainer, intent
		)
	}

	/**
	 * Posted through the event bus; the user becomes a guest and is sent to the auth screen.
	 */
	@Subscribe
	fun onSessionInvalidated(event: SessionInvalidated) {
		viewModel.continueAsGuest()
		launchAuthFlow()
	}

	@Subscribe
	fun serviceContainerInvalidated(event: ServiceContainerInvalidated) {
		// Builds a deep link to languagesFragment from the current tab's controller and sends it
		// at once. The !! requires that the bottom bar has been set up.
		currentNavController?.value!!.let { navController ->
			navController.createDeepLink().apply {
				setDestination(R.id.languagesFragment)
			}.createPendingIntent().send()
		}
	}

	@Subscribe
	fun getLatestGameIcon(event: UpdateGameIcon) {
		if (event.isUpdate) {
			viewModel.updateIconGame()
		}
	}

	/**
	 * The sheet callback writes EXPANDED and COLLAPSED into isPlayerExpanded, and the observer
	 * below writes that value back as the sheet state. Dragging and settling states are ignored.
	 */
	private fun setupPlayerObserversAndAnimation() {
		playerSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
		playerSheetBehavior?.setBottomSheetCallback(object :
			BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, @BottomSheetBehavior.State newState: Int) {
				when (newState) {
					BottomSheetBehavior.STATE_EXPANDED -> {
						playerViewModel.isPlayerExpanded.value = true
					}
					BottomSheetBehavior.STATE_COLLAPSED -> {
						playerViewModel.isPlayerExpanded.value = false
					}
				}
			}

			// slideOffset runs from 0 when collapsed to 1 when expanded. The bar slides down by
			// offset×56dp, so 0.5 moves it 28dp and a fully expanded sheet pushes it off by its
			// full height.
			override fun onSlide(bottomSheet: View, slideOffset: Float) {
				playerViewModel.playerSlideOffset.value = slideOffset

				if (viewModel.navigationViewMode.value == MainViewModel.NavigationViewMode.Visible) {
					binding.bottomNavigationView.translationY = slideOffset * dipToPixels(56)
				}
			}
		})

		playerViewModel.playbackState.observe(this) {
			updatePlayerUI(it)
		}

		playerViewModel.isPlayerExpanded.observe(this) {
			if (it) {
				playerSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
			} else {
				playerSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
			}
		}

		playerViewModel.currentlyPlayingContentType.observe(this) {
			val navHostFragment =
				supportFragmentManager.findFragmentById(R.id.playerNavHostFragment)
			// The media id is read as a ContentType name, and valueOf throws for a name that is
			// not a constant. Live streams and catch-up get their own players, and every other
			// type gets the podcast player.
			when (it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
				?.let { ContentType.valueOf(it) }) {
				ContentType.LIVE_STREAM -> navHostFragment?.loadUpLiveStreamPlayerFragment()
				ContentType.CATCH_UP -> navHostFragment?.loadUpPlayerFragment()
				// No media id: keep the current player
				null -> {}
				else -> navHostFragment?.loadUpPodcastPlayerFragment()
			}
		}
	}

	/**
	 * Visible mode with a non-zero peek, including a null behavior where null != 0, raises the
	 * peek and margin to 2×56dp. A null behavior falls into the run branch and gets
	 * playerSheetHeight, as does a zero peek. Hidden mode with a zero peek sets the margin to 0;
	 * otherwise the peek and margin both become playerSheetHeight.
	 */
	private fun updateNavigationView(navigationViewMode: MainViewModel.NavigationViewMode) {
		val lp = (binding.navHostFragmentContainer.layoutParams as CoordinatorLayout.LayoutParams)
		when (navigationViewMode) {
			MainViewModel.NavigationViewMode.Visible -> {
				if (playerSheetBehavior?.peekHeight != 0) {
					playerSheetBehavior?.peekHeight?.let {
						playerSheetBehavior?.peekHeight = dipToPixels(56) * 2
						lp.bottomMargin = dipToPixels(56) * 2
					} ?: run {
						lp.bottomMargin = playerSheetHeight
					}
				} else {
					lp.bottomMargin = playerSheetHeight
				}
				binding.bottomNavigationView.isVisible = true
			}
			MainViewModel.NavigationViewMode.Hidden -> {
				if (playerSheetBehavior?.peekHeight == 0) {
					lp.bottomMargin = 0
				} else {
					playerSheetBehavior?.peekHeight?.let {
						playerSheetBehavior?.peekHeight = playerSheetHeight
						lp.bottomMargin = playerSheetHeight
					} ?: run {
						lp.bottomMargin = playerSheetHeight
					}
				}
				binding.bottomNavigationView.isVisible = false
			}
		}
	}

	private fun updatePlayerUI(state: PlaybackStateCompat) {
		val lp = (binding.navHostFragmentContainer.layoutParams as CoordinatorLayout.LayoutParams)

		// Only while playing, and only when the sheet is hidden (peek 0), is the peek animated up
		// to 2×56dp over ANIMATION_DURATION. ObjectAnimator drives it through the behavior's
		// peekHeight setter.
		if (!playerViewModel.isPlayerStopped() && !playerViewModel.isPlayerPaused()) {
			playerSheetBehavior?.run {
				if (peekHeight == 0) {
					val peekHeightAnimator =
						ObjectAnimator.ofInt(
							this,
							"peekHeight",
							dipToPixels(56) * 2
						)
					peekHeightAnimator.duration = ANIMATION_DURATION
					peekHeightAnimator.addListener(object : Animator.AnimatorListener {
						override fun onAnimationRepeat(animator: Animator) {}
						override fun onAnimationStart(animator: Animator) {}
						override fun onAnimationCancel(animator: Animator) {}
						override fun onAnimationEnd(animator: Animator) {
							// The state is checked again at the end, because playback may have
							// stopped or paused during the 300 ms animation.
							if (!playerViewModel.isPlayerStopped() && !playerViewModel.isPlayerPaused()) {
								lp.bottomMargin =
									dipToPixels(56) * 2
							} else {
								lp.bottomMargin = playerSheetHeight
							}
						}
					})
					peekHeightAnimator.start()
				}
			}
		}


		// App errors and expired authentication are only logged as a PLAYBACK analytics event and
		// to Log. Every other error code shows a dialog that replaces any earlier one.
		if (state.state == PlaybackStateCompat.STATE_ERROR) {
			state.errorCode.let {
				when (it) {
					PlaybackStateCompat.ERROR_CODE_APP_ERROR -> {
						val b = Bundle().apply {
							putString("EXCEPTION", "Playlist Stuck Exception")
							playerViewModel.playbackState.observe(this@MainActivity) { l ->
								putString("PLAYBACK_ERROR_CODE", l.errorCode.toString())
								putString("PLAYBACK_ERROR_MSG", l.errorMessage.toString())
							}
						}
						val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@MainActivity)
						mFirebaseAnalytics.logEvent("PLAYBACK", b)
						Log.e("PlayerError","Playlist Stuck Exception")
					}
					PlaybackStateCompat.ERROR_CODE_AUTHENTICATION_EXPIRED -> {
						val b = Bundle().apply {
							putString("EXCEPTION", "User Not Logged In Exception")
							playerViewModel.playbackState.observe(this@MainActivity) { l ->
								putString("PLAYBACK_ERROR_CODE", l.errorCode.toString())
								putString("PLAYBACK_ERROR_MSG", l.errorMessage.toString())
							}
						}
						val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@MainActivity)
						mFirebaseAnalytics.logEvent("PLAYBACK", b)
						Log.e("PlayerError","User Not Logged In Exception")
					}
					else -> {
						playbackErrorDialog?.dismiss()
						playbackErrorDialog = MaterialDialog(this).show {
							message(text = getString(R.string.error_item_cant_be_played))
							positiveButton(text = getString(R.string.ok))
						}
					}
				}
			}
		}
	}

	/**
	 * Navigates only when the player host's first child is not already this player type, so
	 * repeated calls do not stack copies.
	 */
	fun loadUpLiveStreamPlayerFragment() {
		val navFragment = supportFragmentManager.findFragmentById(R.id.playerNavHostFragment)
		if (navFragment?.childFragmentManager?.fragments?.first() !is LiveStreamPlayerFragment) {
			playerNavController.navigate(R.id.action_global_liveStreamPlayerFragment)
		}
	}

	fun loadUpPlayerFragment() {
		val navFragment = supportFragmentManager.findFragmentById(R.id.playerNavHostFragment)
		if (navFragment?.childFragmentManager?.fragments?.first() !is PlaylistPlayerFragment) {
			playerNavController.navigate(R.id.action_global_playerFragment)
		}
	}

	fun loadUpPodcastPlayerFragment() {
		val navFragment = supportFragmentManager.findFragmentById(R.id.playerNavHostFragment)
		if (navFragment?.childFragmentManager?.fragments?.first() !is PodcastPlayerFragment) {
			playerNavController.navigate(R.id.action_global_podcastPlayerFragment)
		}
	}

	/**
	 * Both extras are checked independently, so one intent can open a custom tab and also start
	 * live video.
	 */
	private fun handleNotificationIntent(intent: Intent?) {
		val url = intent?.getStringExtra("url")
		if (url != null && URLUtil.isValidUrl(url)) {
			CustomTabHelper.openCustomTab(this, url)
		}

		intent?.getStringExtra("type")?.let {
			when (it) {
				"livevideo",
				"livevideo_dev" -> lookForLiveVideo()
			}
		}
	}

	/**
	 * Uses the cached home content when it already has a video id and live video is enabled.
	 * Otherwise it fetches fresh content and hands the result to startVideoPlayback.
	 */
	private fun lookForLiveVideo() =
		when (val result = stationContentViewModel.homeContent.result.value) {
			is Result.Success -> {
				val home = result.data
				if ((home.liveVideoEvent?.videoId != null) &&
					stationContentViewModel.enableLiveVideo.value == true
				) {
					startVideoPlayback(result)
				} else {
					stationContentViewModel.fetchHomeContent { result ->
						startVideoPlayback(result)
					}
				}
			}
			else -> {
				stationContentViewModel.fetchHomeContent { result ->
					startVideoPlayback(result)
				}
			}
		}

	private fun startVideoPlayback(result: Result<Home>) {
		if (result is Result.Success) {
			// Writing the fresh result back updates the cached home content that lookForLiveVideo
			// reads next time.
			stationContentViewModel.homeContent.result.value = result
			val videoId = result.data?.liveVideoEvent?.videoId

			if (videoId != null &&
				stationContentViewModel.enableLiveVideo.value == true
			) {
				// The current audio stops, the live player is loaded, the sheet is made visible
				// and then expanded, and video mode is turned on.
				playerViewModel.stopPlayback()
				loadUpLiveStreamPlayerFragment()
				launchMiniPlayer()
				playerViewModel.isPlayerExpanded.value = true
				playerViewModel.playerSlideOffset.value = 1f
				playerViewModel.videoMode.postValue(true)
			} else {
				showLiveVideoNotAvailableDialog()
			}

		} else {
			showLiveVideoNotAvailableDialog()
		}
	}

	private fun showLiveVideoNotAvailableDialog() {
		MaterialDialog(this).show {
			message(R.string.error_live_video_no_available)
			positiveButton(R.string.ok)
		}
	}

	/**
	 * Acts only when the sheet is hidden. Peek height and margin are set to the same value: 56dp
	 * without the navigation bar and 2×56dp with it.
	 */
	private fun launchMiniPlayer() {
		val navigationViewParams = binding.navHostFragmentContainer.layoutParams as
			CoordinatorLayout.LayoutParams

		if (playerSheetBehavior?.peekHeight == 0) {
			if (viewModel
					.navigationViewMode.value ==
				MainViewModel.NavigationViewMode.Hidden
			) {
				navigationViewParams.bottomMargin = dipToPixels(56)
				playerSheetBehavior?.peekHeight = navigationViewParams.bottomMargin

			} else {
				navigationViewParams.bottomMargin = dipToPixels(56) * 2
				playerSheetBehavior?.peekHeight = navigationViewParams.bottomMargin
			}
		}
	}

	/**
	 * Navigates within whichever tab graph is current.
	 */
	private fun openGuestCTAFragment() {
		val navController =
			(navHostFragments[currentNavigationGraph.ordinal] as NavHostFragment).navController
		navController.navigate(R.id.action_to_guestCTAFragment)
	}

	/**
	 * Switches to the feeds tab, then waits until the last child fragment of the feeds host is
	 * resumed before navigating. With no child fragment, nothing happens.
	 */
	private fun openTopicDetails(contentId: Int) {
		binding.bottomNavigationView.selectedItemId = R.id.feeds

		val navHostFragment = (navHostFragments[NavigationGraph.FEEDS.ordinal] as NavHostFragment)
		val childFragmentManager = navHostFragment.childFragmentManager
		val navController = navHostFragment.navController

		with(childFragmentManager.fragments.lastOrNull()) {
			this?.lifecycleScope?.launchWhenResumed {
				navigateToTopicDetails(navController, contentId)
			}
		}

	}

	private fun openVideoDetails(contentId: Int) {
		binding.bottomNavigationView.selectedItemId = R.id.feeds

		val navHostFragment = (navHostFragments[NavigationGraph.FEEDS.ordinal] as NavHostFragment)
		val childFragmentManager = navHostFragment.childFragmentManager
		val navController = navHostFragment.navController

		with(childFragmentManager.fragments.lastOrNull()) {
			this?.lifecycleScope?.launchWhenResumed {
				navigateToVideoDetails(navController, contentId)
			}
		}

	}

	private val rewardsIntentFilter = IntentFilter()

	/**
	 * An inner class, so the receiver can call the activity's rewardNotificationReceived directly.
	 */
	inner class RewardBroadcastReceiver : BroadcastReceiver() {

		override fun onReceive(context: Context?, intent: Intent?) {
			if (intent?.action == ACTION_REWARD_RECEIVED && intent.hasExtra(EXTRA_REWARD_KEY)) {
				rewardNotificationReceived(intent.getStringExtra(EXTRA_REWARD_KEY)!!)
			}
		}
	}

	/**
	 * Observes only for signed-in users, and only if a popup may still be shown today. Success
	 * shows the dialog and cancels any retry; failure schedules a retry only during the initial
	 * fetch.
	 */
	private fun configureAvailableRewardsObservation() {
		if (viewModel.currentUser != null && viewModel.isAbleToShowPopUpToday()) {
			val availabilityLiveData = viewModel.availableReward
			availabilityLiveData.observe(this@MainActivity) {
				when (it) {
					is Result.Success -> {
						showRewardsDialog(it.data)
						viewModel.recordDisplayOfDialog()
						viewModel.cancelRewardsRetry()
					}
					is Result.Failure -> {
						if (viewModel.isInitialRewardFetching) {
							viewModel.scheduleRewardsRetry()
						}
					}
					else -> {
					}
				}
			}
		}
	}

	/**
	 * Old observers are removed before a new one is added, so each pushed reward is handled by a
	 * single observer.
	 */
	fun rewardNotificationReceived(rewardId: String) {
		viewModel.pushedReward.removeObservers(this@MainActivity)
		configurePushedRewardObservation()
		viewModel.fetchPushedReward(rewardId)
		viewModel.clearPushedRewardId()
	}

	/**
	 * A failure removes the observer. A success leaves it attached, so later values are shown too.
	 */
	private fun configurePushedRewardObservation() {
		viewModel.pushedReward.observe(this@MainActivity) {
			when (it) {
				is Result.Success -> {
					showRewardsDialog(it.data)
					viewModel.recordDisplayOfDialog()
				}
				is Result.Loading -> {
				}
				is Result.Failure -> {
					viewModel.pushedReward.removeObservers(this@MainActivity)
				}
				else -> {}
			}
		}
	}

	/**
	 * Collapses an expanded player first so the dialog is not hidden behind it. It skips the claim
	 * dialog when the current tab is already showing RewardDetailsFragment.
	 */
	private fun showRewardsDialog(reward: Reward) {

		if (playerViewModel
				.isPlayerExpanded.value == true
		) {
			playerViewModel
				.isPlayerExpanded.value = false
			playerViewModel
				.playerSlideOffset.value = 0f
		}

		val navHostFragment = navHostFragments[currentNavigationGraph.ordinal] as NavHostFragment
		val lastFragment = navHostFragment.childFragmentManager.fragments.last()

		if (
			lastFragment !is RewardDetailsFragment
		) {
			showClaimRewardsDialog(reward)
		}
	}

	/**
	 * A reward without an id is ignored. An id that is already displayed is skipped until it is
	 * dismissed.
	 */
	private fun showClaimRewardsDialog(reward: Reward) {
		reward.id?.let {
			if (!displayedRewardIds.contains(it)) {
				val navController =
					(navHostFragments[currentNavigationGraph.ordinal] as NavHostFragment).navController
				navController.navigate(R.id.rewardsDialogFragment, bundleOf("reward" to reward))
				recordShowingReward(it)
			}
		}
	}

	override fun onViewReward(reward: Reward) {
		val navController =
			(navHostFragments[currentNavigationGraph.ordinal] as NavHostFragment).navController
		navController.navigate(R.id.rewardDetailsDialogFragment, bundleOf("reward" to reward))
	}

	override fun onDismissReward(rewardId: String?) {
		rewardId?.let {
			recordDismissingReward(it)
		}
	}

	/**
	 * Also closes any claim dialog for the same reward id, then forgets the id so that reward can
	 * be shown again.
	 */
	override fun onDismissRewardDetailsDialog(rewardId: String?) {
		val navHostFragment = navHostFragments[currentNavigationGraph.ordinal] as NavHostFragment
		val fragments = navHostFragment.childFragmentManager.fragments
		fragments.filterIsInstance<RewardsDialogFragment>()
			.filter {
				it.reward?.id == rewardId
			}.forEach {
				it.dismiss()
			}
		rewardId?.let {
			recordDismissingReward(it)
		}
	}

	private fun recordShowingReward(rewardId: String) {
		displayedRewardIds.add(rewardId)
	}

	private fun recordDismissingReward(rewardId: String) {
		displayedRewardIds.remove(rewardId)
	}

	/**
	 * The ad is preloaded only once. A load failure sets isInitialAdDisplay back to true, so the
	 * next home load tries again.
	 */
	override fun onHomeLoaded(adSlot: AdSlot) {
		if (viewModel.isInitialAdDisplay) {
			viewModel.isInitialAdDisplay = false
			preloadedAdView = getPublisherAdViewForScreenSize(adSlot)
			preloadedAdView?.loadAd(AdManagerAdRequest.Builder().build())
			preloadedAdView?.adListener = object : AdListener() {
				override fun onAdLoaded() {
					super.onAdLoaded()
					showAdDialog()
				}

				override fun onAdFailedToLoad(e: LoadAdError) {
					super.onAdFailedToLoad(e)
					viewModel.isInitialAdDisplay = true
				}
			}

		}
	}

	private fun showAdDialog() {
		val navController =
			(navHostFragments[currentNavigationGraph.ordinal] as NavHostFragment).navController
		navController.navigate(R.id.adDialogFragment)
	}


	/**
	 * The view is built on ErrorFormatter.context rather than the activity. The !! requires the
	 * slot to have an ad unit id.
	 */
	private fun getPublisherAdViewForScreenSize(adSlot: AdSlot): AdManagerAdView {
		val adSize = getSuitableAdSize()
		return AdManagerAdView(ErrorFormatter.context).apply {
			adUnitId = adSlot.adUnitId!!
			setAdSizes(adSize)
			layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)
		}
	}

	private fun registerNetworkUpdates() {
		// Asks for an internet-capable network over Wi-Fi or cellular; onLost in networkCallback
		// fires when that network goes away.
		val networkRequest: NetworkRequest = NetworkRequest.Builder()
			.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
			.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
			.build()

		// Typed getSystemService needs API 23; older versions fall back to the string lookup and
		// cast.
		val cm: ConnectivityManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getSystemService(ConnectivityManager::class.java)
		} else {
			getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
		}
		cm.requestNetwork(networkRequest, networkCallback)
	}

	private fun setUpDeepLinkHandler() {
	}

	companion object {
		/**
		 * The action and extra key must match what the reward broadcast sender uses, or
		 * RewardBroadcastReceiver ignores the intent.
		 */
		const val ACTION_REWARD_RECEIVED = "com.ixderia.fm988.service.RewardReceived"
		const val EXTRA_REWARD_KEY = "reward"

		private const val ANIMATION_DURATION = 300L
	}
}

/*
 * Places a floating game icon inside a ConstraintLayout, positions it from fractional coordinates
 * in a FloatingIcon record, and lets the user drag or close it and tap it to open a game screen.
 * setUpIconGame removes the previous view, decides whether to keep the earlier FloatingIcon object
 * by comparing JSON snapshots, inflates the view, and attaches it inside a post so the parent
 * already has its size. Touch events go first to a GestureDetector; a tap goes to handleClick,
 * which shows a login fragment or checks the profile and then launches GameActivity. Drags and
 * closes write back into the kept FloatingIcon object, so a later setup with equal data restores
 * them.
 */
package com.ixderia.fm988.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixderia.fm988.App
import com.ixderia.fm988.BuildConfig
import com.ixderia.fm988.R
import com.ixderia.fm988.model.game.FloatingIcon
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.ui.game.GameActivity
import com.ixderia.fm988.ui.game.GameLoginFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * isChild chooses which closed flag and which saved drag coordinates are read and written;
 * belowToolbar makes init measure the action bar height and shifts the icon by it.
 */
class IconGameUtils @JvmOverloads constructor(
    val context: Context,
    private val childFragmentManager: FragmentManager,
    private var isChild: Boolean = false,
    private var belowToolbar: Boolean = false
) {

    /**
     * The object whose state persists across setups; it is assigned on the first setUpIconGame
     * call because currentFloatingData is null then, and drag and close handlers mutate it in
     * place.
     */
    private lateinit var floatingIconData: FloatingIcon
    /**
     * JSON snapshot of the data as it was accepted, taken before any drag or close changes, so
     * later comparisons are against the original server values.
     */
    private var currentFloatingData: String? = null

    /**
     * Stays 0 unless belowToolbar is true and the theme resolves actionBarSize.
     */
    private var sizeToolbar = 0
    private var TAG = "hole"


    init {
        if (belowToolbar) {
            val typedValue = TypedValue()
            // If the theme lacks the attribute, resolveAttribute returns false and sizeToolbar
            // keeps its 0, so the padding and margin shifts below do nothing.
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                sizeToolbar = TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            }
        }
    }

    /**
     * Only one icon view is tracked; each setup replaces this reference, which the post guard
     * below relies on.
     */
    private var floatingIcon: View? = null // Store a reference to the floating icon view

    /**
     * Safe to call repeatedly, for example on each data refresh: the old view is removed first,
     * then a new one is built unless the data is disabled or closed for this screen.
     */
    fun setUpIconGame(parentView: ConstraintLayout, data: FloatingIcon) {
        // Remove existing floating icon if it exists
        removeIcon(parentView)

        // Keep the previous data (and its state) if the new data is the same
        if (currentFloatingData == null || !checkIfDataSameWithPrevious(data)) {
            // Only new or changed data replaces the kept object; equal data is discarded so
            // isClosed, isChildClosed and dragged positions on the old object survive.
            currentFloatingData = Gson().toJson(data)
            floatingIconData = data
        }

        if (floatingIconData.icon_enable) {
            // isClosed is checked before isChildClosed, so closing on the parent screen hides the
            // icon on child screens too, while closing on a child hides it only on children.
            if (!floatingIconData.isClosed) {

                // don't show in child if the child icon already closed
                if (isChild) {
                    if (floatingIconData.isChildClosed) {
                        return
                    }
                }

                val inflater = LayoutInflater.from(context)
                // Inflated with a null root, so the view gets layout params only when addView
                // attaches it.
                floatingIcon = inflater.inflate(R.layout.view_icon_game, null)

                floatingIcon?.let { view ->
                    view.isClickable = true

                    // Deferred so parentView.width and height are measured; called before layout,
                    // both would be 0 and every margin would be negative.
                    parentView.post {
                        // A later setup has replaced this view before it was attached.
                        if (floatingIcon !== view) return@post
                        try {
                            // Top padding equal to the toolbar height pushes the icon's content
                            // below the toolbar.
                            if (belowToolbar) view.setPadding(view.paddingLeft, sizeToolbar, view.paddingRight, view.paddingBottom)
                            parentView.addView(view)
                            val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                            val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                            val iconSize =
                                100.dipToPixels() // Convert 100dp to pixels

                            val parentWidth = parentView.width
                            val parentHeight = parentView.height
                            val x: Double
                            val y: Double

                            x = if (isTablet(context))  floatingIconData.icon_position.tablet.x_position
                            else floatingIconData.icon_position.mobile.x_position
                            y = if(isTablet(context)) floatingIconData.icon_position.tablet.y_position
                            else floatingIconData.icon_position.mobile.y_position

                            // The fraction marks the icon's centre, so half the icon size is
                            // subtracted: with parentWidth 1080, x 0.5 and iconSize 300,
                            // marginStart is 540 - 150 = 390.
                            val marginStart = (parentWidth * x).toInt() - (iconSize / 2)

                            var marginTop = (parentHeight * y).toInt() - (iconSize / 2)
                            // With parentHeight 1920, y 0.25, iconSize 300 and sizeToolbar 168,
                            // marginTop is 480 - 150 - 84 = 246, offsetting half of the padding
                            // added above.
                            if (belowToolbar) marginTop -= sizeToolbar / 2

                            val constraintSet = ConstraintSet()
                            // Cloning copies the constraints of every child, so applyTo keeps the
                            // other children's placement and changes only this view's edges.
                            constraintSet.clone(parentView)

                            // Set the left margin using the connect method
                            constraintSet.connect(
                                view.id, ConstraintSet.LEFT,
                                parentView.id, ConstraintSet.LEFT, marginStart
                            )

                            // Set the marginTop using the connect method
                            constraintSet.connect(
                                view.id, ConstraintSet.TOP,
                                parentView.id, ConstraintSet.TOP, marginTop
                            )

                            // Apply these constraints to the floating icon view
                            constraintSet.applyTo(parentView)

                            val imgUrl = if(isTablet(context)) floatingIconData.image_url.tablet
                            else floatingIconData.image_url.mobile

                            // The placeholder shows until the tablet or mobile image finishes
                            // loading.
                            Glide.with(context)
                                .load(imgUrl)
                                .placeholder(R.drawable.img_placeholder_circle)
                                .into(ivIcon)

                            // Rebuilt on each setup and stored in the field the touch listener
                            // reads, so the listener always uses the detector created with its own
                            // view.
                            gestureDetector = GestureDetector(
                                context,
                                SingleTapGestureListener()
                            )

                            // Setup touch and click listeners on the floating icon
                            view.setOnTouchListener { v, event ->
                                if (gestureDetector.onTouchEvent(event)) {
                                    handleClick(floatingIconData)
                                } else {
                                    if (floatingIconData.is_icon_draggable) {
                                        handleTouch(v, event, floatingIconData)
                                    }
                                }
                                false
                            }

                            // Only this branch makes the close button visible and wires its
                            // listener.
                            if (floatingIconData.is_icon_closeable) {
                                ivClose.visibility = View.VISIBLE
                                ivClose.setOnClickListener {
                                    // The closed flag is set on the kept object, so a later setup
                                    // with equal data returns before inflating anything.
                                    parentView.removeView(floatingIcon)
                                    if (isChild) {
                                        floatingIconData.isChildClosed = true
                                    } else {
                                        floatingIconData.isClosed = true
                                    }
                                }
                            }

                            // Set the position of the icon
                            val icon_position = floatingIconData.icon_position
                            // On the parent screen the child's saved position is reset, so a child
                            // screen opened afterwards starts from the configured fractional
                            // position.
                            val position = if (!isChild) {
                                floatingIconData.icon_location.isChild = false
                                floatingIconData.icon_position.updateChildX = 0f
                                floatingIconData.icon_position.updateChildY = 0f
                                Pair(
                                    icon_position.updatedX,
                                    icon_position.updatedY
                                )
                            } else {
                                floatingIconData.icon_location.isChild = true
                                Pair(icon_position.updateChildX, icon_position.updateChildY)
                            }
                            val x_position = position.first
                            val y_position = position.second

                            // A saved drag position overrides the fractional placement when either
                            // coordinate is positive, e.g. (200, 0) is applied, while (0, 0)
                            // counts as never dragged.
                            if (x_position > 0f || y_position > 0f) {
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(parentView)
                                // The saved values are view.x and view.y in pixels from
                                // handleTouch, applied as START and TOP margins from the parent.
                                constraintSet.connect(
                                    view.id,
                                    ConstraintSet.START,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.START,
                                    x_position.toInt()
                                )
                                constraintSet.connect(
                                    view.id,
                                    ConstraintSet.TOP,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.TOP,
                                    y_position.toInt()
                                )
                                constraintSet.applyTo(parentView)
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "error: ${e.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no icon is tracked; the reference is cleared only after removeView returns
     * without throwing.
     */
    fun removeIcon(parentView: ConstraintLayout) {
        floatingIcon?.let { icon ->
            try {
                parentView.removeView(icon)
                floatingIcon = null
            } catch (e: Exception) {
            }
        }
    }


    // to avoid a fun process if a received data is the same as previous
    // data let the equipment rest.
    private fun checkIfDataSameWithPrevious(data: FloatingIcon): Boolean {
        // Both sides are parsed into maps so JSON key order cannot affect equality; Gson reads
        // numbers in an untyped map as Double, so both sides convert the same way.
        try {
            // Create a map of any items you have in `data` and it will be matched
            // any how if some items added or deleted to a `FloatingIcon` object.
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            var tempJson = Gson().toJson(data)
            val currentMap = Gson().fromJson<HashMap<String, Any>>(tempJson, type)
            // Called only when currentFloatingData is non-null; any parse failure returns false,
            // which makes the caller accept the new data.
            val prevMap = Gson().fromJson<HashMap<String, Any>>(currentFloatingData, type)
            return currentMap == prevMap
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Raw screen coordinates of the last touch, set on ACTION_DOWN and advanced on each
     * ACTION_MOVE.
     */
    private var previousX = 0f
    private var previousY = 0f
    private lateinit var gestureDetector: GestureDetector

    /**
     * Works in raw screen coordinates, so moving the view does not change the measured finger
     * delta: previousX 100, rawX 130 and view.x 50 give newX 80, then clamp to 0 to parent.width -
     * view.width.
     */
    private fun handleTouch(view: View, event: MotionEvent, floatingIconData: FloatingIcon) {
        val x = event.rawX
        val y = event.rawY
        // Assumes the view is attached to a View parent; the listener is set only after addView.
        val parent = view.parent as View

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Store the initial finger position
                previousX = x
                previousY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // Calculate the difference in touch position
                val dx = x - previousX
                val dy = y - previousY

                // Update the position of the floating icon
                var newX = view.x + dx
                var newY = view.y + dy

                // Constrain the view to stay within parent bounds
                val maxWidth = parent.width - view.width
                val maxHeight = parent.height - view.height

                newX = newX.coerceIn(0f, maxWidth.toFloat())
                newY = newY.coerceIn(0f, maxHeight.toFloat())

                // Update the position
                view.x = newX
                view.y = newY

                // Store the current touch position for the next move event
                previousX = x
                previousY = y

                // The position goes to the shared data object so the next setup on the same kind
                // of screen restores it.
                if (isChild) {
                    floatingIconData.icon_position.updateChildX = newX
                    floatingIconData.icon_position.updateChildY = newY
                } else {
                    floatingIconData.icon_position.updatedX = newX
                    floatingIconData.icon_position.updatedY = newY
                }
            }
        }
    }

    private class SingleTapGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true here makes the detector's onTouchEvent return true on the up event of a
         * tap, which the touch listener treats as a click.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Treat a single tap as a click
            return true
        }
    }

    private fun handleClick(
        floatingIconData: FloatingIcon,
    ) {
        // Logged in means a current user exists and isGuestUser's value is false; a null value
        // also counts as not logged in.
        val isUserLoggedIn = getServices().userService.getCurrentUser() != null
                && getServices().userService.isGuestUser().value == false

        Log.i(TAG, "is user logged in : $isUserLoggedIn")

        if (isUserLoggedIn) {
            navigateToGame(floatingIconData)
        } else {
            // Guests and signed-out users get GameLoginFragment.newInstance with this class's
            // fragment manager instead of the game.
            GameLoginFragment.newInstance(childFragmentManager)
        }
    }

    /**
     * The profile is fetched off the main thread; any result other than Success is logged to
     * analytics and shown as a toast on the main thread, and the game still starts.
     */
    private fun navigateToGame(floatingIconData: FloatingIcon) {
        // Navigate to game activity
        CoroutineScope(Dispatchers.IO).launch {
            when (val profile = getServices().userService.getUserProfile()) {
                is Result.Success<*> -> {
                    startGameActivity(floatingIconData)
                }

                else -> {
                    try {
                        gameIconLogError(if(profile is Result.Failure && profile.exception.message != null)
                            profile.exception.message.toString() else "Unknown error")
                        launch(Dispatchers.Main) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.msg_session_expired),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        startGameActivity(floatingIconData)
                    } catch (e: Exception) {
                        e.message?.let { gameIconLogError(it) }
                    }
                }
            }
        }


    }

    /**
     * Everything is wrapped so an analytics failure cannot interrupt the navigation flow; a
     * missing email is replaced by placeholder text.
     */
    private fun gameIconLogError(error: String) {
        try {
            val bundle = Bundle()
            bundle.putString("deviceType", Build.MODEL)
            bundle.putString("deviceOS", Build.VERSION.SDK_INT.toString())
            val email =
                getServices().userService.getCurrentUser()?.email ?: "email not found!"
            bundle.putString("userEmail", email)
            bundle.putString("localizedDescription", "result to fetch profile error: $error")
            FirebaseAnalytics.getInstance(context).logEvent("GAME_ICON_ERROR", bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * Device values are read on the calling thread, the token is fetched on IO, and the Intent is
     * started on Main.
     */
    private fun startGameActivity(floatingIconData: FloatingIcon) {
        val gameUrl = floatingIconData.redirection_url.url
        val deviceModel = Build.MODEL
        val deviceBrand = Build.MANUFACTURER // Brand (device manufacturer)
        val deviceId =
            Settings.Secure.getString(App.appContext.contentResolver, Settings.Secure.ANDROID_ID)
        CoroutineScope(Dispatchers.IO).launch {
            val token = getServices().userService.fetchTokenAsync()
            // appendQueryParameter encodes each value and keeps any query already present in the
            // configured URL.
            val url = Uri.parse(gameUrl.toString()).buildUpon()
                .appendQueryParameter("t", "$token")
                .appendQueryParameter("os", "android")
                .appendQueryParameter("v", BuildConfig.VERSION_NAME)
                .appendQueryParameter("brand", deviceBrand)
                .appendQueryParameter("model", deviceModel)
                .appendQueryParameter("deviceID", deviceId)
                .build().toString()

            launch(Dispatchers.Main) {
                val intent = Intent(context, GameActivity::class.java)
                // GameActivity receives the complete URL under the "game_url" extra.
                intent.putExtra("game_url", url)
                context.startActivity(intent)
            }
        }
    }
}

/*
 * Helpers shared across the app: keyboard and dp/pixel conversions, enum encoding in parcels,
 * posting to the main thread, string checks and decryption, fragment navigation through
 * MainActivity, error dialogs for failed results, and picking the image URL closest to a target
 * size. The fragment navigation helpers cast the host activity to MainActivity.
 * handleResponseFailure picks a message and shows it through showErrorDialog.
 */
package com.ixderia.fm988.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.AudioManager
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.model.event.SessionInvalidated
import com.ixderia.fm988.model.image.ImageSet
import com.ixderia.fm988.model.image.ImageVariant
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import com.ixderia.fm988.ui.MainActivity
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

/**
 * Uses the runtime class's simple name, so a subclass gets its own tag.
 */
val Any.TAG: String
    get() = "${this.javaClass.simpleName}"

/**
 * Exposed to Java under the name tagOf.
 */
@JvmName("tagOf")
fun getTAG(receiver: Any) = receiver.TAG

fun String.isEmail(): Boolean {
        // An empty string returns false before the pattern is tried.
        return !TextUtils.isEmpty(this) && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Returns the input unchanged if any step fails, so callers cannot tell a failed decryption from
 * plain text except by the logged error.
 */
fun String.decrypt(): String {
        return try {
                val key = App.appContext.packageName
                // DESKeySpec uses the first 8 bytes of the package name and throws if it has fewer
                // than 8. That error is caught below like any other.
                val aesKey = DESKeySpec(key.toByteArray())
                val keyFactory = SecretKeyFactory.getInstance("DES")
                val secretKey = keyFactory.generateSecret(aesKey)

                val encryptedData = Base64.decode(this, Base64.DEFAULT)

                val cipher = Cipher.getInstance("DES")
                cipher.init(Cipher.DECRYPT_MODE, secretKey)

                val decryptedData = cipher.doFinal(encryptedData)
                // The bytes are decoded with the platform's default charset.
                String(decryptedData)
        } catch (e: Exception) {
                Log.e("Decryption", "Unable to decrypt $this - ${e.message}")
                this
        }
}

@OptIn(ExperimentalContracts::class)
public inline fun <T : Any, R> T?.guard(block: () -> R): T {
        contract {
                // Tells the compiler the block runs at most once, in place.
                callsInPlace(block, InvocationKind.AT_MOST_ONCE)
        }
        return this ?: block().run { throw IllegalArgumentException("guard block must return from enclosing function") }
}

fun <T> T.isAnyOf(vararg options: T): Boolean {
        // A null receiver is always false, even if null is among the options.
        return this?.let { options.contains(it) }
            ?: false
}

fun onMain(runnable: Runnable) {
        // Always posts, so the runnable runs later even when called on the main thread.
        MainHandlerHolder.handler.post(runnable)
}

fun <R> onMain(postAction: () -> R) {
        // The lambda's result is discarded.
        MainHandlerHolder.handler.post { postAction() }
}

inline fun <reified T : Enum<T>> Parcel.readEnum(): T? {
        val ordinal = readInt()
        // Negative ordinals come from writeEnum's null marker. A non-negative ordinal must fit the
        // enum's current constants, or indexing throws; reordering constants changes what stored
        // values read back as.
        return if (ordinal >= 0) enumValues<T>()[ordinal] else null
}

fun <T : Enum<T>> Parcel.writeEnum(e: T?) {
        // null is written as -1 so readEnum can return it.
        writeInt(e?.ordinal ?: -1)
}

fun Activity.hideKeyboard() {
        val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //check if no view has focus:
        val v: View = currentFocus ?: View(this)
        inputManager.hideSoftInputFromWindow(v.windowToken, 0)
}

fun View.showKeyboard() {
        ((context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun View.hideKeyboard() {
        ((context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Uses the system display metrics, not a context, and truncates. For example, 10 at density 2.625
 * gives 26.25 and returns 26.
 */
fun Int.dipToPixels(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()

fun Float.dipToPixels(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
        ).toInt()

/**
 * Java-facing names for the two conversions; both share the name dipToPixelsOf, told apart by
 * parameter type.
 */
@JvmName("dipToPixelsOf")
fun dipToPixels(dp: Int): Int = dp.dipToPixels()
@JvmName("dipToPixelsOf")
fun dipToPixels(dp: Float): Int = dp.dipToPixels()

/**
 * Divides by density (dpi / 160); at 420 dpi, 105 px gives 40.0.
 */
fun Int.pixelsToDip(): Float = this / (Resources.getSystem().displayMetrics.densityDpi / 160f)

/**
 * Milliseconds divided by 1000, truncated, then narrowed to Int.
 */
fun convertDateToEpochSeconds(date: Date): Int = (date.time / 1000).toInt()

// Logging is disabled; these only accept the arguments.
fun logd(tag: String, message: String) {
}

fun loge(tag: String, message: String) {
}

val Context.audioManager: AudioManager
        get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

fun Fragment.navigateToMainScreen() {
        // CLEAR_TASK with NEW_TASK removes the current task's activities, so MainActivity starts
        // as the only screen.
        val mainIntent = Intent(requireContext(), MainActivity::class.java)
        mainIntent.apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
        }

        requireActivity().startActivity(mainIntent)
        // Also finishes the current activity.
        requireActivity().finish()
}

/**
 * This and the three loadUp helpers below throw ClassCastException when the fragment is not hosted
 * in MainActivity.
 */
fun Fragment.navigateToAuthScreen() {
        (requireActivity() as MainActivity).launchAuthFlow()
}

fun Fragment.loadUpLiveStreamPlayerFragment() {
        (requireActivity() as MainActivity).loadUpLiveStreamPlayerFragment()
}

fun Fragment.loadUpPlayerFragment() {
        (requireActivity() as MainActivity).loadUpPlayerFragment()
}

fun Fragment.loadUpPodcastPlayerFragment() {
        (requireActivity() as MainActivity).loadUpPodcastPlayerFragment()
}

/**
 * Restarts the activity with its own intent, suppressing the exit and enter animations through
 * overridePendingTransition(0, 0) and FLAG_ACTIVITY_NO_ANIMATION.
 */
fun Fragment.restartActivity() {
        val activity = requireActivity()

        val intent = activity.intent
        activity.overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activity.finish()

        activity.overridePendingTransition(0, 0)
        // Started through the fragment after finish, using the intent taken above.
        startActivity(intent)
}

fun Fragment.handleResponseFailure(failureResult: Result.Failure) {
        val exception = failureResult.exception
        // Only AppError failures produce a dialog; any other exception returns without showing
        // anything.
        if (exception is AppError) {
                when (exception.networkRequestManagerError) {
                        NetworkRequestManagerError.AUTHENTICATION -> {
                                showErrorDialog(R.string.msg_session_expired) {
                                        // Posting SessionInvalidated on dismiss, not at once, lets
                                        // the user read the message before the session is ended.
                                        EventBus.getDefault().post(SessionInvalidated())
                                }
                        }
                        NetworkRequestManagerError.NETWORK -> {
                                showErrorDialog(R.string.msg_check_your_network)
                        }
                        else -> {
                                showErrorDialog(R.string.msg_generic_error)
                        }
                }
        }
}

fun Fragment.showErrorDialog(messageRes: Int, completion: (() -> Unit)? = null) {
        // The completion runs on any dismissal, whether the OK button or closing the dialog
        // another way.
        MaterialDialog(requireActivity())
            .message(res = messageRes)
            .positiveButton(res = R.string.ok)
            .onDismiss { completion?.invoke() }
            .show()
}

fun ImageSet.imageUrlForTargetSize(targetHeight: Int? = null, targetWidth: Int? = null): String? {
        // if we have no target, use default, which may be null
        if (targetHeight == null && targetWidth == null) {
                return default?.url
        }

        // we have at least 1 target, so keep only variants with full size info
        val imageVariants = listOf(default, large, medium, small)
        val validImageVariants = imageVariants.filter { variant ->
                variant?.height != null && variant.width != null && variant.url != null
        }

        // with either height/width or both, we could run into trouble comparing variants with
        // nils, so we'll return default as a last resort
        if (validImageVariants.isEmpty() && default?.url != null) {
                return default?.url
        }

        // if we have no valid variants or no height or width info, return nil
        if (validImageVariants.isEmpty()) {
                return null
        }

        return if (targetHeight != null && targetWidth != null) {
                // Picks the variant whose area is nearest the target area. For example, with
                // target 100×100 (10000), a 120×80 variant (9600, off by 400) beats 200×200
                // (40000). Ties go to the earliest of default, large, medium, small.
                val closest = validImageVariants.minByOrNull { variant ->
                        abs(variant?.height!! * variant.width!! - (targetHeight * targetWidth))
                }
                closest?.url
        } else if (targetHeight != null) {
                // Only height given: nearest height wins, with the same tie order.
                val closest = validImageVariants.minByOrNull { variant ->
                        abs(variant?.height!! - targetHeight)
                }
                closest?.url
        } else {
                val closest = validImageVariants.minByOrNull { variant ->
                        abs(variant?.width!! - targetWidth!!)
                }
                closest?.url
        }
}


fun isTablet(context: Context?): Boolean {
        // foldable phones use the phone layout
        if (isFoldPhones()) {
                return false
        }
        // A null context, or a missing value, gives false.
        return context?.resources?.getBoolean(R.bool.isTablet) ?: false
}

private fun isFoldPhones(): Boolean {
        val fiveList = arrayOf(
                "SM-F900F", "SM-F9000", "SM-F900W", "SM-F900U", "SM-F900N",
                "SM-F900U1", "SM-F916B", "SM-F916U", "SM-F916U1", "SM-F916N",
                "SM-F9160", "SM-F916W", "SCG05"
        )
        for (i in fiveList.indices) {
                // Requires an exact match of Build.MODEL against the listed model codes.
                if (Build.MODEL == fiveList[i]) {
                        return true
                }
        }
        return false
}

fun <I, O> Activity.registerForActivityResult(
        contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
        // Throws ClassCastException for an activity that is not a ComponentActivity. A receiver
        // statically typed as ComponentActivity uses its own member function rather than this
        // extension.
        return (this as ComponentActivity).registerForActivityResult(contract, callback)
}

/*
 * A FrameLayout that shows the loading spinner, error, retry and empty-state views for one screen,
 * driven by the Result values the caller passes to updateViews. Each call sets the spinner, the
 * placeholder, the retry button and an optional SwipeRefreshLayout from the result type, and hands
 * successful data to onSuccess. Failure text and image come from errorPresenter, and empty-state
 * text and image come from noContentPresenter. Some AppError codes open a dialog instead of the
 * inline placeholder. onRetry wires the retry button, and a click changes no view until the next
 * updateViews call.
 */
package com.ixderia.fm988.util.architecture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.google.gson.Gson
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.ViewDataLoadingPlaceholderBinding
import com.ixderia.fm988.model.event.SessionInvalidated
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class DataLoadingPlaceholder @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing `this` as parent places the layout's views directly inside this FrameLayout.
     */
    private val binding = ViewDataLoadingPlaceholderBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Private and never reassigned, so failure content is always NoNetwork; it is read only for
     * BAD_REQUEST, NETWORK and SERVER_ERROR.
     */
    private var errorPresenter: ErrorPresenter = ErrorPresenter.NoNetwork()

    /**
     * Read each time presentNoContent runs, so a new value takes effect at the next empty result.
     */
    var noContentPresenter: NoContentPresenter = NoContentPresenter.Default()

    init {
        // XML values are written straight to the views and stay only until presentNoContent
        // overwrites them with noContentPresenter's resources.
        context.obtainStyledAttributes(
            attrs, R.styleable.DataLoadingPlaceholder
        ).also {
            try {
                val title = it.getString(R.styleable.DataLoadingPlaceholder_noContentTitle)
                val message = it.getString(R.styleable.DataLoadingPlaceholder_noContentMessage)
                // 0 is the default returned when the attribute is absent, so no drawable is
                // loaded.
                val image = it.getResourceId(R.styleable.DataLoadingPlaceholder_noContentImage, 0)

                if (image != 0) {
                    binding.errorImageView.setImageDrawable(
                        AppCompatResources.getDrawable(context, image)
                    )
                }
                if (title != null) {
                    binding.errorTitleTextView.text = title
                }
                if (message != null) {
                    binding.errorSubtitleTextView.text = message
                }

            } finally {
                // Recycling in finally releases the TypedArray even when a read throws.
                it.recycle()
            }
        }
    }

    /**
     * onSuccess runs only for Success and onSwipeRefreshFailure only for SwipeRefreshFailure; the
     * swipe spinner is turned on only for SwipeRefreshing and off for every other handled type.
     */
    fun <T> updateViews(
        result: Result<T?>,
        swipeRefreshLayout: SwipeRefreshLayout? = null,
        onSwipeRefreshFailure: (() -> Unit)? = null,
        onSuccess: (T?) -> Unit
    ) {
        when (result) {
            is Result.Loading -> {
                this.visibility = VISIBLE

                swipeRefreshLayout?.isRefreshing = false

                binding.loadingIndicator.visibility = VISIBLE
                binding.errorPlaceholderView.visibility = GONE
            }
            is Result.Retrying -> {
                this.visibility = VISIBLE

                swipeRefreshLayout?.isRefreshing = false

                binding.loadingIndicator.visibility = GONE
                binding.errorPlaceholderView.visibility = VISIBLE
                // INVISIBLE rather than GONE is the signal the check after the when uses to show
                // retryButtonLoadingIndicator in place of the button.
                binding.retryButton.visibility = INVISIBLE
            }
            is Result.SwipeRefreshing -> {
                this.visibility = VISIBLE

                // Only the swipe spinner changes; the loading indicator and placeholder keep
                // whatever the previous result set.
                swipeRefreshLayout?.isRefreshing = true
            }
            is Result.RefreshingTransparently -> {
                this.visibility = VISIBLE

                swipeRefreshLayout?.isRefreshing = false

                binding.loadingIndicator.visibility = GONE
                binding.errorPlaceholderView.visibility = GONE
            }
            is Result.Success -> {
                // Hidden first, so only the empty-data check below can show it again.
                this.visibility = GONE

                swipeRefreshLayout?.isRefreshing = false

                binding.loadingIndicator.visibility = GONE
                binding.errorPlaceholderView.visibility = GONE

                // onSuccess is called outside the try, so an exception it throws is not swallowed
                // here.
                onSuccess(result.data)

                // Non-list data is expected to carry an "items" array; data of any other shape
                // makes the parsing throw and the placeholder stays hidden.
                try {
                    // Example: null or an empty list goes to presentNoContent; a non-empty list
                    // serializes to a JSON array, the JSONObject constructor throws and the view
                    // stays hidden; an object whose "items" has length 0 shows no content.
                    if (result.data != null && (result.data !is List<*> || result.data.isNotEmpty())) {
                        if (JSONObject(Gson().toJson(result.data)).getJSONArray("items").length() == 0) {
                            presentNoContent()
                        }
                    } else {
                        presentNoContent()
                    }
                    // An object with a non-empty "items" also reaches here, making the view
                    // visible while the spinner and placeholder are both gone.
                    this.visibility = VISIBLE
                } catch (e: Exception) {}
            }
            is Result.Failure -> {
                // A non-AppError exception or an unlisted code leaves the view visible with the
                // placeholder as the previous result left it.
                this.visibility = VISIBLE

                swipeRefreshLayout?.isRefreshing = false

                binding.loadingIndicator.visibility = GONE

                (result.exception as? AppError)?.let { appError ->
                    when (appError.networkRequestManagerError) {
                        // These codes show a modal dialog and leave the inline placeholder
                        // unchanged.
                        REWARD_NO_LONGER_VALID,
                        REWARD_ALREADY_CLAIMED,
                        MAX_CLAIMS_REACHED,
                        REWARD_ALREADY_REDEEMED,
                        MEDIA_ALREADY_BOOKMARKED -> presentErrorDialog(
                            R.string.msg_generic_error
                        )
                        // SessionInvalidated is posted only when the dialog is dismissed, whatever
                        // dismisses it.
                        AUTHENTICATION -> presentErrorDialog(R.string.msg_session_expired,
                            completion = {
                                EventBus.getDefault().post(SessionInvalidated())
                            }
                        )
                        // Only these codes make the retry button visible.
                        BAD_REQUEST, NETWORK, SERVER_ERROR -> {
                            binding.errorPlaceholderView.visibility = VISIBLE
                            binding.retryButton.visibility = VISIBLE

                            binding.errorTitleTextView.text = context.getString(
                                errorPresenter.title
                            )
                            binding.errorSubtitleTextView.text = context.getString(
                                errorPresenter.message
                            )
                            binding.errorImageView.setImageDrawable(
                                AppCompatResources.getDrawable(context, errorPresenter.image)
                            )
                        }

                        NOT_FOUND -> presentNoContent()

                        DATA_SERIALIZATION -> presentNoContent()

                        else -> Unit
                    }
                }
            }
            is Result.SwipeRefreshFailure -> {
                // Hides the whole placeholder so existing content stays on screen, and leaves
                // reporting to the caller's callback.
                this.visibility = GONE

                swipeRefreshLayout?.isRefreshing = false

                binding.loadingIndicator.visibility = GONE

                onSwipeRefreshFailure?.invoke()
            }
            else -> {}
        }

        // Only Retrying sets the button INVISIBLE, so only then does the retry spinner show.
        // Branches that leave the button untouched keep its last state, so Loading after Retrying
        // still shows the spinner.
        binding.retryButtonLoadingIndicator.visibility = if (
            binding.retryButton.visibility != INVISIBLE
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun onRetry(function: () -> Unit) {
        // Each call replaces the previous listener.
        binding.retryButton.setOnClickListener {
            function()
        }
    }

    private fun presentErrorDialog(@StringRes messageRes: Int, completion: (() -> Unit)? = null) {
        MaterialDialog(context).show {
            message(messageRes)
            positiveButton(R.string.ok)
            // completion runs on any dismissal, not only on the positive button.
            onDismiss {
                completion?.invoke()
            }
        }
    }

    private fun presentNoContent() {
        binding.errorPlaceholderView.visibility = VISIBLE
        // GONE also hides retryButtonLoadingIndicator at the end of updateViews, since only
        // INVISIBLE shows it.
        binding.retryButton.visibility = GONE

        binding.errorTitleTextView.text = context.getString(
            noContentPresenter.title
        )
        binding.errorSubtitleTextView.text = context.getString(
            noContentPresenter.message
        )
        binding.errorImageView.setImageDrawable(
            AppCompatResources.getDrawable(context, noContentPresenter.image)
        )
    }
}

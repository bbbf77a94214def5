/*
 * A FrameLayout that sits over a paged list and shows a loading spinner, an error or empty
 * placeholder, and a retry button according to PaginationState values. Callers pass each state
 * change to updateViews together with an optional SwipeRefreshLayout and the current PagedList.
 * The view then toggles its inflated children, fills the placeholder from errorPresenter or
 * noContentPresenter, and may show a toast or a MaterialDialog. Retry taps reach the caller
 * through onRetry. XML attributes only seed the placeholder's starting title, message and image,
 * and later presenter-driven updates overwrite them.
 */
package com.ixderia.fm988.util.architecture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.ViewDataLoadingPaginationPlaceholderBinding
import com.ixderia.fm988.model.event.SessionInvalidated
import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import org.greenrobot.eventbus.EventBus

class DataLoadingPaginationPlaceholder @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflating with this as the parent attaches the layout's children straight into this
   * FrameLayout.
   */
  private val binding = ViewDataLoadingPaginationPlaceholderBinding.inflate(LayoutInflater.from(context), this)

  /**
   * The presenters hold resource ids that are read only when a placeholder is shown, so replacing
   * one affects the next error or no-content display, not the current one.
   */
  var errorPresenter: ErrorPresenter = ErrorPresenter.NoNetwork()
  var noContentPresenter: NoContentPresenter= NoContentPresenter.Default()

  init {
    context.obtainStyledAttributes(attrs, R.styleable.DataLoadingPaginationPlaceholder).apply {
      try {
        val title = getString(R.styleable.DataLoadingPaginationPlaceholder_noContentTitle)
        val message = getString(R.styleable.DataLoadingPaginationPlaceholder_noContentMessage)
        // A result of 0 means the attribute is absent, and the check below then skips loading a
        // drawable.
        val image = getResourceId(R.styleable.DataLoadingPaginationPlaceholder_noContentImage, 0)

        if (image != 0) {
          val drawable = AppCompatResources.getDrawable(context!!, image)
          binding.errorImageView.setImageDrawable(drawable)
        }

        if (title != null) {
          binding.errorTitleTextView.text = title
        }

        if (message != null) {
          binding.errorSubtitleTextView.text = message
        }
      } finally {
        // Recycling in finally returns the TypedArray even if one of the lookups throws.
        recycle()
      }
    }
  }

  /**
   * Only the Failure branch reads data, to decide whether the placeholder should cover the list.
   * States with no branch, and LoadingMore, still reach the retry-spinner check at the end.
   */
  fun <T> updateViews(
    paginationState: PaginationState<out T>,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    onSwipeRefreshFailure: (() -> Unit)? = null,
    data: PagedList<*>?
  ) {
    when (paginationState) {
      PaginationState.InitialLoading -> {
        swipeRefreshLayout?.isRefreshing = false
        binding.loadingIndicator.visibility = VISIBLE
        binding.errorPlaceholderView.visibility = GONE
      }
      PaginationState.LoadingMore -> {
        // Ignore.
      }
      PaginationState.Retrying -> {
        swipeRefreshLayout?.isRefreshing = false
        binding.loadingIndicator.visibility = GONE
        binding.errorPlaceholderView.visibility = VISIBLE
        // INVISIBLE rather than GONE is what the check after the when uses to show the retry
        // spinner in the button's place.
        binding.retryButton.visibility = INVISIBLE
      }
      PaginationState.SwipeRefreshing -> {
        swipeRefreshLayout?.isRefreshing = true
      }
      PaginationState.RefreshingTransparently -> {
        swipeRefreshLayout?.isRefreshing = false
        binding.loadingIndicator.visibility = GONE
        binding.errorPlaceholderView.visibility = GONE
      }
      PaginationState.Success -> {
        swipeRefreshLayout?.isRefreshing = false
        binding.loadingIndicator.visibility = GONE
        binding.errorPlaceholderView.visibility = GONE
      }
      PaginationState.NoData -> {
        swipeRefreshLayout?.isRefreshing = false
        binding.loadingIndicator.visibility = GONE
        binding.errorPlaceholderView.visibility = GONE
        presentNoContent()
      }
      is PaginationState.Failure -> {
        // An exception that is not an AppError casts to null and falls to the else branch, so only
        // the spinners are reset.
        when ((paginationState.exception as? AppError)?.networkRequestManagerError) {
          NetworkRequestManagerError.BAD_REQUEST, NetworkRequestManagerError.SERVER_ERROR, NetworkRequestManagerError.NETWORK -> {
            // This reads isRefreshing before the reset below. A failure during a pull-to-refresh
            // gives only a toast and leaves the list on screen.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
              Toast.makeText(context, context.getString(R.string.msg_refresh_failed), Toast.LENGTH_SHORT).show()
            } else {
              // The placeholder covers the list only when nothing is loaded. With items present,
              // the failure shows nothing.
              if (data == null || data.isEmpty()) {
                binding.errorPlaceholderView.visibility = VISIBLE
                binding.retryButton.visibility = VISIBLE
                binding.errorTitleTextView.text = context.getString(errorPresenter.title)
                binding.errorSubtitleTextView.text = context.getString(errorPresenter.message)
                binding.errorImageView.setImageDrawable(AppCompatResources.getDrawable(context,
                    errorPresenter.image))
              }
            }
          }
          NetworkRequestManagerError.AUTHENTICATION -> {
            // SessionInvalidated is posted from onDismiss, so it fires however the dialog is
            // closed.
            presentErrorDialog(R.string.msg_session_expired) { EventBus.getDefault().post(SessionInvalidated()) }
          }
          NetworkRequestManagerError.DATA_SERIALIZATION, NetworkRequestManagerError.NOT_FOUND -> {
            presentNoContent()
          }
          NetworkRequestManagerError.MAX_CLAIMS_REACHED, NetworkRequestManagerError.REWARD_ALREADY_CLAIMED,
          NetworkRequestManagerError.REWARD_ALREADY_REDEEMED, NetworkRequestManagerError.REWARD_NO_LONGER_VALID,
          NetworkRequestManagerError.MEDIA_ALREADY_BOOKMARKED -> {
            presentErrorDialog(R.string.msg_generic_error)
          }
          else -> {
            // Ignore.
          }
        }
        // This runs after every Failure kind, whichever branch handled it.
        swipeRefreshLayout?.isRefreshing = false
        binding.loadingIndicator.visibility = GONE
      }
      is PaginationState.FailureLoadingMore -> {
        binding.loadingIndicator.visibility = GONE
      }
      is PaginationState.SwipeRefreshFailure -> {
        swipeRefreshLayout?.isRefreshing = false
        binding.loadingIndicator.visibility = GONE
        onSwipeRefreshFailure?.invoke()
      }
      else -> {}
    }

    // For example, Retrying makes the button INVISIBLE, so the spinner becomes VISIBLE. A network
    // failure with empty data makes the button VISIBLE, so the spinner becomes GONE. States that
    // leave the button alone keep the previous result.
    val showRetryLoadingIndicator = binding.retryButton.visibility == INVISIBLE
    binding.retryButtonLoadingIndicator.visibility = if (showRetryLoadingIndicator) {
      VISIBLE
    } else {
      GONE
    }
  }

  /**
   * Sets the retry button's click listener. The provided function will be executed when the user
   * taps the retry button.
   */
  fun onRetry(function: () -> Unit) {
    binding.retryButton.setOnClickListener {
      function()
    }
  }

  private fun presentErrorDialog(@StringRes messageRes: Int, completion: (() -> Unit)? = null) {
    // The completion runs on dismissal, not only when the OK button is pressed.
    MaterialDialog(context).message(messageRes).positiveButton(R.string.ok).onDismiss { completion?.invoke() }.show()
  }

  private fun presentNoContent() {
    binding.errorPlaceholderView.visibility = VISIBLE
    // GONE here, not INVISIBLE, so the check after the when hides the retry spinner too.
    binding.retryButton.visibility = GONE
    binding.errorTitleTextView.text = context.getString(noContentPresenter.title)
    binding.errorSubtitleTextView.text = context.getString(noContentPresenter.message)
    binding.errorImageView.setImageDrawable(AppCompatResources.getDrawable(context, noContentPresenter.image))
  }

}

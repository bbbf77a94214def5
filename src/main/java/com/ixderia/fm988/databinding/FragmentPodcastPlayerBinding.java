/*
 * Gives typed access to the podcast player layout through one holder whose fields are all fixed at
 * construction. Both inflate overloads end in bind, which looks up every field's view in a fixed
 * order. Two included sub-layouts are wrapped in their own bindings, and only after that is the
 * root cast and the holder built. If any required view is absent, bind throws, so it never returns
 * a partly filled holder. getRoot is the only way to reach the root, because no public field
 * points at it.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.ixderia.fm988.R;

public final class FragmentPodcastPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final CircularProgressBar adProgressBar;

  @NonNull
  public final TextView adTimerTextView;

  @NonNull
  public final LinearLayout adWrapperLayout;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final LottieAnimationView bannerLoadingIndicator;

  @NonNull
  public final ImageView bannerPlayImageView;

  /**
   * Barrier is a ConstraintLayout helper view. It is bound like any other view here, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView forwardImageView;

  /**
   * Typed as plain View, so any view class that carries this id satisfies the lookup and no cast
   * can fail for it.
   */
  @NonNull
  public final View grayTint;

  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final TextView miniPlayerSubtitleTextView;

  @NonNull
  public final TextView miniPlayerTitleTextView;

  @NonNull
  public final ConstraintLayout playerTopBar;

  @NonNull
  public final PlayerView playerView;

  /**
   * Holds the binding of an included sub-layout rather than the included root view. The
   * sub-layout's views are reached through that binding's fields, and its root through its
   * getRoot.
   */
  @NonNull
  public final ItemPlayerProgressLayoutBinding progressContainer;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageView rewindImageView;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final LinearLayout songInfoContainer;

  @NonNull
  public final Barrier topBarBarrier;

  @NonNull
  public final ImageView topBarBookmarkImageView;

  @NonNull
  public final LinearLayout topBarButtons;

  @NonNull
  public final ImageView topBarPlayImageView;

  @NonNull
  public final ImageView topBarShareImageView;

  /**
   * Like progressContainer, this is a nested binding wrapped around the included view that was
   * found, not the view itself.
   */
  @NonNull
  public final ViewSeparatorBinding topSeparator;

  @NonNull
  public final FrameLayout upContainer;

  @NonNull
  public final ImageView upImageView;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. Many neighbouring parameters share a type, such as ImageView, Barrier and
   * LinearLayout. The argument order in bind must therefore match this list exactly, because a
   * swapped pair would still compile and would silently wire the wrong views.
   */
  private FragmentPodcastPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull CircularProgressBar adProgressBar,
      @NonNull TextView adTimerTextView, @NonNull LinearLayout adWrapperLayout,
      @NonNull ConstraintLayout bannerContainer, @NonNull ImageView bannerImageView,
      @NonNull LottieAnimationView bannerLoadingIndicator, @NonNull ImageView bannerPlayImageView,
      @NonNull Barrier bottomBarrier, @NonNull ImageView forwardImageView, @NonNull View grayTint,
      @NonNull Barrier leftBarrier, @NonNull TextView miniPlayerSubtitleTextView,
      @NonNull TextView miniPlayerTitleTextView, @NonNull ConstraintLayout playerTopBar,
      @NonNull PlayerView playerView, @NonNull ItemPlayerProgressLayoutBinding progressContainer,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ImageView rewindImageView,
      @NonNull Barrier rightBarrier, @NonNull LinearLayout songInfoContainer,
      @NonNull Barrier topBarBarrier, @NonNull ImageView topBarBookmarkImageView,
      @NonNull LinearLayout topBarButtons, @NonNull ImageView topBarPlayImageView,
      @NonNull ImageView topBarShareImageView, @NonNull ViewSeparatorBinding topSeparator,
      @NonNull FrameLayout upContainer, @NonNull ImageView upImageView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adProgressBar = adProgressBar;
    this.adTimerTextView = adTimerTextView;
    this.adWrapperLayout = adWrapperLayout;
    this.bannerContainer = bannerContainer;
    this.bannerImageView = bannerImageView;
    this.bannerLoadingIndicator = bannerLoadingIndicator;
    this.bannerPlayImageView = bannerPlayImageView;
    this.bottomBarrier = bottomBarrier;
    this.forwardImageView = forwardImageView;
    this.grayTint = grayTint;
    this.leftBarrier = leftBarrier;
    this.miniPlayerSubtitleTextView = miniPlayerSubtitleTextView;
    this.miniPlayerTitleTextView = miniPlayerTitleTextView;
    this.playerTopBar = playerTopBar;
    this.playerView = playerView;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
    this.rewindImageView = rewindImageView;
    this.rightBarrier = rightBarrier;
    this.songInfoContainer = songInfoContainer;
    this.topBarBarrier = topBarBarrier;
    this.topBarBookmarkImageView = topBarBookmarkImageView;
    this.topBarButtons = topBarButtons;
    this.topBarPlayImageView = topBarPlayImageView;
    this.topBarShareImageView = topBarShareImageView;
    this.topSeparator = topSeparator;
    this.upContainer = upContainer;
    this.upImageView = upImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout file are dropped, and the
    // holder's root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can produce layout parameters for the root. The false flag
    // keeps the inflater from attaching it, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_podcast_player, parent, false);
    // Attaching is left until after inflation, and only when requested. bind below then runs on
    // the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress at every moment. The error path after the block reads
    // it to report which view was absent.
    int id;
    // A successful run returns from inside this labelled block. The only way to reach the error
    // path after it is to break out of the block.
    missingId: {
      // The lookups run in the order of the fields. When several views are absent, only the first
      // one in this sequence is reported.
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adProgressBar;
      CircularProgressBar adProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adProgressBar == null) {
        break missingId;
      }

      id = R.id.adTimerTextView;
      TextView adTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTimerTextView == null) {
        break missingId;
      }

      id = R.id.adWrapperLayout;
      LinearLayout adWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (adWrapperLayout == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bannerLoadingIndicator;
      LottieAnimationView bannerLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.bannerPlayImageView;
      ImageView bannerPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlayImageView == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.forwardImageView;
      ImageView forwardImageView = ViewBindings.findChildViewById(rootView, id);
      if (forwardImageView == null) {
        break missingId;
      }

      id = R.id.grayTint;
      // The target type is View, so this lookup can only fail by being absent, never by having the
      // wrong class.
      View grayTint = ViewBindings.findChildViewById(rootView, id);
      if (grayTint == null) {
        break missingId;
      }

      id = R.id.leftBarrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.miniPlayerSubtitleTextView;
      TextView miniPlayerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.miniPlayerTitleTextView;
      TextView miniPlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.playerTopBar;
      ConstraintLayout playerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (playerTopBar == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Found as a plain View because the field stores a nested binding built from this view
      // rather than the view itself.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly and skips the
      // missing-id message built below. Any error then comes from the nested binding, not from
      // this one.
      ItemPlayerProgressLayoutBinding binding_progressContainer = ItemPlayerProgressLayoutBinding.bind(progressContainer);

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rewindImageView;
      ImageView rewindImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewindImageView == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.songInfoContainer;
      LinearLayout songInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (songInfoContainer == null) {
        break missingId;
      }

      id = R.id.topBarBarrier;
      Barrier topBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarBarrier == null) {
        break missingId;
      }

      id = R.id.topBarBookmarkImageView;
      ImageView topBarBookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBarBookmarkImageView == null) {
        break missingId;
      }

      id = R.id.topBarButtons;
      LinearLayout topBarButtons = ViewBindings.findChildViewById(rootView, id);
      if (topBarButtons == null) {
        break missingId;
      }

      id = R.id.topBarPlayImageView;
      ImageView topBarPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBarPlayImageView == null) {
        break missingId;
      }

      id = R.id.topBarShareImageView;
      ImageView topBarShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBarShareImageView == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      // Found as a plain View and wrapped on the next line, the same way progressContainer is
      // handled.
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }
      // As with progressContainer, a failure inside ViewSeparatorBinding.bind propagates straight
      // out of this method.
      ViewSeparatorBinding binding_topSeparator = ViewSeparatorBinding.bind(topSeparator);

      id = R.id.upContainer;
      FrameLayout upContainer = ViewBindings.findChildViewById(rootView, id);
      if (upContainer == null) {
        break missingId;
      }

      id = R.id.upImageView;
      ImageView upImageView = ViewBindings.findChildViewById(rootView, id);
      if (upImageView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException only once all children were
      // found. The nested bindings are passed in place of the views they wrap.
      return new FragmentPodcastPlayerBinding((ConstraintLayout) rootView, adLayout, adProgressBar,
          adTimerTextView, adWrapperLayout, bannerContainer, bannerImageView, bannerLoadingIndicator,
          bannerPlayImageView, bottomBarrier, forwardImageView, grayTint, leftBarrier,
          miniPlayerSubtitleTextView, miniPlayerTitleTextView, playerTopBar, playerView,
          binding_progressContainer, recyclerView, rewindImageView, rightBarrier, songInfoContainer,
          topBarBarrier, topBarBookmarkImageView, topBarButtons, topBarPlayImageView,
          topBarShareImageView, binding_topSeparator, upContainer, upImageView);
    }
    // Runs only after a break. id then names the view whose lookup returned null; for an absent
    // upImageView, the resource name ends with id/upImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the guarantee that every field of a
    // returned holder is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_live_stream_player layout to typed, final references, so callers reach its
 * child views without repeated lookups. inflate builds the view tree and hands it to bind. bind
 * resolves each id in a fixed order, wraps the separator view in its own ViewSeparatorBinding, and
 * only then calls the private constructor, so every instance holds 32 non-null public fields. If
 * any id is absent, bind throws instead of returning a partial object, naming the first missing
 * id. The instance keeps no other state, and its root is the ConstraintLayout that was inflated or
 * passed in.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.ixderia.fm988.R;
import com.ixderia.fm988.ui.views.WhiteSwitch;
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder;
import com.tritondigital.ads.SyncBannerView;

public final class FragmentLiveStreamPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTextView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final ImageView bannerPlayImageView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DataLoadingPlaceholder dataLoadingPlaceholder;

  @NonNull
  public final View grayTint;

  @NonNull
  public final LinearLayout hackFullScreen;

  @NonNull
  public final FrameLayout liveChatContainer;

  @NonNull
  public final LinearLayout liveChatFragmentWrapper;

  @NonNull
  public final WebView liveStreamWVPlayer;

  @NonNull
  public final FrameLayout liveTextContainer;

  @NonNull
  public final LottieAnimationView loadingIndicator;

  @NonNull
  public final FrameLayout miniPlayerLiveTextContainer;

  @NonNull
  public final WhiteSwitch playerSwitch;

  @NonNull
  public final ConstraintLayout playerTopBar;

  @NonNull
  public final ConstraintLayout playerTopBarExpanded;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView singerTextView;

  @NonNull
  public final LinearLayout songInfoContainer;

  @NonNull
  public final TextView songTitleTextView;

  @NonNull
  public final SyncBannerView syncBannerView;

  @NonNull
  public final LinearLayout toggleContainer;

  @NonNull
  public final Barrier topBarBarrier;

  @NonNull
  public final ImageView topBarPlayImageView;

  /**
   * Unlike the other fields this is a binding, not a view: bind finds the separator view by id and
   * wraps it with ViewSeparatorBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ViewSeparatorBinding topSeparator;

  @NonNull
  public final FrameLayout upContainer;

  @NonNull
  public final ImageView upImageView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TextView videoTextView;

  @NonNull
  public final ConstraintLayout webviewContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * neighbouring parameters share a type (several ImageViews, TextViews, FrameLayouts and
   * ConstraintLayouts), so swapping two arguments at the call in bind would still compile but wire
   * a field to the wrong view.
   */
  private FragmentLiveStreamPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTextView, @NonNull ConstraintLayout bannerContainer,
      @NonNull ImageView bannerImageView, @NonNull ImageView bannerPlayImageView,
      @NonNull Barrier barrier, @NonNull DataLoadingPlaceholder dataLoadingPlaceholder,
      @NonNull View grayTint, @NonNull LinearLayout hackFullScreen,
      @NonNull FrameLayout liveChatContainer, @NonNull LinearLayout liveChatFragmentWrapper,
      @NonNull WebView liveStreamWVPlayer, @NonNull FrameLayout liveTextContainer,
      @NonNull LottieAnimationView loadingIndicator,
      @NonNull FrameLayout miniPlayerLiveTextContainer, @NonNull WhiteSwitch playerSwitch,
      @NonNull ConstraintLayout playerTopBar, @NonNull ConstraintLayout playerTopBarExpanded,
      @NonNull PlayerView playerView, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView singerTextView, @NonNull LinearLayout songInfoContainer,
      @NonNull TextView songTitleTextView, @NonNull SyncBannerView syncBannerView,
      @NonNull LinearLayout toggleContainer, @NonNull Barrier topBarBarrier,
      @NonNull ImageView topBarPlayImageView, @NonNull ViewSeparatorBinding topSeparator,
      @NonNull FrameLayout upContainer, @NonNull ImageView upImageView,
      @NonNull FrameLayout videoContainer, @NonNull TextView videoTextView,
      @NonNull ConstraintLayout webviewContainer) {
    this.rootView = rootView;
    this.audioTextView = audioTextView;
    this.bannerContainer = bannerContainer;
    this.bannerImageView = bannerImageView;
    this.bannerPlayImageView = bannerPlayImageView;
    this.barrier = barrier;
    this.dataLoadingPlaceholder = dataLoadingPlaceholder;
    this.grayTint = grayTint;
    this.hackFullScreen = hackFullScreen;
    this.liveChatContainer = liveChatContainer;
    this.liveChatFragmentWrapper = liveChatFragmentWrapper;
    this.liveStreamWVPlayer = liveStreamWVPlayer;
    this.liveTextContainer = liveTextContainer;
    this.loadingIndicator = loadingIndicator;
    this.miniPlayerLiveTextContainer = miniPlayerLiveTextContainer;
    this.playerSwitch = playerSwitch;
    this.playerTopBar = playerTopBar;
    this.playerTopBarExpanded = playerTopBarExpanded;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.singerTextView = singerTextView;
    this.songInfoContainer = songInfoContainer;
    this.songTitleTextView = songTitleTextView;
    this.syncBannerView = syncBannerView;
    this.toggleContainer = toggleContainer;
    this.topBarBarrier = topBarBarrier;
    this.topBarPlayImageView = topBarPlayImageView;
    this.topSeparator = topSeparator;
    this.upContainer = upContainer;
    this.upImageView = upImageView;
    this.videoContainer = videoContainer;
    this.videoTextView = videoTextView;
    this.webviewContainer = webviewContainer;
  }

  /**
   * Returns the narrower ConstraintLayout type, which Java allows because an override may return a
   * subtype of the interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout parameters from a parent, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentLiveStreamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because with true the
    // inflater would return the parent rather than the layout root, and bind needs the root. The
    // parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_live_stream_player, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout. A root of another type
   * fails with ClassCastException at the final cast, after all lookups have succeeded.
   */
  @NonNull
  public static FragmentLiveStreamPlayerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the code below the block knows which one
    // failed.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and reaching the
    // throw. Only a run in which every lookup succeeds returns.
    missingId: {
      id = R.id.audioTextView;
      // findChildViewById returns null when no view under rootView has the id. Assigning the
      // result to a typed local casts it, so a view with the right id but the wrong class throws
      // ClassCastException rather than breaking.
      TextView audioTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioTextView == null) {
        break missingId;
      }

      // Lookups run in field order, so if both audioTextView and webviewContainer were missing,
      // the exception would name audioTextView, and later ids would not be checked.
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

      id = R.id.bannerPlayImageView;
      ImageView bannerPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlayImageView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dataLoadingPlaceholder;
      DataLoadingPlaceholder dataLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.grayTint;
      View grayTint = ViewBindings.findChildViewById(rootView, id);
      if (grayTint == null) {
        break missingId;
      }

      id = R.id.hackFullScreen;
      LinearLayout hackFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (hackFullScreen == null) {
        break missingId;
      }

      id = R.id.liveChatContainer;
      FrameLayout liveChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveChatContainer == null) {
        break missingId;
      }

      id = R.id.liveChatFragmentWrapper;
      LinearLayout liveChatFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (liveChatFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.liveStreamWVPlayer;
      WebView liveStreamWVPlayer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamWVPlayer == null) {
        break missingId;
      }

      id = R.id.liveTextContainer;
      FrameLayout liveTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveTextContainer == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieAnimationView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.miniPlayerLiveTextContainer;
      FrameLayout miniPlayerLiveTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerLiveTextContainer == null) {
        break missingId;
      }

      id = R.id.playerSwitch;
      WhiteSwitch playerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (playerSwitch == null) {
        break missingId;
      }

      id = R.id.playerTopBar;
      ConstraintLayout playerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (playerTopBar == null) {
        break missingId;
      }

      id = R.id.playerTopBarExpanded;
      ConstraintLayout playerTopBarExpanded = ViewBindings.findChildViewById(rootView, id);
      if (playerTopBarExpanded == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.singerTextView;
      TextView singerTextView = ViewBindings.findChildViewById(rootView, id);
      if (singerTextView == null) {
        break missingId;
      }

      id = R.id.songInfoContainer;
      LinearLayout songInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (songInfoContainer == null) {
        break missingId;
      }

      id = R.id.songTitleTextView;
      TextView songTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (songTitleTextView == null) {
        break missingId;
      }

      id = R.id.syncBannerView;
      SyncBannerView syncBannerView = ViewBindings.findChildViewById(rootView, id);
      if (syncBannerView == null) {
        break missingId;
      }

      id = R.id.toggleContainer;
      LinearLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }

      id = R.id.topBarBarrier;
      Barrier topBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarBarrier == null) {
        break missingId;
      }

      id = R.id.topBarPlayImageView;
      ImageView topBarPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBarPlayImageView == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      // The separator is found as a plain View, because only its existence is checked here. Its
      // typed contents come from the nested binding built next.
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so ViewSeparatorBinding.bind never
      // receives null.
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

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoTextView;
      TextView videoTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextView == null) {
        break missingId;
      }

      id = R.id.webviewContainer;
      ConstraintLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments follow the constructor's order, with
      // the nested binding in place of the raw separator view.
      return new FragmentLiveStreamPlayerBinding((ConstraintLayout) rootView, audioTextView,
          bannerContainer, bannerImageView, bannerPlayImageView, barrier, dataLoadingPlaceholder,
          grayTint, hackFullScreen, liveChatContainer, liveChatFragmentWrapper, liveStreamWVPlayer,
          liveTextContainer, loadingIndicator, miniPlayerLiveTextContainer, playerSwitch,
          playerTopBar, playerTopBarExpanded, playerView, recyclerView, singerTextView,
          songInfoContainer, songTitleTextView, syncBannerView, toggleContainer, topBarBarrier,
          topBarPlayImageView, binding_topSeparator, upContainer, upImageView, videoContainer,
          videoTextView, webviewContainer);
    }
    // id still holds the failed id. getResourceName turns it into a full resource name for the
    // message, so a missing playerView gives text ending in ":id/playerView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

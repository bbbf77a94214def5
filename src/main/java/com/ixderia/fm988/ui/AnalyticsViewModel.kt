/*
 * Turns UI actions into analytics event objects and hands them to the AnalyticsService from the
 * service container. Most methods log one event at once, but media playback works through state
 * kept on the service: logPlayingMedia stores progress, start and stop events, changeTriggerType
 * edits them in place, and logViewPlayingMediaDetails reads the stored start event. That state
 * must be set by logPlayingMedia first; before then changeTriggerType does nothing and the details
 * view is logged with a null item and content type.
 */
package com.ixderia.fm988.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.service.firebase.AnalyticsService
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.*
import com.ixderia.fm988.util.singleArgumentViewModelFactory

class AnalyticsViewModel(private val services: ServiceContainer) : ViewModel() {
    companion object {
        /**
         * Given a container, yields a factory that ViewModelProvider uses to build this class
         * through the constructor reference.
         */
        val Factory: (ServiceContainer) -> ViewModelProvider.NewInstanceFactory = singleArgumentViewModelFactory(::AnalyticsViewModel)
    }

    /**
     * Read from the container on every access rather than cached, so a replaced service is picked
     * up.
     */
    private val analyticsService: AnalyticsService
        get() = services.analyticsService

    fun logViewScreen(screenName: ScreenName) {
        analyticsService.logEvent(ViewScreen(screenName))
    }

    fun logSelectTabBarItem(tabBarItem: TabBarItem) {
        analyticsService.logEvent(SelectTabBarItem(tabBarItem))
    }

    fun logSelectSegmentItem(segmentItem: SegmentItem) {
        analyticsService.logEvent(SelectSegmentItem(segmentItem))
    }

    fun logSelectItem(
        screenName: ScreenName,
        itemDetails: ItemDetails,
        contentType: ContentType
    ) {
        analyticsService.logEvent(
            SelectItem(
                screenName,
                itemDetails,
                contentType
            )
        )
    }

    fun logViewItem(
        itemDetails: ItemDetails,
        contentType: ContentType
    ) {
        analyticsService.logEvent(
            ViewItem(
                itemDetails,
                contentType
            )
        )
    }

    fun logSelectSocialPage(
        itemDetails: ItemDetails,
        socialMediaType: String,
        contentType: ContentType
    ) {
        analyticsService.logEvent(
            SelectSocialPage(
                itemDetails,
                socialMediaType,
                contentType
            )
        )
    }

    fun logSelectFeedsCategory(categoryName: String?, contentType: ContentType) {
        analyticsService.logEvent(
            SelectFeedsCategory(
                categoryName,
                contentType
            )
        )
    }

    fun logAddBookmark(
        itemDetails: ItemDetails,
        contentType: ContentType
    ) {
        analyticsService.logEvent(
            AddBookmark(
                itemDetails,
                contentType
            )
        )
    }

    fun logShareItem(
        itemDetails: ItemDetails,
        contentType: ContentType
    ) {
        analyticsService.logEvent(
            ShareItem(
                itemDetails,
                contentType
            )
        )
    }

    fun logSelectContact(contactType: ContactType) {
        analyticsService.logEvent(
            SelectContact(
                contactType
            )
        )
    }

    fun logNavigateFromSettings(
        settingItem: SettingItem
    ) {
        analyticsService.logEvent(
            NavigateFromSettings(
                settingItem
            )
        )
    }

    fun logContinueAsGuest() {
        analyticsService.logEvent(LoginContinueAsGuest())
    }

    fun logLogOut() {
        analyticsService.logEvent(LogOut())
    }

    /**
     * Only replaces the three stored events; nothing is logged here, and a later call overwrites
     * the previous media's events.
     */
    fun logPlayingMedia(
        itemDetails: ItemDetails,
        contentType: ContentType,
        mediaTriggerType: MediaTriggerType
    ) {
        analyticsService.progressEvent =
            MediaProgress(
                itemDetails,
                contentType,
                mediaTriggerType
            )
        analyticsService.mediaPlayEvent =
            MediaStartPlay(
                itemDetails,
                contentType,
                mediaTriggerType
            )
        analyticsService.mediaStopEvent =
            MediaStopPlay(
                itemDetails,
                contentType,
                mediaTriggerType
            )
    }

    /**
     * Updates all stored events together so start, progress and stop report the same trigger;
     * events that are still null are skipped.
     */
    fun changeTriggerType(mediaTriggerType: MediaTriggerType) {
        analyticsService.progressEvent?.mediaTriggerType = mediaTriggerType
        analyticsService.mediaPlayEvent?.mediaTriggerType = mediaTriggerType
        analyticsService.mediaStopEvent?.mediaTriggerType = mediaTriggerType
    }

    /**
     * Logs a ViewItem built from the current media's stored start event rather than from
     * arguments.
     */
    fun logViewPlayingMediaDetails() {
        analyticsService.logEvent(
            ViewItem(
                analyticsService.mediaPlayEvent?.itemDetails,
                analyticsService.mediaPlayEvent?.contentType
            )
        )
    }

    /**
     * Progress tracking runs in the service; these two methods only forward the start and stop
     * requests.
     */
    fun startProgressChecking() {
        analyticsService.startProgressChecking()
    }

    fun stopProgressChecking() {
        analyticsService.stopProgressChecking()
    }

    /**
     * The auth type is read from userService at call time, so call this before that flag is reset;
     * for example, a true flag logs LoginSuccessful with AuthType.Facebook, otherwise with Email.
     */
    fun logLoginEvent(uid: String) {
        analyticsService.logEvent(
            if (services.userService.loggingInWithFacebook)
                LoginSuccessful(uid, AuthType.Facebook())
            else
                LoginSuccessful(uid, AuthType.Email())
        )
    }

    /**
     * The same flag picks the auth type as in logLoginEvent, recorded as a sign-up instead of a
     * login.
     */
    fun logSignUpEvent(uid: String) {
        analyticsService.logEvent(
            if (services.userService.loggingInWithFacebook)
                SignUpSuccessful(uid, AuthType.Facebook())
            else
                SignUpSuccessful(uid, AuthType.Email())
        )
    }

    fun logAgeVerificationEvent(itemId: Int, itemName: String, contentType: ContentType) {
        analyticsService.logEvent(
            VerifyAge(
                itemId,
                itemName,
                contentType
            )
        )
    }
}

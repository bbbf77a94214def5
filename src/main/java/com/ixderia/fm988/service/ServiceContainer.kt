/*
 * Keeps one shared container that builds the app's services on first use, wiring each to a REST
 * client, profile client, radio client or web socket made by the generator objects. Services
 * declared with lazy are built once and then kept for the container's lifetime. The user,
 * user-preferences and player services sit in nullable backing fields instead, so they can be
 * dropped. On a configuration-change event, the container clears two of those fields and posts an
 * invalidation event, so listeners pick up fresh instances on their next read.
 */
package com.ixderia.fm988.service

import com.ixderia.fm988.App
import com.ixderia.fm988.model.event.AppConfigurationSettingChanged
import com.ixderia.fm988.model.event.ServiceContainerInvalidated
import com.ixderia.fm988.service.calendar.CalendarService
import com.ixderia.fm988.service.chat.LiveChatService
import com.ixderia.fm988.service.firebase.AnalyticsService
import com.ixderia.fm988.service.formatter.FormatterService
import com.ixderia.fm988.service.game.GameService
import com.ixderia.fm988.service.player.PlayerManager
import com.ixderia.fm988.service.primary.CallInService
import com.ixderia.fm988.service.primary.FeedsContentService
import com.ixderia.fm988.service.primary.MeContentService
import com.ixderia.fm988.service.primary.MusicChartService
import com.ixderia.fm988.service.primary.MusicCollectionService
import com.ixderia.fm988.service.primary.PlaylistService
import com.ixderia.fm988.service.primary.PodcastMainService
import com.ixderia.fm988.service.primary.ProgramService
import com.ixderia.fm988.service.primary.SettingsService
import com.ixderia.fm988.service.primary.TalentService
import com.ixderia.fm988.service.primary.UserPreferencesService
import com.ixderia.fm988.service.primary.UserService
import com.ixderia.fm988.service.station.StationContentService
import com.ixderia.fm988.service.version.VersionCheckService
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.ClientGenerator
import com.ixderia.fm988.service.web.ProfileClient
import com.ixderia.fm988.service.web.RadioActiveClient
import com.ixderia.fm988.service.web.WebSocketGenerator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ServiceContainer {

    /**
     * Backing fields for the rebuildable services: null means the next getter call builds a new
     * instance.
     */
    private var _userService: UserService? = null
    private var _userPreferencesService: UserPreferencesService? = null
    private var _playerManager: PlayerManager? = null

    companion object {
        /**
         * Created when the companion is first touched, which also runs init and so subscribes this
         * instance to the bus.
         */
        val shared = ServiceContainer()
    }

    init {
        // Registration is what lets appConfigurationSettingChanged receive events; no unregister
        // call is made in this class.
        EventBus.getDefault().register(this)
    }

    val talentService: TalentService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        // If the generator returns null, the non-null assertion throws; lazy then stores nothing,
        // so the next read runs this block again.
        TalentService(client!!)
    }

    val programService: ProgramService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        ProgramService(client!!)
    }

    val musicCollectionService: MusicCollectionService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        MusicCollectionService(client!!)
    }

    val playlistService: PlaylistService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        PlaylistService(client!!)
    }

    val callInService: CallInService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        CallInService(client!!)
    }

    val feedsContentService: FeedsContentService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        FeedsContentService(client!!)
    }

    val meContentService: MeContentService by lazy {
        val client = ClientGenerator.createProfileClient(ProfileClient::class.java)
        MeContentService(client)
    }

    val liveHomeService: LiveHomeService by lazy {
        val webSocket = WebSocketGenerator.createWebSocket()
        LiveHomeService(webSocket)
    }

    val versionCheckService: VersionCheckService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        VersionCheckService(client!!)
    }

    val stationContentService: StationContentService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        val radioActiveClient = ClientGenerator.createRadioActiveClient(RadioActiveClient::class.java)
        // Reading the property forces the live home service to be built first, so both properties
        // share one web socket service rather than opening a second socket.
        val liveHomeService = this.liveHomeService
        StationContentService(liveHomeService, client!!, radioActiveClient)
    }

    val formatterService: FormatterService by lazy {
        FormatterService()
    }

    val calendarService: CalendarService by lazy {
        CalendarService()
    }

    val settingsService: SettingsService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        SettingsService(client!!)
    }

    val analyticsService: AnalyticsService by lazy {
        AnalyticsService()
    }

    val musicChartService: MusicChartService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        val profileClient = ClientGenerator.createClient(ProfileClient::class.java)
        MusicChartService(client!!, profileClient!!)
    }

    val podcastMainService: PodcastMainService by lazy {
        val client = ClientGenerator.createClient(Client::class.java)
        PodcastMainService(client!!)
    }

    val gameService: GameService by lazy {
        val client = ClientGenerator.createProfileClient(ProfileClient::class.java)
        GameService(client)
    }

    val liveChatService: LiveChatService by lazy {
        LiveChatService()
    }

    /**
     * Built on first read and kept afterwards; invalidateServices leaves this field alone, so the
     * same user service survives configuration changes.
     */
    val userService: UserService
        get() {
            if (_userService == null) {
                val client = ClientGenerator.createProfileClient(ProfileClient::class.java)
                _userService = UserService(client)
            }
            return requireNotNull(_userService)
        }

    val userPreferencesService: UserPreferencesService
        get() {
            // After invalidateServices sets the field to null, this check makes the next read
            // build a fresh preferences service.
            if (_userPreferencesService === null) {
                _userPreferencesService = UserPreferencesService()
            }

            return requireNotNull(_userPreferencesService)
        }

    val playerManager: PlayerManager
        get() {
            if (_playerManager == null) {
                // Captures the media session connection current at creation; after invalidation,
                // the next read picks up whatever connection App holds then.
                _playerManager = PlayerManager(App.mediaSessionConnection)
            }

            return requireNotNull(_playerManager)
        }

    /**
     * Handler for configuration changes posted on the default bus.
     */
    @Subscribe
    fun appConfigurationSettingChanged(event: AppConfigurationSettingChanged) {
        // Clearing comes before posting, so a subscriber that reads userPreferencesService or
        // playerManager in response already gets a new instance rather than the old one.
        invalidateServices()
        EventBus.getDefault().post(ServiceContainerInvalidated())
    }

    /**
     * Resets just the preferences service and player manager; every lazy service and the user
     * service keep their current instances.
     */
    private fun invalidateServices() {
        _userPreferencesService = null
        _playerManager = null
    }
}

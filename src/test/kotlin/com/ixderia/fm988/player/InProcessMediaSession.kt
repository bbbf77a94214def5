/*
 * Replaces, under Robolectric, the system's media-session routing with in-process shadows.
 * Manager.createSession creates a State for each session and registers it under the
 * ISessionController proxy that the session's token holds. Controller's constructor attaches each
 * new MediaController to that State. Session's setters store the new value in the State and push
 * it to every attached controller. Calls made on a controller go through dispatch into the
 * session's callback stub, and Context_ answers binds to PlayerService with the application's
 * single PlayerService.
 */
package com.ixderia.fm988.player

import android.app.Application
import android.app.Service
import android.content.ServiceConnection
import android.os.IBinder
import android.content.Context
import android.content.Intent
import android.content.pm.ParceledListSlice
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionController
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.Process
import androidx.media.MediaBrowserServiceCompat
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.shadows.ShadowMediaSessionManager
import java.lang.reflect.Proxy

/**
 * Stand-in for the system's media-session service under Robolectric, which has none: a session's
 * controllers reach its callback in-process (transport controls, commands), and what the session
 * publishes (state, metadata, queue, events) reaches its controllers; and a bind to PlayerService
 * is answered by the app's [playerService]. Its shadows are listed in robolectric.properties.
 */
object InProcessMediaSession {
    /**
     * Keyed weakly by application, so each test's new application gets its own service and old
     * ones can be collected.
     */
    private val playerServices = java.util.WeakHashMap<Application, PlayerService>()

    /** The app's player service, created on the app's first bind to it. */
    fun playerService(app: Application): PlayerService = playerServices.getOrPut(app) {
        PlayerService().also {
            // Service.attach is not public, so reflection hands the new service the app's base
            // context and the app, with null for the other framework arguments.
            ReflectionHelpers.callInstanceMethod<Unit>(Service::class.java, it, "attach",
                ClassParameter.from(Context::class.java, app.baseContext),
                ClassParameter.from(Class.forName("android.app.ActivityThread"), null),
                ClassParameter.from(String::class.java, PlayerService::class.java.name),
                ClassParameter.from(IBinder::class.java, null),
                ClassParameter.from(Application::class.java, app),
                ClassParameter.from(Any::class.java, null))
            // onCreate runs after attach, in the order the system uses, before any onBind.
            it.onCreate()
        }
    }

    /**
     * Holds one session's last published values and its controllers; binder gives the session and
     * its controller a shared asBinder identity.
     */
    private class State(val callbackStub: Any) {
        var playbackState: PlaybackState? = null
        var metadata: MediaMetadata? = null
        var queue: List<MediaSession.QueueItem>? = null
        val controllers = mutableListOf<Controller>()
        val binder = Binder()
    }

    /**
     * Keyed by identity because the controller proxies route equals and hashCode through dispatch,
     * where equals answers false, so an equality-based map could not find them.
     */
    private val states = java.util.IdentityHashMap<ISessionController, State>()

    /**
     * The session's token holds the controller proxy from getController, so the identity lookup
     * finds the session's State; unknown tokens give null.
     */
    private fun state(token: MediaSession.Token) = states[token.binder]

    /**
     * A null from handler becomes false, 0 or 0L for boolean, int and long return types, because a
     * proxy returning null for a primitive throws on unboxing.
     */
    private fun <T> proxy(type: Class<T>, handler: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
            handler(m.name, args ?: emptyArray()) ?: when (m.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        })

    /** Transport controls: ISessionController's play(pkg, ...) becomes the callback's onPlay(pkg, pid, uid, ...). */
    private fun dispatch(state: State, name: String, args: Array<Any?>): Any? {
        // Queries and object methods are answered from State without reaching the callback.
        when (name) {
            "asBinder" -> return state.binder
            "hashCode" -> return System.identityHashCode(state)
            "getPlaybackState" -> return state.playbackState
            "getMetadata" -> return state.metadata
            "getQueue" -> return state.queue?.let { ParceledListSlice(it) }
            "getPackageName" -> return "com.ixderia.fm988"
        }
        // For example play becomes onPlay and seekTo becomes onSeekTo; three calls whose callback
        // names differ are mapped explicitly.
        val target = when (name) {
            "skipToQueueItem" -> "onSkipToTrack"
            "sendCommand" -> "onCommand"
            "sendCustomAction" -> "onCustomAction"
            else -> "on" + name.replaceFirstChar { it.uppercase() }
        }
        // The callback method has two more parameters than the controller call, because pid and
        // uid are inserted; with no match the call is dropped and returns null.
        val method = state.callbackStub.javaClass.methods.firstOrNull { it.name == target && it.parameterCount == args.size + 2 }
            ?: return null
        // The first argument, the caller's package, stays first; this process's pid and uid
        // follow, then the remaining arguments.
        method.invoke(state.callbackStub, args[0], Process.myPid(), Process.myUid(), *args.copyOfRange(1, args.size))
        return null
    }

    @Implements(MediaSessionManager::class)
    class Manager : ShadowMediaSessionManager() {
        @Implementation
        fun createSession(callbackStub: MediaSession.CallbackStub, tag: String?, sessionInfo: Bundle?): ISession {
            val state = State(callbackStub); 
            // The controller proxy is registered before the session is returned, so the controller
            // the session builds from its token already finds the State.
            val controller = proxy(ISessionController::class.java) { name, args -> dispatch(state, name, args) }
            states[controller] = state
            // Only getController and asBinder are answered; every other session call returns null
            // or a primitive zero through proxy.
            return proxy(ISession::class.java) { name, _ ->
                when (name) {
                    "getController" -> controller
                    "asBinder" -> state.binder
                    else -> null
                }
            }
        }
    }

    @Implements(MediaSession::class)
    class Session : ShadowMediaSession() {
        @RealObject
        private lateinit var session: MediaSession

        /**
         * Copies the list, so a callback that creates a controller does not disturb the iteration.
         */
        private fun controllers() = state(session.sessionToken)?.controllers.orEmpty().toList()

        @Implementation
        fun setPlaybackState(playbackState: PlaybackState?) {
            state(session.sessionToken)?.playbackState = playbackState
            // Each controller stores the state for its own getters and fires its callbacks, in
            // that order.
            controllers().forEach { it.setPlaybackState(playbackState); it.executeOnPlaybackStateChanged(playbackState) }
        }

        @Implementation
        fun setMetadata(metadata: MediaMetadata?) {
            state(session.sessionToken)?.metadata = metadata
            controllers().forEach { it.setMetadata(metadata); it.executeOnMetadataChanged(metadata) }
        }

        @Implementation
        fun setQueue(queue: List<MediaSession.QueueItem>?) {
            state(session.sessionToken)?.queue = queue
            // The queue reaches controllers only through their callbacks, not through stored
            // state.
            controllers().forEach { c -> c.callbacks.forEach { it.onQueueChanged(queue) } }
        }

        @Implementation
        fun sendSessionEvent(event: String, extras: Bundle?) {
            controllers().forEach { c -> c.callbacks.forEach { it.onSessionEvent(event, extras) } }
        }
    }

    @Implements(className = ShadowContextImpl.CLASS_NAME)
    class Context_ : ShadowContextImpl() {
        @Implementation
        override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
            // Only binds to PlayerService are intercepted; all other binds take the default path
            // unchanged.
            if (intent.component?.className == PlayerService::class.java.name) {
                val app = RuntimeEnvironment.getApplication()
                // The binder's local interface comes from PlayerService's browser-service binder,
                // so an in-process client gets that object directly; the service is created on the
                // first query.
                val binder = object : Binder() {
                    override fun queryLocalInterface(descriptor: String) =
                        playerService(app).onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))?.queryLocalInterface(descriptor)
                }
                // Registering the binder for the component lets super.bindService hand it to
                // connection.
                shadowOf(app).setComponentNameAndServiceForBindService(intent.component, binder)
            }
            return super.bindService(intent, connection, flags)
        }
    }

    @Implements(MediaController::class)
    class Controller : ShadowMediaController() {
        @Implementation
        override fun __constructor__(context: Context, token: MediaSession.Token) {
            super.__constructor__(context, token)
            // A controller created after the session published anything still starts with the
            // latest playback state and metadata.
            state(token)?.let { state ->
                state.controllers.add(this)
                setPlaybackState(state.playbackState)
                setMetadata(state.metadata)
            }
        }
    }
}

/*
 * Fetches game data by starting the client's deferred request and passing it to a new
 * NetworkRequestManager, which turns it into a Result of Game.
 */
package com.ixderia.fm988.service.game

import com.ixderia.fm988.model.game.Game
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.NetworkRequestManager
import com.ixderia.fm988.service.web.ProfileClient

class GameService(private val client: ProfileClient) {

    suspend fun fetchGameData(): Result<Game> {
        val networkRequestDeferred = client.fetchGameAsync()
        return NetworkRequestManager().apiRequest(networkRequestDeferred)
    }
}

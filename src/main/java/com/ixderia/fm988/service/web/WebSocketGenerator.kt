/*
 * Each call builds a new Socket.IO client for one fixed server, and the caller owns it.
 */
package com.ixderia.fm988.service.web

import io.socket.client.IO
import io.socket.client.Socket

object WebSocketGenerator {
    fun createWebSocket(): Socket {
        return IO.socket("https://api.example/api/v1/")
    }
}

/*
 * The lazy delegate runs ReplacementServer().start() only on the first call; every start() call
 * then sets RetrofitClient.serverUrl to that server's url again.
 */
package com.caldano.hcpgtgpcx

import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import server.ReplacementServer

/** Starts the replacement server in this process (once) and points every API of the app at it. */
object TestServer {
    private val server by lazy { ReplacementServer().start() }

    fun start(): ReplacementServer = server.also { RetrofitClient.serverUrl = it.url }
}

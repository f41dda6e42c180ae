/*
 * Stand-in for the Calrator back end, which can't be had here: an HTTP server on a loopback port that
 * requires basic auth with the user and password it is started with and answers 401 otherwise; it
 * prints each POSTed JSON body and answers 200. Given a key store, it serves HTTPS instead.
 * Start it as the README says; the tests start it in process.
 */
package com.calrator.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class BackendStub(user: String, password: String, port: Int = 0, keyStore: KeyStore? = null, keyPassword: String = "") {
    class Request(val authorization: String?, val userAgent: String?, val body: String)

    val requests = CopyOnWriteArrayList<Request>()
    private val expected = "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())
    private val address = InetSocketAddress(InetAddress.getLoopbackAddress(), port)
    private val server = if (keyStore == null) HttpServer.create(address, 0) else HttpsServer.create(address, 0).apply {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, keyPassword.toCharArray())
        httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
    }
    val port: Int get() = server.address.port

    init {
        server.createContext("/", ::handle)
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val request = Request(
            exchange.requestHeaders.getFirst("Authorization"),
            exchange.requestHeaders.getFirst("User-Agent"),
            exchange.requestBody.readBytes().decodeToString(),
        )
        requests += request
        val authorized = request.authorization == expected
        if (authorized) println(request.body)
        exchange.sendResponseHeaders(if (authorized) 200 else 401, -1)
        exchange.close()
    }

    fun stop() = server.stop(0)
}

/** Arguments: port, user, password. */
fun main(args: Array<String>) {
    val stub = BackendStub(args[1], args[2], args[0].toInt())
    println("Calrator back-end stand-in on http://127.0.0.1:${stub.port}")
    Thread.currentThread().join() // serves until stopped
}

package com.calrator.sdk.network.sslsocket

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS set-up of the JVM HTTP engine: the platform's trust, or trust in every certificate when [trustAllCerts] is set.
 */
class SSLConfigJvm(private val trustAllCerts: Boolean) {
    fun getTrustManager(): X509TrustManager {
        if (trustAllCerts) {
            return TrustAllManager
        }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trust store.
        factory.init(null as KeyStore?)
        // Takes the first X509TrustManager and throws NoSuchElementException if there is none.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun getSSLSocketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        // With no key managers no client certificate is offered; a null SecureRandom uses the
        // default.
        context.init(null, arrayOf(getTrustManager()), null)
        return context.socketFactory
    }

    /**
     * Accepts every client and server chain without checking it.
     */
    private object TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit

        /**
         * An empty array gives no issuer hints to the peer.
         */
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }
}

/*
 * Builds the JVM OkHttp engine, using SSLConfigJvm's socket factory and trust manager. When
 * trustAllCerts is true, it also accepts any hostname.
 */
package com.calrator.sdk.network.config

import com.calrator.sdk.network.sslsocket.SSLConfigJvm
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

actual fun getHttpClientEngine(trustAllCerts: Boolean, customSSLAlpn: String?): HttpClientEngine {
    return OkHttp.create {
        config {
            val config = SSLConfigJvm(trustAllCerts = trustAllCerts)
            sslSocketFactory(config.getSSLSocketFactory(), config.getTrustManager())
            if (trustAllCerts) {
                // Accepts every hostname, so certificate host checks are skipped.
                hostnameVerifier { _, _ -> true }
            }
        }
    }
}

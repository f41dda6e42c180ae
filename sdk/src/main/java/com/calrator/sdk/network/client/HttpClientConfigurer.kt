/*
 * Configures a Ktor HTTP client with JSON content negotiation, retries, timeouts, a user agent and
 * logging; the class is itself the configuration function, so an instance can be passed wherever a
 * client builder block is expected.
 */
package com.calrator.sdk.network.client

import com.calrator.sdk.json.JsonParser
import com.calrator.sdk.json.config.SdkConfig
import com.calrator.sdk.utils.userAgent
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Duration.Companion.seconds

internal class HttpClientConfigurer(
  private val sdkConfig: SdkConfig,
) : (HttpClientConfig<*>) -> Unit {
  override fun invoke(httpClient: HttpClientConfig<*>) {
    httpClient.install(ContentNegotiation) { json(JsonParser.json) }
    httpClient.install(HttpRequestRetry) {
      // Retries up to 5 times after the first attempt on exceptions or 5xx responses, waiting
      // exponentially longer between attempts.
      retryOnExceptionOrServerErrors(maxRetries = 5)
      exponentialDelay()
    }
    httpClient.install(HttpTimeout) {
      connectTimeoutMillis = 10.seconds.inWholeMilliseconds
      socketTimeoutMillis = 60.seconds.inWholeMilliseconds
      requestTimeoutMillis = 30.seconds.inWholeMilliseconds
    }
    httpClient.install(UserAgent) { agent = userAgent }
    httpClient.install(Logging) {
      // Logs full headers and bodies only when debugHttpLogs is set; otherwise only INFO-level
      // lines.
      level = if (sdkConfig.debugHttpLogs) LogLevel.ALL else LogLevel.INFO
    }
    // Makes non-2xx responses throw instead of returning normally.
    httpClient.expectSuccess = true
  }
}

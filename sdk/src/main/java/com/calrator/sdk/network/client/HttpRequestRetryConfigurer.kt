/*
 * Makes the client retry after exceptions or 5xx server responses, up to five times, waiting
 * exponentially longer between attempts.
 */
package com.calrator.sdk.network.client

import io.ktor.client.plugins.HttpRequestRetry

// Retry and error handling configuration
object HttpRequestRetryConfigurer : (HttpRequestRetry.Configuration) -> Unit {
    override fun invoke(config: HttpRequestRetry.Configuration) {
        config.retryOnExceptionOrServerErrors(maxRetries = 5)
        config.exponentialDelay()
    }
}

/*
 * Sets the client's User-Agent header to the shared userAgent value.
 */
package com.calrator.sdk.network.client

import com.calrator.sdk.utils.userAgent
import io.ktor.client.plugins.UserAgent

object UserAgentConfigurer : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.agent = userAgent
    }
}

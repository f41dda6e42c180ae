/*
 * Exposes the platform CNAME lookup as a Flow whose lookup runs on the IO dispatcher when the Flow
 * is collected.
 */
package com.calrator.sdk.dns

import com.calrator.sdk.utils.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal expect fun resolveCname(server: String): String?
public object DnsResolve {
    public fun cname(server: String): Flow<String> {
        return flow {
            val cname = resolveCname(server)
            // A null result completes the flow with no emission.
            if (cname != null) {
                emit(cname)
            }
        }.flowOn(DispatcherProvider.IO)
    }
}

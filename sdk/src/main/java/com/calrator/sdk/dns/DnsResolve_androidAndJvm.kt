/*
 * Resolves CNAME records with minidns's DNSSEC resolver API, logging the reason and returning null
 * when the query fails or has no answers.
 */
package com.calrator.sdk.dns

import com.calrator.sdk.log.Log
import org.minidns.hla.DnssecResolverApi
import org.minidns.record.CNAME

internal actual fun resolveCname(server: String): String? {
    val response = DnssecResolverApi.INSTANCE.resolve(server, CNAME::class.java)
    if (!response.wasSuccessful()) {
        Log.release().e("Failed resolving CNAME of server: $server with response code: ${response.responseCode}")
        return null
    }
    if (response.answers.isEmpty()) {
        Log.release().e("No CNAME found for server: $server")
        return null
    }
    // Only the first answer's target is returned, and any further answers are ignored.
    return response.answers.elementAt(0).target.toString()
}

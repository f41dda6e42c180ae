package com.calrator.sdk

import com.calrator.sdk.dns.DnsResolve
import com.calrator.stubs.DnsStub
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test

class DnsResolveTest {
    /**
     * The DNS stub is installed once for the class, before any test runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun installStub() = DnsStub.install(mapOf("alias.example" to "target.example"))
    }

    @Test
    fun cnameEmitsTheTargetOfANameThatHasOne() {
        // A name that has a CNAME emits exactly its target.
        assertEquals(listOf("target.example"), runBlocking { DnsResolve.cname("alias.example").toList() })
    }

    @Test
    fun cnameCompletesEmptyForANameWithoutOne() {
        // A name without a CNAME completes with no element and no error.
        assertEquals(emptyList<String>(), runBlocking { DnsResolve.cname("plain.example").toList() })
    }
}

/*
 * Stand-in for the DNS servers, used by the tests: a minidns data source that answers every query
 * from an in-memory table of CNAMEs, so that no query leaves the process. A name that is not in the
 * table gets NXDOMAIN.
 */
package com.calrator.stubs

import org.minidns.MiniDnsException
import org.minidns.dnsmessage.DnsMessage
import org.minidns.dnsqueryresult.DnsQueryResult
import org.minidns.dnsqueryresult.StandardDnsQueryResult
import org.minidns.hla.DnssecResolverApi
import org.minidns.record.CNAME
import org.minidns.record.Record
import org.minidns.record.SOA
import org.minidns.source.AbstractDnsDataSource
import java.net.InetAddress

class DnsStub(private val cnames: Map<String, String>) : AbstractDnsDataSource() {
    override fun query(message: DnsMessage, address: InetAddress, port: Int): DnsQueryResult {
        val question = message.question
        val answer = message.asBuilder().setQrFlag(true).setRecursionAvailable(true)
        val target = cnames[question.name.toString()]
        // Only CNAME queries match: a listed name asked for another type gets NXDOMAIN, where real
        // servers answer with its CNAME.
        if (target != null && question.type == Record.TYPE.CNAME) {
            answer.addAnswer(Record(question.name, Record.TYPE.CNAME, Record.CLASS.IN, 60L, CNAME(target), false))
        } else {
            val soa = SOA("ns.stub", "admin.stub", 1L, 60, 60, 60, 60L)
            answer.setResponseCode(DnsMessage.RESPONSE_CODE.NX_DOMAIN)
                .addNameserverRecords(Record(question.name, Record.TYPE.SOA, Record.CLASS.IN, 60L, soa, false))
        }
        return StandardDnsQueryResult(address, port, DnsQueryResult.QueryMethod.udp, message, answer.build())
    }

    companion object {
        /** Makes the SDK's resolver ask this table only. */
        fun install(cnames: Map<String, String>) {
            DnssecResolverApi.INSTANCE.client.dataSource = DnsStub(cnames)
        }
    }
}

package com.calrator.sdk.json.config

/**
 * trustAllCerts lets HTTPS reach a server that has a self-signed certificate.
 */
data class SdkConfig(
    val debugHttpLogs: Boolean = false,
    val trustAllCerts: Boolean = false,
)

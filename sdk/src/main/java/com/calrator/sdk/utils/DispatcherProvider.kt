/*
 * Exposes the IO coroutine dispatcher through a companion getter that reads Dispatchers.IO on each
 * access.
 */
package com.calrator.sdk.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DispatcherProvider {
    companion object {
        val IO: CoroutineDispatcher
            get() = Dispatchers.IO
    }
}

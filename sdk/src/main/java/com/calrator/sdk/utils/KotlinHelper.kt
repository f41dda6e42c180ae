/*
 * Runs code only when every vararg element is non-null, passing the elements on as a list.
 */
package com.calrator.sdk.utils

object KotlinHelper {
    fun <T : Any> multiLet(vararg elements: T?, closure: (List<T>) -> Unit) {
        if (elements.all { it != null }) {
            closure(elements.filterNotNull())
        }
    }

    fun <T : Any> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> {
        return if (elements.all { it != null }) {
            elements.filterNotNull()
        } else {
            // The closure returns Nothing, so it must throw or jump out rather than yield a list.
            closure()
        }
    }
}

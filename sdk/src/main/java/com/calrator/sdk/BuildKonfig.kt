/*
 * Exposes fixed build constants as string properties of one singleton object, readable anywhere
 * without setup or call order.
 */
package com.calrator.sdk

object BuildKonfig {
  /**
   * Despite its name, this holds a dotted version string rather than an integer code.
   */
  val VERSION_CODE: String = "1.0.9"
  val COMPANY_NAME: String = "Examplecorp"
  val PROJECT_NAME: String = "CallAnalyticsSdk"
  val NAMESPACE: String = "com.calrator.sdk"
  val CALRATOR_API_DEBUG_USER: String = ""
  val CALRATOR_API_DEBUG_PASS: String = ""
  val CALRATOR_API_DEBUG_SERVER: String = ""
  val CALRATOR_API_DEBUG_TOKEN: String = ""
  val CALRATOR_API_DEBUG_URL: String = ""
}

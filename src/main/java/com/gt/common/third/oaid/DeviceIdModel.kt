/*
 * Immutable holder for the three device identifiers that DeviceIdUtil returns together.
 */
package com.gt.common.third.oaid

data class DeviceIdModel(val imei: String, val androidId: String, val oaid: String)

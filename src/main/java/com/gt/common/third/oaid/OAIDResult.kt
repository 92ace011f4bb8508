/*
 * Immutable holder for two flags and three optional identifier strings.
 */
package com.gt.common.third.oaid

data class OAIDResult(val isSupported:Boolean, val isLimited:Boolean,val oaid: String?, val vaid : String?, val aaid: String?){
}

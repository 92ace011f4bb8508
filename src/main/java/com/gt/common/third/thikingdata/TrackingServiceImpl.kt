/*
 * Exposes the ThinkingData device id through TrackingService, returning "" until TDTtracking has
 * been initialised.
 */
package com.gt.common.third.thikingdata

import com.gt.base.service.TrackingService

class TrackingServiceImpl : TrackingService {
    override fun getDeviceId(): String {
        return TDTtracking.thinkingData?.deviceId?:""
    }
}

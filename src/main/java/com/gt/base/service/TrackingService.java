package com.gt.base.service;

/**
 * Gives other modules the tracking SDK's device id without depending on the SDK.
 */
public interface TrackingService {
    String getDeviceId();
}

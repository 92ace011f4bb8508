package com.gt.base.service

/**
 * Holds the services other modules register; null until the tracking startup has run.
 */
object ServiceManager {
    @Volatile
    var trackingService: TrackingService? = null
}

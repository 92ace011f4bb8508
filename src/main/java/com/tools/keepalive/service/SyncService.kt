package com.tools.keepalive.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ixnotra.helper.sync.SyncAdapterBinder

/**
 * The app's sync adapter service: the system binds it for the keep-alive sync account.
 */
class SyncService : Service() {
    private val binder by lazy { SyncAdapterBinder() }

    override fun onBind(intent: Intent?): IBinder = binder
}

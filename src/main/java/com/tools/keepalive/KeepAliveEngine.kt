package com.tools.keepalive

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle

/**
 * Keeps the app alive through account sync: the app's sync account makes the system bind the sync
 * service (SyncService, which hands out SyncAdapterBinder) now and then.
 */
object KeepAliveEngine {
    private const val SYNC_SECONDS = 15 * 60L

    /**
     * Nothing is needed before the application's onCreate.
     */
    fun attachBaseContext(base: Context) {
    }

    fun onCreate(app: Application) {
        val type = app.packageName + ".keepalive"
        val authority = app.packageName + ".keepalive.provider"
        val account = Account(app.applicationInfo.loadLabel(app.packageManager).toString(), type)
        // A second add of the same account is refused, so a later start changes nothing.
        AccountManager.get(app).addAccountExplicitly(account, null, null)
        ContentResolver.setIsSyncable(account, authority, 1)
        ContentResolver.setSyncAutomatically(account, authority, true)
        ContentResolver.addPeriodicSync(account, authority, Bundle.EMPTY, SYNC_SECONDS)
    }
}

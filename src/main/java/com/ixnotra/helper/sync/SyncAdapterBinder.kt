/*
 * A sync adapter that performs no sync work. startSync at once reports an empty SyncResult to the
 * context, and onUnsyncableAccount always answers true. Exceptions thrown while calling back are
 * printed and swallowed, so they do not escape the incoming transaction.
 */
package com.ixnotra.helper.sync

import android.accounts.Account
import android.content.SyncResult
import android.os.Bundle

internal class SyncAdapterBinder : BaseSyncBinder() {
    override fun startSync(syncContext: ISyncContextBinder?, authority: String?, account: Account?, extras: Bundle?) {
        if (syncContext != null) {
            try {
                syncContext.finished(SyncResult())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * There is nothing to cancel, because startSync reports completion before it returns.
     */
    override fun cancelSync(syncContext: ISyncContextBinder?) {
    }

    override fun onUnsyncableAccount(callback: ISyncAdapterUnsyncableAccountCallbackBinder?) {
        if (callback != null) {
            try {
                callback.onUnsyncableAccountDone(true)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}

package com.ixnotra.helper.sync

import android.accounts.Account
import android.content.SyncResult
import android.os.Bundle

internal class SyncAdapterBinder1 : BaseSyncBinder() {
    /**
     * Reports completion at once with an empty SyncResult, so no sync work happens here.
     */
    override fun sync(binder: ISyncContextBinder?, str: String?, account: Account?, bundle: Bundle?) {
        if (binder != null) {
            try {
                binder.finished(SyncResult())
            } catch (e: Throwable) {
                // Callback failures are logged and swallowed, so the transaction still writes its
                // reply.
                e.printStackTrace()
            }
        }
    }

    override fun sync(binder: ISyncContextBinder?) {
    }

    /**
     * Always answers true; a null callback is ignored.
     */
    override fun sync(binder: ISyncAdapterUnsyncableAccountCallbackBinder?) {
        if (binder != null) {
            try {
                binder.onUnsyncableAccountDone(true)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}

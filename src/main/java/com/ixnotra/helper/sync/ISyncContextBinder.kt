/*
 * Client side of the sync context. getInstance turns a raw IBinder into an ISyncContextBinder: it
 * prefers a local object in this process and otherwise wraps the binder in Proxy. Proxy.finished
 * writes the interface token, a presence flag and the optional SyncResult, then makes a blocking
 * transaction and rethrows any remote exception.
 */
package com.ixnotra.helper.sync

import android.content.SyncResult
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

internal interface ISyncContextBinder : IInterface {
    fun finished(result: SyncResult?)

    abstract class ISyncContextBinderImpl : Binder(), ISyncContextBinder {
        class Proxy(private val iBinder: IBinder) : ISyncContextBinder {


            override fun finished(result: SyncResult?) {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()

                try {
                    data.writeInterfaceToken("android.content.ISyncContext")
                    // A leading int of 1 or 0 tells the receiver whether a SyncResult follows, so
                    // a null result can be told apart from a written one.
                    if (result != null) {
                        data.writeInt(1)
                        result.writeToParcel(data, 0)
                    } else {
                        data.writeInt(0)
                    }
                    // FIRST_CALL_TRANSACTION + 1 selects the second method of the remote
                    // interface; this proxy never sends the first code.
                    iBinder.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0)
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }

            override fun asBinder(): IBinder {
                return iBinder
            }
        }

        companion object {
            /**
             * Returns null for a null binder, so onTransact passes null straight through to
             * startSync or cancelSync.
             */
            fun getInstance(iBinder: IBinder?): ISyncContextBinder? {
                if (iBinder == null) {
                    return null
                }
                // queryLocalInterface yields an object only when the binder was attached under
                // this descriptor in this process. The type check then keeps out any other
                // interface registered under that name.
                val iInterface = iBinder.queryLocalInterface("android.content.ISyncContext")
                return if (iInterface != null && iInterface is ISyncContextBinder) {
                    iInterface
                } else Proxy(iBinder)
            }
        }
    }
}

/*
 * Client side of the unsyncable-account callback. A remote IBinder is wrapped in Proxy, and
 * onUnsyncableAccountDone marshals the flag into a Parcel and sends one blocking transaction. The
 * Impl class itself declares no onTransact dispatch.
 */
package com.ixnotra.helper.sync

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

internal interface ISyncAdapterUnsyncableAccountCallbackBinder : IInterface {
    fun onUnsyncableAccountDone(isReady: Boolean)
    abstract class ISyncAdapterUnsyncableAccountCallbackBinderImpl : Binder(),
        ISyncAdapterUnsyncableAccountCallbackBinder {
        internal class Proxy(private val iBinder: IBinder) :
            ISyncAdapterUnsyncableAccountCallbackBinder {
            override fun onUnsyncableAccountDone(isReady: Boolean) {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("android.content.ISyncAdapterUnsyncableAccountCallback")
                    // The boolean is sent as an int, 1 for true and 0 for false, so the receiver
                    // must read an int at this position after the interface token.
                    data.writeInt(if (isReady) 1 else 0)
                    // Flags 0 makes this a blocking two-way call on the first call code.
                    // readException then rethrows any exception the remote side wrote into the
                    // reply.
                    iBinder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
                    reply.readException()
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle()
                    data.recycle()
                }
            }

            override fun asBinder(): IBinder {
                return iBinder
            }
        }
    }
}

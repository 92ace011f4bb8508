package com.ixnotra.helper.sync

import android.accounts.Account
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

internal interface SyncBinder : IInterface {
    fun sync(binder: ISyncContextBinder?, str: String?, account: Account?, bundle: Bundle?)

    fun sync(binder: ISyncContextBinder?)

    fun sync(binder: ISyncAdapterUnsyncableAccountCallbackBinder?)

    abstract class SyncBinderImpl : Binder(), SyncBinder {
        init {
            // Registering the descriptor lets queryLocalInterface return this object to
            // same-process callers.
            this.attachInterface(this, "android.content.ISyncAdapter")
        }

        override fun asBinder(): IBinder {
            return this
        }

        @Throws(RemoteException::class)
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            var syncContext: ISyncContextBinder?
            var callback: ISyncAdapterUnsyncableAccountCallbackBinder?
            when (code) {
                // IBinder.INTERFACE_TRANSACTION
                1598968902 -> {
                    reply?.writeString("android.content.ISyncAdapter")
                    return true
                }
                1 -> {
                    data.enforceInterface("android.content.ISyncAdapter")
                    // reply is null for one-way calls, hence the safe calls.
                    reply?.writeNoException()
                    // Code 1 hands back this binder itself.
                    reply?.writeStrongBinder(this)
                    return true
                }
                2 -> {
                    data.enforceInterface("android.content.ISyncAdapter")
                    // A null binder yields a null context.
                    syncContext = ISyncContextBinder.ISyncContextBinderImpl.getInstance(data.readStrongBinder())
                    val str: String? = data.readString()
                    val account: Account?
                    if (0 != data.readInt()) {
                        account = Account.CREATOR.createFromParcel(data) as Account
                    } else {
                        account = null
                    }
                    val bundle: Bundle?
                    if (0 != data.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(data) as Bundle
                    } else {
                        bundle = null
                    }
                    this.sync(syncContext, str, account, bundle)
                    reply?.writeNoException()
                    return true
                }
                3 -> {
                    data.enforceInterface("android.content.ISyncAdapter")
                    syncContext = ISyncContextBinder.ISyncContextBinderImpl.getInstance(data.readStrongBinder())
                    this.sync(syncContext)
                    reply?.writeNoException()
                    return true
                }
                4 -> {
                    data.enforceInterface("android.content.ISyncAdapter")
                    val callbackBinder = data.readStrongBinder()
                    callback = if (callbackBinder != null) {
                        val iInterface = callbackBinder.queryLocalInterface("android.content.ISyncAdapterUnsyncableAccountCallback")
                        // Same-process callbacks are used directly; remote ones get the proxy.
                        if (iInterface != null && iInterface is ISyncAdapterUnsyncableAccountCallbackBinder) {
                            iInterface
                        } else ISyncAdapterUnsyncableAccountCallbackBinder.ISyncAdapterUnsyncableAccountCallbackBinderImpl.Impl(
                                callbackBinder)
                    } else null
                    this.sync(callback)
                    reply?.writeNoException()
                    return true
                }
            }
            return super.onTransact(code, data, reply, flags)
        }
    }
}

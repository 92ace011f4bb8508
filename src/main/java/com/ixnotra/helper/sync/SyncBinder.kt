/*
 * Server side of the sync adapter interface. SyncBinderImpl registers itself under the adapter
 * descriptor and dispatches incoming transaction codes to the three abstract methods. Each handled
 * code checks the interface token, reads arguments in the order the sender wrote them, calls the
 * method and writes an empty success reply. Callback binders are turned into local objects or
 * proxies first, so subclasses receive typed interfaces or null.
 */
package com.ixnotra.helper.sync

import android.accounts.Account
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

internal interface SyncBinder : IInterface {
    fun startSync(syncContext: ISyncContextBinder?, authority: String?, account: Account?, extras: Bundle?)

    fun cancelSync(syncContext: ISyncContextBinder?)

    fun onUnsyncableAccount(callback: ISyncAdapterUnsyncableAccountCallbackBinder?)

    abstract class SyncBinderImpl : Binder(), SyncBinder {
        init {
            // Attaching the descriptor lets queryLocalInterface on this binder return this same
            // object to callers in the same process.
            this.attachInterface(this, "android.content.ISyncAdapter")
        }

        override fun asBinder(): IBinder {
            return this
        }

        @Throws(RemoteException::class)
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            when (code) {
                IBinder.INTERFACE_TRANSACTION -> {
                    // Answers a descriptor query with the bare string and no exception header.
                    reply?.writeString("android.content.ISyncAdapter")
                    return true
                }
                // Code 1 replies with a reference to this binder itself, written after the
                // no-exception header.
                1 -> {
                    data.enforceInterface("android.content.ISyncAdapter")
                    reply?.writeNoException()
                    reply?.writeStrongBinder(this)
                    return true
                }
                2 -> {
                    data.enforceInterface("android.content.ISyncAdapter")
                    // Arguments arrive in this order: binder, authority string, then an int flag
                    // before each of Account and Bundle. Reading them in any other order would
                    // misparse every later field.
                    val syncContext = ISyncContextBinder.ISyncContextBinderImpl.getInstance(data.readStrongBinder())
                    val authority: String? = data.readString()
                    val account: Account?
                    if (0 != data.readInt()) {
                        account = Account.CREATOR.createFromParcel(data)
                    } else {
                        account = null
                    }
                    val extras: Bundle?
                    if (0 != data.readInt()) {
                        extras = Bundle.CREATOR.createFromParcel(data)
                    } else {
                        extras = null
                    }
                    this.startSync(syncContext, authority, account, extras)
                    reply?.writeNoException()
                    return true
                }
                3 -> {
                    data.enforceInterface("android.content.ISyncAdapter")
                    val syncContext = ISyncContextBinder.ISyncContextBinderImpl.getInstance(data.readStrongBinder())
                    this.cancelSync(syncContext)
                    reply?.writeNoException()
                    return true
                }
                4 -> {
                    data.enforceInterface("android.content.ISyncAdapter")
                    // The callback is resolved the same way as ISyncContextBinderImpl.getInstance:
                    // the local object first, otherwise a Proxy, and null when no binder was sent.
                    val callbackBinder = data.readStrongBinder()
                    val callback = if (callbackBinder != null) {
                        val iInterface = callbackBinder.queryLocalInterface("android.content.ISyncAdapterUnsyncableAccountCallback")
                        if (iInterface != null && iInterface is ISyncAdapterUnsyncableAccountCallbackBinder) {
                            iInterface
                        } else ISyncAdapterUnsyncableAccountCallbackBinder.ISyncAdapterUnsyncableAccountCallbackBinderImpl.Proxy(
                                callbackBinder)
                    } else null
                    this.onUnsyncableAccount(callback)
                    reply?.writeNoException()
                    return true
                }
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags)
        }
    }
}

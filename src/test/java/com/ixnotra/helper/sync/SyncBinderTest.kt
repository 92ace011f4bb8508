package com.ixnotra.helper.sync

import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.tools.keepalive.service.SyncService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncBinderTest {
    // Not attachInterface'd, so the sync code wraps it in its proxy and transacts on it.
    private class Recorder(val token: String) : Binder() {
        val calls = mutableListOf<String>()
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface(token)
            calls.add("$code ${data.readInt()}")
            reply?.writeNoException()
            return true
        }
    }

    private fun call(binder: IBinder, code: Int, write: Parcel.() -> Unit = {}): Parcel {
        val data = Parcel.obtain().apply { writeInterfaceToken("android.content.ISyncAdapter"); write() }
        val reply = Parcel.obtain()
        assertTrue(binder.transact(code, data, reply, 0))
        reply.setDataPosition(0)
        reply.readException()
        return reply
    }

    @Test
    fun syncServiceBinderAnswersAdapterCalls() {
        val binder = Robolectric.buildService(SyncService::class.java).create().get().onBind(Intent())
        assertSame(binder, call(binder, 1).readStrongBinder())

        val context = Recorder("android.content.ISyncContext")
        call(binder, 2) { writeStrongBinder(context); writeString("auth"); writeInt(0); writeInt(0) }
        call(binder, 3) { writeStrongBinder(context) }
        // onFinished with a non-null SyncResult
        assertEquals(listOf("${IBinder.FIRST_CALL_TRANSACTION + 1} 1"), context.calls)

        val callback = Recorder("android.content.ISyncAdapterUnsyncableAccountCallback")
        call(binder, 4) { writeStrongBinder(callback) }
        assertEquals(listOf("${IBinder.FIRST_CALL_TRANSACTION} 1"), callback.calls)
    }

    @Test
    fun appStartMakesSyncAccount() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = AccountManager.get(app).getAccountsByType("com.zalrobex.weather.keepalive").single()
        assertTrue(ContentResolver.getSyncAutomatically(account, "com.zalrobex.weather.keepalive.provider"))
    }
}

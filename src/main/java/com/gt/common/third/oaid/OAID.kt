/*
 * Singleton that reads OAID, VAID and AAID from the MSA identifier SDK and passes them to a
 * callback as an OAIDResult. On the first fetch it loads a PEM certificate from assets, named
 * after the package, and registers it with the SDK once under a lock. If the certificate is not
 * accepted, or SDK initialisation throws or returns one of the listed codes, the callback gets the
 * values of a fresh IdSupplierImpl instead. init loads the native library and sets the debug flag
 * that later fetches pass to the SDK.
 */
package com.gt.common.third.oaid

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date

/**
 * 获取OAID
 */
class OAID private constructor(context: Context) : IOAIDApi {

    /**
     * Holds the application context, so the long-lived singleton does not keep an Activity alive.
     */
    private val context: Context = context.applicationContext

    private var isCertValid = false
    /**
     * Volatile, so the unlocked check in checkCertValidity sees the flag once another thread has
     * set it.
     */
    @Volatile
    private var isCertInit = false

    private var certExpDate: Date? = null
    private var debug: Boolean = false

    companion object {
        @Volatile
        private var instance: IOAIDApi? = null

        /**
         * Double-checked locking: only a null read enters synchronized, where the field is checked
         * again, so exactly one OAID is created. The context from the first call is the one kept.
         */
        fun getInstance(context: Context): IOAIDApi {
            return instance ?: synchronized(this) {
                instance ?: OAID(context).also { instance = it }
            }
        }
    }

    override fun fetchDeviceIds(callback: (result: OAIDResult) -> Unit) {

        checkCertValidity()

        var errorCode = 0

        // The callback fires only when the SDK passes a non-null supplier; a null supplier
        // produces no callback.
        val listener = IIdentifierListener { supplier -> supplier?.apply { callback(OAIDResult(isSupported, isLimited, oaid, vaid, aaid)) } }

        val supplier = IdSupplierImpl()

        // Without an accepted certificate the SDK is skipped, and the callback runs synchronously
        // with the fresh supplier's values.
        if (!isCertValid) {
            listener.onSupport(supplier)
            return
        }

        try {
            errorCode = MdidSdkHelper.InitSdk(context, debug, listener)
        } catch (e: Error) {
            e.printStackTrace()
            errorCode = -1
        }

        // 以下返回码按不支持处理，回调空结果
        when (errorCode) {
            // These codes, and -1 for an Error, get an immediate empty result. For any other code
            // the callback is left to the SDK listener.
            -1,
            1008611,
            1008612,
            1008613,
            1008615,
            1008616
            -> listener.onSupport(supplier)
        }

    }

    override fun init(debug: Boolean) {
        // System.loadLibrary ignores repeat loads of the same library name, so calling init again
        // does not reload it.
        System.loadLibrary("msaoaidsec")
        this.debug = debug
    }

    private fun loadPemFromAssetFile(): String {
        try {
            // Expects an asset named <packageName>.cert.pem, for example com.example.app.cert.pem.
            // A missing file or a read error returns "".
            val ins = context.assets.open(context.packageName + ".cert.pem")
            val reader = BufferedReader(InputStreamReader(ins))
            val builder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                builder.append(line).append('\n')
            }
            return builder.toString()
        } catch (e: IOException) {
            //ignore
        }
        return ""
    }

    private fun getCertExpDate(pem: String): Date? {
        // Returns notAfter only when checkValidity passes. An expired or not-yet-valid
        // certificate, unparseable text or an empty string all give null.
        return try {
            val certFactory = CertificateFactory.getInstance("X.509")
            val cert =
                certFactory.generateCertificate(ByteArrayInputStream(pem.toByteArray()))
            if (cert is X509Certificate) {
                cert.checkValidity()
                cert.notAfter
            } else null
        } catch (e: Exception) {
            null
        }
    }

    private fun checkCertValidity() {
        // Fast path that skips locking once the certificate has been processed.
        if (isCertInit) {
            return
        }
        // Locks on the class and checks the flag again, so the PEM is loaded and InitCert runs
        // only once even when fetches run concurrently.
        synchronized(OAID::class) {
            if (!isCertInit) {
                val pem = loadPemFromAssetFile()
                certExpDate = getCertExpDate(pem)
                isCertValid = (MdidSdkHelper.InitCert(context, pem))
                // Written after isCertValid, so a thread that reads true here also sees that
                // result. It is set even when the certificate was rejected, so a failure is not
                // retried.
                isCertInit = true
            }
        }
    }
}

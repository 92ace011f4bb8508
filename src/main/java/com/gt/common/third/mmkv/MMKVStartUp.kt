/*
 * Startup task that initialises MMKV and opens a multi-process store named after the app's
 * package. It runs off the main thread, and the main thread waits for it.
 */
package com.gt.common.third.mmkv

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.tencent.mmkv.MMKV

class MMKVStartUp : AndroidStartup<Unit>() {

    companion object {

        fun initSDK(context: Context) {
            MMKV.initialize(context)
            // Must follow initialize. Multi-process mode lets several processes of the app share
            // the store.
            MMKV.mmkvWithID(context.packageName, MMKV.MULTI_PROCESS_MODE)
        }
    }

    override fun create(context: Context): Unit? {

        initSDK(context)

        return null
    }

    override fun callCreateOnMainThread(): Boolean {

        return false
    }

    override fun waitOnMainThread(): Boolean {

        return true
    }
}

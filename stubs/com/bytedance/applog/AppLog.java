// Stand-in for the AppLog analytics SDK (com.bytedance.applog), which no registry here serves. It
// sends nothing: it keeps what it is given in `records` and logs it.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLog {
    public static final List<String> records = Collections.synchronizedList(new ArrayList<>());

    public static void setEncryptAndCompress(boolean enable) {
        record("encryptAndCompress " + enable);
    }

    public static void init(Context context, InitConfig config) {
        record("init " + config);
    }

    private static void record(String line) {
        records.add(line);
        Log.d("AppLog", line);
    }
}

// Stand-in for the Reyun attribution service's init (its SDK is not served here). It sends
// nothing: it keeps what it is given in `records` and logs it.
package com.gt.common.third.ry;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReyunUtil {
    public static final List<String> records = Collections.synchronizedList(new ArrayList<>());

    public static void initReyunTrackingIO(Application app, String appId, String channel, String oaidFileName) {
        String line = "init " + appId + " " + channel + " " + oaidFileName;
        records.add(line);
        Log.d("Reyun", line);
    }
}

// Stand-in for the TalkingData analytics SDK, which no registry here serves. It sends nothing:
// it keeps what it is given in `records` ("init ..." and "event name value map", in order) and
// logs it.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TalkingDataSDK {
    public static final List<String> records = Collections.synchronizedList(new ArrayList<>());

    public static void init(Context context, String appId, String channel, String custom) {
        record("init " + appId + " " + channel + " " + custom);
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
        record("event " + eventId + " " + value + " " + params);
    }

    private static void record(String line) {
        records.add(line);
        Log.d("TalkingData", line);
    }
}

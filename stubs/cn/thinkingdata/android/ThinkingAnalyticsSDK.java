// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android), which no registry here
// serves. It sends nothing: it keeps what it is given in `records` ("kind name json", in order),
// logs it, and keeps a device id, made once and stored in SharedPreferences.
package cn.thinkingdata.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ThinkingAnalyticsSDK {
    public enum AutoTrackEventType { APP_INSTALL, APP_START, APP_END, APP_CRASH }

    private static final String TAG = "ThinkingAnalytics";
    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();
    private static boolean trackLog;

    public final List<String> records = Collections.synchronizedList(new ArrayList<>());
    private final Context context;
    private String distinctId;

    private ThinkingAnalyticsSDK(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId) {
        ThinkingAnalyticsSDK instance = instances.get(appId);
        if (instance == null) {
            instance = new ThinkingAnalyticsSDK(context);
            instances.put(appId, instance);
        }
        return instance;
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        return sharedInstance(config.context, config.appId);
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    public String getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences("thinkingdata", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public String getDistinctId() {
        return distinctId != null ? distinctId : getDeviceId();
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public void setSuperProperties(JSONObject properties) {
        record("super", "", properties);
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        record("autoTrack", types.toString(), null);
    }

    public void track(String eventName, JSONObject properties) {
        record("track", eventName, properties);
    }

    public void track(TDFirstEvent event) {
        record("trackFirst", event.eventName, event.properties);
    }

    public void user_add(JSONObject properties) {
        record("user_add", "", properties);
    }

    public void user_set(JSONObject properties) {
        record("user_set", "", properties);
    }

    public void user_setOnce(JSONObject properties) {
        record("user_setOnce", "", properties);
    }

    private void record(String kind, String name, JSONObject properties) {
        String line = kind + " " + name + " " + properties;
        records.add(line);
        if (trackLog) Log.d(TAG, line);
    }
}

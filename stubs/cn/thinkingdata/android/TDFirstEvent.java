// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android): an event sent once per
// device.
package cn.thinkingdata.android;

import org.json.JSONObject;

public class TDFirstEvent {
    final String eventName;
    final JSONObject properties;

    public TDFirstEvent(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }
}

// Stand-in for the AppLog analytics SDK (com.bytedance.applog), which no registry here serves:
// its init configuration.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    private int uriConfig;
    private boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public int getUriConfig() {
        return uriConfig;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public boolean getAutoStart() {
        return autoStart;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    @Override
    public String toString() {
        return appId + " " + channel + " uriConfig=" + uriConfig + " autoStart=" + autoStart;
    }
}

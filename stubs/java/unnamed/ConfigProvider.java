package unnamed;

import org.json.JSONObject;

/**
 * Stands for the ad SDK's description of one video ad (session, addresses, timing, style).
 * Plain values; the stand-in SDK serves no ads, so nothing fills them in.
 */
public class ConfigProvider {
    public int id;
    public int sessionId;
    public String url;
    public String backupUrl;
    public int totalTime;
    public int[] retryTimeouts;
    public int[] breakpoints;
    public JSONObject styleConfig;

    public int getId() { return id; }
    public int getSessionId() { return sessionId; }
    public String getUrl() { return url; }
    public String getPrimaryUrl() { return url; }
    public String getBackupUrl() { return backupUrl; }
    public int getTotalTime() { return totalTime; }
    public int[] getRetryTimeouts() { return retryTimeouts; }
    public int[] getBreakpoints() { return breakpoints; }
    public JSONObject getStyleConfig() { return styleConfig; }

    /** One line for logs. */
    public String describe() { return "video " + id + "/" + sessionId + " " + url; }

    /** Throws when there is no address to play. */
    public void validate() {
        if (url == null) throw new IllegalStateException("no video url");
    }
}

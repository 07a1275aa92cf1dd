package unnamed;

import java.util.Map;

/** Stands for the ad SDK's event reporter: it sends nothing, it only logs. */
public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String id, String adId, AdEventType type, Map<ReportKey, Object> extra) {
        LogHelper.log("ssp_report", id + "/" + adId + " " + type + " " + extra, null);
    }

    public void report(ConfigProvider video, AdEventType type, Map<String, String> extra) {
        LogHelper.log("ssp_report", (video == null ? "-" : video.describe()) + " " + type + " " + extra, null);
    }

    public void reportEvent(ConfigProvider video, AdEventType type, Map<String, String> extra) {
        report(video, type, extra);
    }

    public void reportFailure(ConfigProvider video, AdEventType type, Map<String, String> extra) {
        report(video, type, extra);
    }
}

package unnamed;

/** Stands for the ad SDK's ad event types (what its reporter is told). */
public enum AdEventType {
    AD_EVENT_LOADING,
    AD_EVENT_DOWNLOAD,
    AD_EVENT_DOWNLOADED,
    AD_EVENT_FAILURE_HTTP_ERROR,
    AD_EVENT_FAILURE_TIMEOUT
}

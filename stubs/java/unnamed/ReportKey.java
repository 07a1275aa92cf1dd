package unnamed;

/** Stands for the ad SDK's report field keys. */
public enum ReportKey {
    KEY_DOWNLOAD_TYPE,
    KEY_REAL_APK_NAME
}

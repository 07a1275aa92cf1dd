package unnamed;

/** Stands for the ad SDK's record of one app download. */
public class DownloadInfo {
    private String id;
    private String adId;
    private String url;
    private String fileName;
    private String expectedPackage;
    private String packageName;
    private int status;
    private int downloadType;
    private long totalBytes;
    private long downloadedBytes;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getExpectedPackage() { return expectedPackage; }
    public void setExpectedPackage(String expectedPackage) { this.expectedPackage = expectedPackage; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getDownloadType() { return downloadType; }
    public void setDownloadType(int downloadType) { this.downloadType = downloadType; }
    public long getTotalBytes() { return totalBytes; }
    public void setTotalBytes(long totalBytes) { this.totalBytes = totalBytes; }
    public long getDownloadedBytes() { return downloadedBytes; }
    public void setDownloadedBytes(long downloadedBytes) { this.downloadedBytes = downloadedBytes; }
}

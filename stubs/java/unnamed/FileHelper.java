package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/** Stands for the ad SDK's file helper. */
public final class FileHelper {
    /** The app's own download folder, or null when there is no external storage. */
    public static File getDownloadDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    public static boolean isEmpty(String path) {
        return TextUtils.isEmpty(path);
    }

    /** Tells the media scanner about a new file. */
    public static void scanFile(String path) {
        MediaScannerConnection.scanFile(AppContext.getContext(), new String[]{path}, null, null);
    }
}

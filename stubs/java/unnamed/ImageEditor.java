/*
 * Stand-in for uCrop (not served), under the name the app calls it. It shows no crop screen: start()
 * copies the source picture to the output and hands the result to fragment.onActivityResult, as a
 * finished crop would.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ImageEditor {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri output;
    private ImageLoader loader;

    private ImageEditor(Uri source, Uri output) {
        this.source = source;
        this.output = output;
    }

    public static ImageEditor create(Uri source, Uri output, ArrayList<String> dataSource) {
        return new ImageEditor(source, output);
    }

    public void setLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int code = Activity.RESULT_CANCELED;
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            result.putExtra(EXTRA_OUTPUT_URI, output);
            code = Activity.RESULT_OK;
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.onActivityResult(requestCode, code, result);
    }
}

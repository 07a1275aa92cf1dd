/* Stand-in for uCrop's image engine interface (not served), under the name the app calls it: loads the picture being cropped. */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, String url, ImageView imageView);

    void loadBitmap(Context context, Uri url, int width, int height, Callback<Bitmap> callback);

    interface Callback<T> {
        void onCall(T data);
    }
}

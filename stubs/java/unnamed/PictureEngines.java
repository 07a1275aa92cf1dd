/* Stand-in for the gallery's Glide image engine (not served), under the name the app calls it. */
package unnamed;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureEngines {
    private PictureEngines() {
    }

    public static ImageEngine glide() {
        return new ImageEngine() {
        };
    }
}

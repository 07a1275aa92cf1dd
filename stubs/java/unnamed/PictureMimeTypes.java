/* Stand-in for PictureSelector's mime type choice (not served), under the name the app calls it. */
package unnamed;

public final class PictureMimeTypes {
    private PictureMimeTypes() {
    }

    /** Images only. */
    public static int image() {
        return 1;
    }
}

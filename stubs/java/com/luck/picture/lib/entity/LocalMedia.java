/* Stand-in for PictureSelector's LocalMedia (not served): one picked file, and its cropped copy. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String realPath;
    private String cutPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    /** The cropped copy, or null when the image was not cropped. */
    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /** The picked file on local storage. */
    public String getRealPath() {
        return realPath;
    }
}
